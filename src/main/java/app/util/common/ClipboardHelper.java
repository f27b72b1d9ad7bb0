package app.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;

import selbevia.obfuscator.StringDecryptor;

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
        Object service = AppContextHolder.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, ""));
        ClipboardManager cm = (ClipboardManager) service;
        cm.setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt(new byte[]{}, ""), text));
    }
}
