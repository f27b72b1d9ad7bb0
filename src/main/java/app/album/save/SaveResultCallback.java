package app.album.save;

import android.net.Uri;

import o00000O0.OooO00o.OooOOOO.OooO0O0;
import o00000O0.OooO00o.OooOOOO.OooO0OO;
import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import app.dispatch.ThreadDispatcher;
import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 系统中保存的回调
 */
public final class SaveResultCallback implements OooO0OO {
public final  AvatarFragment owner;
public SaveResultCallback(AvatarFragment avatarFragment) {
    this.owner = avatarFragment;
}
    @Override
    public final void OooO00o(Object obj) {
        AvatarFragment this$0 = owner;
        OooO0O0 event = (OooO0O0) obj;
        int i = AvatarFragment.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        if (event.OooO0o0 == -1) {
            o0000Ooo_2 activity = this$0.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[]{}, ""));
            Uri uri = this$0.imageUri;
            if (uri == null) {
                uri = null;
            } else {
                ThreadDispatcher.INSTANCE.executeTask(new SaveStreamTask(this$0, uri));
            }
            if (uri == null) {
                this$0.onSaveComplete();
            }
        }
    }
}
