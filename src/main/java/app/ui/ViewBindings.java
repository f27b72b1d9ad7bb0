package app.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import kotlin.jvm.functions.Function1;

/** A fragment's view binding, made by its inflater on first use and dropped with its view. */
public final class ViewBindings {

    public static <T extends ViewBinding> FragViewBindingDelegate<T> viewBinding(Fragment fragment,
            Function1<? super LayoutInflater, ? extends T> inflater) {
        return new FragViewBindingDelegate<>(inflater);
    }
}
