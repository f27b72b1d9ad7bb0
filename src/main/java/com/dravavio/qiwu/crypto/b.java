package com.dravavio.qiwu.crypto;

import app.pinyin.PinyinUtil;

/**
 * Pinyin of names: each character's syllable, separated by single spaces.
 */
public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public String b(String text) {
        StringBuilder pinyin = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                pinyin.append(' ');
            }
            pinyin.append(PinyinUtil.toPinyin(text.charAt(i)));
        }
        return pinyin.toString();
    }
}
