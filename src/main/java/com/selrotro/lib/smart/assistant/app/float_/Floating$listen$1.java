package com.selrotro.lib.smart.assistant.app.float_;

import androidx.lifecycle.LifecycleOwner;

import o00000O0.OooOOOO.OooO;
import androidx.lifecycle.DefaultLifecycleObserver;

import selbevia.obfuscator.StringDecoder;

public final class Floating$listen$1 implements DefaultLifecycleObserver {
  @Override public void OooO00o(final LifecycleOwner owner) {
    OooO.OooO0Oo(this, owner);
  }
  @Override public void OooO0O0(final LifecycleOwner owner) {
    OooO.OooO00o(this, owner);
  }
  @Override public void OooO0o(final LifecycleOwner owner) {
    StringDecoder.decode(new byte[]{}, "");
  }
  @Override public void OooO0o0(final LifecycleOwner owner) {
    OooO.OooO0OO(this, owner);
  }
}
