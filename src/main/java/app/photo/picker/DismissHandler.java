/*
 * Listens for the picker dialog closing and reports null to the caller's callback unless a button
 * handler has already set the shared flag. A dismissed dialog therefore still produces an answer.
 */
package app.photo.picker;

import android.content.DialogInterface;

import base.support.functions.ActionCallback2;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

/**
 * 弹窗取消监听器
 * 弹窗关闭时，如果未被驳回则返回 null
 *
 * @param state 弹窗驳回状态
 * @param callback 用户选择完成回调接口
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Ref.BooleanRef state;
    public final ActionCallback2 callback;

    public DismissHandler(Ref.BooleanRef state, ActionCallback2 callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // 弹窗消失，未被驳回则返回 null
        Ref.BooleanRef state = this.state;
        ActionCallback2 callback = this.callback;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Both click listeners set element to true before calling dismiss, and the flag starts
        // false. So this branch runs only when the dialog was closed without a button choice.
        if (!state.element) {
            callback.invoke(null);
        }
    }
}
