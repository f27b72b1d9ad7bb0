/*
 * Lazily inflates a fragment's view binding on the first getBinding call and caches it. It also
 * registers an observer on the fragment's view lifecycle that clears the cache on destroy, so a
 * recreated view gets a fresh binding. getBinding must be called while the fragment has a view,
 * because the view lifecycle owner is read on first access.
 */
package com.selrotro.lib.smart.assistant.app.viewbinding;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public final class FragViewBindingDelegate<T extends ViewBinding> {

    /**
     * Stays null until the first getBinding call, and becomes null again after the view
     * lifecycle's onDestroy.
     */
    public T binding;
    public final Function1<LayoutInflater, T> inflater;

    public FragViewBindingDelegate(Function1<? super LayoutInflater, ? extends T> inflater) {
        // The cast only narrows the wildcard types: a function accepting a supertype of
        // LayoutInflater accepts a LayoutInflater, and it returns a T.
        this.inflater = (Function1<LayoutInflater, T>) inflater;
    }

    public T getBinding(Fragment activity, KProperty<?> dialogHelper) {
        T binding = this.binding;
        if (binding == null) {
            Function1<LayoutInflater, T> inflater = this.inflater;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            binding = inflater.invoke(layoutInflater);
            this.binding = binding;
            // The observer is registered only when a new binding is inflated, so each cached
            // binding has one observer.
            activity.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onResume(owner);
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // drop the cached binding once the view lifecycle ends
                    FragViewBindingDelegate.this.binding = null;
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onPause(owner);
                }
            });
        }
        return binding;
    }
}
