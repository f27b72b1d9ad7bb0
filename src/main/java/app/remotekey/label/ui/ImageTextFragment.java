package app.remotekey.label.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import java.util.Objects;

import o0000.OooOOoo.OooOOOO.o00Ooo;

import app.ui.ViewBindings;

import app.ui.binding.HeaderBinding;

import selbevia.obfuscator.StringDecoder;

public final class ImageTextFragment extends Fragment {
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, ImageTextBinder.INSTANCE);
    public static final o0000.OooOo0O.OooOOO0<Object>[] bindingProperties;

    // Property reference handed to the binding delegate when resolving the binding
    static {
        o0000.OooOo0O.OooOOO0[] properties = new o0000.OooOo0O.OooOOO0[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        String signature = StringDecoder.decode(new byte[]{}, "");
        o0000.OooOOoo.OooOOOO.Oooo0 property = new o0000.OooOOoo.OooOOOO.Oooo0(ImageTextFragment.class, name, signature, 0);
        Objects.requireNonNull(o00Ooo.OooO00o);
        properties[0] = property;
        bindingProperties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        ConstraintLayout layout = ((HeaderBinding) binding.getBinding(this, bindingProperties[0])).root;
        StringDecoder.decode(new byte[]{}, "");
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new ContextClickThird(this));
    }

}
