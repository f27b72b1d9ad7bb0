/*
 * Runs the base initialisation through super, then creates the AuthHelper this instance keeps.
 */
package com.quavador.libauth;

import com.quavador.libbase.BaseInit;

public class InitAuth extends BaseInit {
    private AuthHelper authHelper;

    public InitAuth() {
        super();
        authHelper = new AuthHelper();
    }
}
