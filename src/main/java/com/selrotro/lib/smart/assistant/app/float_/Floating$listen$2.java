package com.selrotro.lib.smart.assistant.app.float_;

import androidx.lifecycle.LifecycleOwner;

import app.ui.floating.FloatingWindowManager;

import o00000O0.OooOOOO.OooO;
import androidx.lifecycle.DefaultLifecycleObserver;

import selbevia.obfuscator.StringDecoder;

public final class Floating$listen$2 implements DefaultLifecycleObserver {
    @Override
    public void OooO00o(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.INSTANCE;
        FloatingWindowManager.isFloatShown = false;
    }

    @Override
    public void OooO0O0(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.INSTANCE;
        if (manager.isFloatEnabled()) {
            manager.showFloat();
        }
    }

    @Override
    public void OooO0o0(final LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        final FloatingWindowManager manager = FloatingWindowManager.INSTANCE;
        FloatingWindowManager.isFloatShown = true;
    }

    @Override
    public void OooO0o(final LifecycleOwner owner) {
        OooO.OooO0O0(this, owner);
    }
}
