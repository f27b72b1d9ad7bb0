package com.selrotro.lib.smart.assistant.app.viewbinding;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import o00000O0.OooOOOO.OooO;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import o00000O0.OooOoOO.o00O0O0O;

public final class FragViewBindingDelegate<T extends o00O0O0O> {

    public T binding;
    public final Function1<LayoutInflater, T> inflater;

    public FragViewBindingDelegate(Function1<? super LayoutInflater, ? extends T> inflater) {
        this.inflater = (Function1<LayoutInflater, T>) inflater;
    }

    public T getBinding(Fragment activity, KProperty<?> dialogHelper) {
        T binding = this.binding;
        if (binding == null) {
            Function1<LayoutInflater, T> inflater = this.inflater;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            binding = inflater.invoke(layoutInflater);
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
