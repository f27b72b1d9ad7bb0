/*
 * Handles the upload reply on the task posted by AvatarFragment. It closes the progress indicator
 * first, then does nothing more if the fragment is no longer added. When the result code matches,
 * the new image URL goes to the view model, the user session and the avatar view. Otherwise the
 * server's message is shown in a dialog.
 */
package app.album.save;

import app.user.session.UserSession;
import app.dispatch.UiHelper;

import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

import androidx.fragment.app.FragmentActivity;

import selbevia.obfuscator.StringDecoder;

public final class AvatarResultTask extends Lambda implements Function0 {
    public final AvatarFragment fragment;
    public final Response<FindByUserIdBean> response;

    @Override
    public Object invoke() {
        final FragmentActivity activity = fragment.getActivity();
        StringDecoder.decode(new byte[]{}, "");
        // Runs before the isAdded check, so the progress indicator closes even when the page has
        // been left.
        UiHelper.dismissProgress(activity);
        // The page may have been left while the request was in flight
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // Retrofit gives a null body for unsuccessful responses, and in that case nothing is
        // shown.
        FindByUserIdBean findByUserIdBean = this.response.body();
        if (findByUserIdBean != null) {
            AvatarFragment avatarFragment = this.fragment;
            if (Intrinsics.areEqual(findByUserIdBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                String headImageUrl = findByUserIdBean.getDatas().getHeadImageUrl();
                StringDecoder.decode(new byte[]{}, "");
                SaveImageViewModel saveImageViewModel = (SaveImageViewModel) avatarFragment.viewModel.getValue();
                Objects.requireNonNull(saveImageViewModel);
                StringDecoder.decode(new byte[]{}, "");
                // Storing the URL here and in the session keeps the new avatar after the view is
                // rebuilt. The null session arguments leave the other fields unchanged in intent.
                saveImageViewModel.fileName = headImageUrl;
                UserSession.getInstance(null).saveSession(null, null, null, null, null, null, headImageUrl);
                avatarFragment.loadAvatar(headImageUrl);
            } else {
                FragmentActivity parentActivity = avatarFragment.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                String msg = findByUserIdBean.getMsg();
                StringDecoder.decode(new byte[]{}, "");
                // 14 marks the last three arguments as defaulted
                UiHelper.showConfirmDialog$default(parentActivity, msg, null, null, null, 14);
            }
        }
        return Unit.INSTANCE;
    }

    public AvatarResultTask(AvatarFragment avatarFragment, Response<FindByUserIdBean> bleResponse) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = avatarFragment;
        this.response = bleResponse;
    }
}
