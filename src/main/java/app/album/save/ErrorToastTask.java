package app.album.save;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooO00o;
import o0000.OooOOoo.OooOOOO.OooOo00;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 显示错误信息
 */
public final class ErrorToastTask extends OooOo00 implements OooO00o {
public final  AvatarFragment owner;
public final  Throwable error;
public ErrorToastTask(AvatarFragment avatarFragment, Throwable th) {
    super(0);
    this.owner = avatarFragment;
    this.error = th;
}
    @Override
    public Object OooO00o() {
        FragmentActivity activity = this.owner.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.dismissProgress(activity);
        FragmentActivity dialogActivity = this.owner.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.showConfirmDialog(dialogActivity, this.error.toString(), null, null, null, 14);
        return OooOOOO.OooO00o;
    }
}
