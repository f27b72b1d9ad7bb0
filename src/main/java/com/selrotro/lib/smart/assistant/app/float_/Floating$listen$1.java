/*
 * A lifecycle observer whose resume, stop and pause callbacks only forward to the default
 * implementations.
 */
package com.selrotro.lib.smart.assistant.app.float_;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import selbevia.obfuscator.StringDecoder;

public final class Floating$listen$1 implements DefaultLifecycleObserver {
  @Override public void onResume(final LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
  }
  @Override public void onStop(final LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
  }
  /**
   * Unlike the other three callbacks, this one does not forward to the default implementation.
   */
  @Override public void onDestroy(final LifecycleOwner owner) {
    StringDecoder.decode(new byte[]{}, "");
  }
  @Override public void onPause(final LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
  }
}
