/*
 * Receives the result of the launched image intent. On RESULT_OK (-1) it shows a progress
 * indicator. If imageUri is set, it runs SaveStreamTask through ThreadDispatcher to copy that
 * image to the cache file and then upload; otherwise it uploads right away. Any other result code
 * does nothing.
 */
package app.album.save;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.ThreadDispatcher;
import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 系统中保存的回调
 */
public final class SaveResultCallback implements ActivityResultCallback {
public final  AvatarFragment owner;
public SaveResultCallback(AvatarFragment avatarFragment) {
    this.owner = avatarFragment;
}
    @Override
    public final void onActivityResult(Object obj) {
        AvatarFragment this$0 = owner;
        ActivityResult event = (ActivityResult) obj;
        int i = AvatarFragment.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        if (event.getResultCode() == -1) {
            FragmentActivity activity = this$0.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
            Uri uri = this$0.imageUri;
            // uri doubles as a flag here: a non-null value hands the work to SaveStreamTask, and
            // null falls through to the direct upload below.
            if (uri == null) {
                uri = null;
            } else {
                ThreadDispatcher.INSTANCE.executeTask(new SaveStreamTask(this$0, uri));
            }
            if (uri == null) {
                this$0.uploadAvatar();
            }
        }
    }
}
