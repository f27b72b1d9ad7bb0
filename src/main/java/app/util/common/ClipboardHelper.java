/*
 * Copies text to the system clipboard through the application context held by UserSession.
 */
package app.util.common;

import app.user.session.UserSession;

import android.content.ClipData;
import android.content.ClipboardManager;

import selbevia.obfuscator.StringDecoder;

/**
 * 剪切板帮助类
 */
public abstract class ClipboardHelper {

    /**
     * 复制内容到剪切板
     *
     * @param text 内容
     */
    public static void copyText(CharSequence text) {
        // The system service is looked up by a preset name and cast to ClipboardManager.
        Object service = UserSession.getContext().getSystemService(StringDecoder.decrypt(new byte[]{}, ""));
        ClipboardManager cm = (ClipboardManager) service;
        // Setting the primary clip replaces whatever was on the clipboard; the clip is given a
        // preset label.
        cm.setPrimaryClip(ClipData.newPlainText(StringDecoder.decrypt(new byte[]{}, ""), text));
    }
}
