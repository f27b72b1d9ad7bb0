/*
 * Receives the URI chosen through the OpenDocument launcher and hands it unchanged to the
 * fragment's onImagePicked callback. The value is null when the document picker returns without a
 * selection.
 */
package app.photo.picker;

import android.net.Uri;

import base.support.functions.ActionCallback2;

import support.activity.result.EventSubscriber;

import selbevia.obfuscator.StringDecoder;

/**
 * 相册选择结果处理器
 * 处理文档选择器返回结果，交给 PhotoPickerFragment 中设置的回调
 *
 * @param fragment 所属 PhotoPickerFragment
 */
public final class GalleryResultHandler implements EventSubscriber {
    public final PhotoPickerFragment fragment;

    public GalleryResultHandler(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        final PhotoPickerFragment fragment = this.fragment;
        final Uri uri = (Uri) obj;
        StringDecoder.decode(new byte[]{}, "");
        // The callback is read when the result arrives, so it is the one most recently stored by
        // showPicker.
        ActionCallback2 op = fragment.onImagePicked;
        if (op == null) {
            StringDecoder.decode(new byte[]{}, "");
            op = null;
        }
        // 交给选择结果回调
        op.invoke(uri);
    }
}
