/*
 * Shows the header cell as this fragment's view. The binding delegate obtains a HeaderBinding
 * through ImageTextBinder.INSTANCE, onCreateView returns its root, and onViewCreated attaches a
 * click listener to that root. The static property array is filled during class initialization, so
 * it is ready before any getBinding call.
 */
package app.remotekey.label.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.ViewBindings;

import app.ui.binding.HeaderBinding;

import selbevia.obfuscator.StringDecoder;

public final class ImageTextFragment extends Fragment {
    /**
     * Built with the fragment; the binding itself is requested from the delegate in onCreateView
     * using bindingProperties[0].
     */
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, ImageTextBinder.INSTANCE);
    public static final KProperty<Object>[] bindingProperties;

    // Property reference handed to the binding delegate when resolving the binding
    static {
        KProperty[] properties = new KProperty[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        String signature = StringDecoder.decode(new byte[]{}, "");
        PropertyReference1Impl property = new PropertyReference1Impl(ImageTextFragment.class, name, signature, 0);
        // The value returned by property1 is discarded, so the array holds the reference exactly
        // as constructed.
        Reflection.property1(property);
        properties[0] = property;
        bindingProperties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // The root is a ConstraintLayout because ImageTextBinder casts the inflated view to one.
        // The container argument goes unused, since the binder inflates with a null parent.
        ConstraintLayout layout = ((HeaderBinding) binding.getBinding(this, bindingProperties[0])).rootView;
        StringDecoder.decode(new byte[]{}, "");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        // Clicks anywhere on the root go to a listener built with this fragment.
        view.setOnClickListener(new ContextClickThird(this));
    }

}
