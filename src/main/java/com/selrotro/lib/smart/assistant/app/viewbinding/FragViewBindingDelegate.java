package com.selrotro.lib.smart.assistant.app.viewbinding;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOo0O.OooOOO0;

import o00000O0.OooOOOO.OooO;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import o00000O0.OooOoOO.o00O0O0O;

public final class FragViewBindingDelegate<T extends o00O0O0O> {

    public T binding;
    public final OooOo<LayoutInflater, T> inflater;

    public FragViewBindingDelegate(OooOo<? super LayoutInflater, ? extends T> inflater) {
        this.inflater = (OooOo<LayoutInflater, T>) inflater;
    }

    public T getBinding(Fragment activity, OooOOO0<?> dialogHelper) {
        T binding = this.binding;
        if (binding == null) {
            OooOo<LayoutInflater, T> inflater = this.inflater;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            binding = inflater.OooO0Oo(layoutInflater);
            this.binding = binding;
            activity.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void OooO00o(LifecycleOwner owner) {
                    OooO.OooO0Oo(this, owner);
                }

                @Override
                public void OooO0O0(LifecycleOwner owner) {
                    OooO.OooO00o(this, owner);
                }

                @Override
                public void OooO0o(LifecycleOwner owner) {
                    // drop the cached binding once the view lifecycle ends
                    FragViewBindingDelegate.this.binding = null;
                }

                @Override
                public void OooO0o0(LifecycleOwner owner) {
                    OooO.OooO0OO(this, owner);
                }
            });
        }
        return binding;
    }
}
