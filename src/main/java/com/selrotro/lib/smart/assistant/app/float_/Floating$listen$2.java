/*
 * Ties the floating window to the observed lifecycle through the static FloatingWindowManager
 * state. Pausing sets the shared isFloatShown flag, resuming clears it, and stopping asks the
 * single manager instance to show the float.
 */
package com.selrotro.lib.smart.assistant.app.float_;

import androidx.lifecycle.LifecycleOwner;

import app.ui.floating.FloatingWindowManager;

import androidx.lifecycle.DefaultLifecycleObserver;

import selbevia.obfuscator.StringDecoder;

public final class Floating$listen$2 implements DefaultLifecycleObserver {
    @Override
    public void onResume(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.instance;
        // The flag is static, so every reader of FloatingWindowManager sees this reset.
        FloatingWindowManager.isFloatShown = false;
    }

    @Override
    public void onStop(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.instance;
        // Android calls onPause before onStop, so isFloatShown is already true when this check
        // runs; showFloat runs only when isFloatEnabled returns true.
        if (manager.isFloatEnabled()) {
            manager.showFloat();
        }
    }

    @Override
    public void onPause(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.instance;
        FloatingWindowManager.isFloatShown = true;
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
