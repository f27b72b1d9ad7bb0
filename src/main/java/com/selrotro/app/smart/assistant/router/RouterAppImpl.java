/*
 * Implements the RouterApp contract. Fragment setup and launch delegate to DeviceInfo, and release
 * brings MainActivity up from the application context.
 */
package com.selrotro.app.smart.assistant.router;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selrotro.app.smart.assistant.MainActivity;
import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;
import com.device.core.util.DeviceInfo;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class RouterAppImpl implements RouterApp {
    @Override
    public void navigateToFragment(Fragment fragment) {
        StringDecoder.decode(new byte[]{}, "");
        DeviceInfo.setupFragment(fragment, true);
    }

    @Override
    public void launch() {
        DeviceInfo.reset();
    }

    @Override
    public void release() {
        Application application = UserSession.application;
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called from an
        // Application rather than an Activity. The boolean extra is set to true.
        application.startActivity((new Intent(application, MainActivity.class)).addFlags(268435456).putExtra(StringDecoder.decode(new byte[]{}, ""), true));
    }
}
