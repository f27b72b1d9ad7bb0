package com.mellavan.util;

/**
 * Stand-in for the app's native payment-PIN cipher (a JNI library that is not in the tree and can't be built): it has
 * no key, so it encrypts nothing and answers an empty cipher text, which the pay server refuses (unpaid).
 */
public final class JniVCard {
    private JniVCard() {
    }

    public static String pinEncrypt(String pin) {
        return "";
    }
}
