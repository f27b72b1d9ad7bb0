/*
 * Receives the camera-capture result from the launcher registered in PhotoPickerFragment and
 * passes it to the fragment's onImagePicked callback. The callback gets the camera file's URI when
 * the capture succeeded, and null otherwise.
 */
package app.photo.picker;

import android.net.Uri;

import base.support.functions.ActionCallback2;

import support.activity.result.EventSubscriber;

import selbevia.obfuscator.StringDecoder;

/**
 * 拍照结果处理器
 * 处理拍照返回结果，成功返回拍摄 URI，失败返回 null
 *
 * @param fragment 所属 PhotoPickerFragment
 */
public final class CaptureResultHandler implements EventSubscriber {
    public final PhotoPickerFragment fragment;

    public CaptureResultHandler(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        final PhotoPickerFragment fragment = this.fragment;
        // The TakePicture contract reports success as a Boolean, and this cast and the later
        // unboxing expect it to be non-null.
        final Boolean success = (Boolean) obj;
        Uri uri = null;
        StringDecoder.decode(new byte[]{}, "");
        ActionCallback2 op = fragment.onImagePicked;
        if (op == null) {
            StringDecoder.decode(new byte[]{}, "");
            op = null;
        }
        StringDecoder.decode(new byte[]{}, "");
        // On failure uri stays null, so the callback still runs and learns that no picture was
        // taken.
        if (success.booleanValue()) uri = fragment.getCameraUri();
        op.invoke(uri);
    }
}
