/*
 * Handles the other picker dialog button. It marks the dialog as answered, closes it and launches
 * the fragment's OpenDocument launcher, whose result later reaches GalleryResultHandler.
 */
package app.photo.picker;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

/**
 * 相册选择按钮点击事件监听器
 * 设置驳回状态，关闭弹窗，并启动文档选择器
 *
 * @param state 弹窗驳回状态
 * @param dialog 要关闭的 Dialog
 * @param fragment 所属 PhotoPickerFragment
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final Ref.BooleanRef state;
    public final Dialog dialog;
    public final PhotoPickerFragment fragment;

    public GalleryClickListener(Ref.BooleanRef state, Dialog dialog, PhotoPickerFragment fragment) {
        this.state = state;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // 设置驳回状态，关闭弹窗，启动文档选择
        state.element = true;
        dialog.dismiss();
        // The empty array is the MIME type list given to the OpenDocument contract, and null means
        // no launch options.
        fragment.pickDocumentLauncher.launch(new String[]{}, null);
    }
}
