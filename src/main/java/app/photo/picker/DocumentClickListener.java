/*
 * Handles one of the picker dialog's buttons. It marks the dialog as answered, closes it, and
 * starts a request that ImageUtils builds for the fragment with an empty string array. One
 * SnackbarHandler is passed to that request and a second is appended to its declined callbacks.
 */
package app.photo.picker;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

import app.renberia.init.ImageUtils;
import unnamed.SnackbarHandler;

import selbevia.obfuscator.StringDecoder;

/**
 * 文档选择按钮点击事件监听器
 * 设置驳回状态，关闭弹窗，并通过 ImageUtils 发起请求、注册回调
 *
 * @param state 弹窗驳回状态
 * @param dialog 要关闭的 Dialog
 * @param fragment 所属 PhotoPickerFragment
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final Ref.BooleanRef state;
    public final Dialog dialog;
    public final PhotoPickerFragment fragment;

    public DocumentClickListener(Ref.BooleanRef state, Dialog dialog, PhotoPickerFragment fragment) {
        this.state = state;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // 设置驳回状态，关闭弹窗，调用 ImageUtils 发起请求并追加回调
        state.element = true;
        dialog.dismiss();
        // The SnackbarHandler built with 0 goes into createFragmentRequest. The one built with 1
        // is wrapped in a DeclinedCallback and added to the request's declinedCallbacks list.
        ImageUtils.createFragmentRequest(fragment, new String[]{}, new SnackbarHandler(0, fragment))
                .request.declinedCallbacks.add(new runtimepermission.kotlin.DeclinedCallback(new SnackbarHandler(1, fragment)));
    }
}
