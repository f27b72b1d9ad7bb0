/*
 * Lifecycle observer that ties MainLayout's repeating animation to its owner. On resume it ends
 * the current animation, clears the layout's handler, and posts hideRunnable after
 * hideDelayMillis. That runnable restarts the animator and reposts itself. On pause it cancels the
 * animator and clears the handler, which stops that loop.
 */
package com.selrotro.app.smart.assistant.tool;

import android.animation.Animator;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import selbevia.obfuscator.StringDecoder;

public final class MainLayout$showVoice$2 implements DefaultLifecycleObserver {
    public final MainLayout layout;

    public MainLayout$showVoice$2(MainLayout layout) {
        this.layout = layout;
    }

    // Resets the animation and restarts the repeating schedule.
    @Override
    public void onResume(LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        MainLayout mainLayout = this.layout;
        Animator anim = mainLayout.animator;
        if (anim == null) {
            StringDecoder.decode(new byte[]{}, "");
            anim = null;
        }

        anim.end();
        // Clearing before posting keeps a second resume from starting a second copy of the
        // repeating loop.
        mainLayout.handler.removeCallbacksAndMessages((Object) null);
        mainLayout = this.layout;
        Handler mainHandler = mainLayout.handler;
        mainHandler.postDelayed(mainLayout.hideRunnable, mainLayout.hideDelayMillis);
    }

    // Stops the animation and drops pending callbacks.
    @Override
    public void onPause(LifecycleOwner owner) {
        StringDecoder.decode(new byte[]{}, "");
        MainLayout mainLayout = this.layout;
        Animator anim = mainLayout.animator;
        if (anim == null) {
            StringDecoder.decode(new byte[]{}, "");
            anim = null;
        }

        // cancel stops the animation where it is, unlike end in onResume, which jumps it to its
        // final values.
        anim.cancel();
        mainLayout.handler.removeCallbacksAndMessages((Object) null);
    }
}
