package app.album.save;

import app.user.session.UserSession;
import app.dispatch.UiHelper;

import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;

import java.util.Objects;

import o0000.OooOOoo.OooOOOO.OooOOOO;
import o0000.OooOOoo.OooOOOO.OooOo00;

import androidx.fragment.app.FragmentActivity;

import o0000O0O.o00O00O;

import selbevia.obfuscator.StringDecoder;

public final class AvatarResultTask extends OooOo00 implements o0000.OooOOoo.OooOOO.OooO00o {
    public final AvatarFragment fragment;
    public final o00O00O<FindByUserIdBean> response;

    @Override
    public Object OooO00o() {
        final FragmentActivity activity = fragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissLoading(activity);
        FindByUserIdBean findByUserIdBean = this.response.OooO0O0;
        if (findByUserIdBean != null) {
            AvatarFragment avatarFragment = this.fragment;
            if (OooOOOO.OooO00o(findByUserIdBean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
                String headImageUrl = findByUserIdBean.getDatas().getHeadImageUrl();
                StringDecoder.decode(new byte[]{}, "");
                SaveImageViewModel saveImageViewModel = (SaveImageViewModel) avatarFragment.viewModel.getValue();
                Objects.requireNonNull(saveImageViewModel);
                StringDecoder.decode(new byte[]{}, "");
                saveImageViewModel.fileName = headImageUrl;
                UserSession.getInstance(null).saveSession(null, null, null, null, null, null, headImageUrl);
                avatarFragment.loadAvatar(headImageUrl);
            } else {
                FragmentActivity parentActivity = avatarFragment.requireActivity();
                StringDecoder.decode(new byte[]{}, "");
                String msg = findByUserIdBean.getMsg();
                StringDecoder.decode(new byte[]{}, "");
                // 14 marks the last three arguments as defaulted
                UiHelper.showConfirmDialog(parentActivity, msg, null, null, null, 14);
            }
        }
        return o0000.OooOOOO.OooO00o;
    }

    public AvatarResultTask(AvatarFragment avatarFragment, o00O00O<FindByUserIdBean> bleResponse) {
        super(0);
        this.fragment = avatarFragment;
        this.response = bleResponse;
    }
}
