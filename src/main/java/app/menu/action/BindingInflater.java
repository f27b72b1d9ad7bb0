/*
 * Turns a LayoutInflater into a CardFourTextBinding. It inflates one layout with no parent, looks
 * up five TextViews by id, and wraps the root ConstraintLayout and those views in the binding.
 * INSTANCE is handed to a view-binding delegate as a function value, and the delegate calls invoke
 * with the inflater.
 */
package app.menu.action;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.CardFourTextBinding;

import selbevia.obfuscator.StringDecoder;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the object holds no state of its own.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 matches Function1, and the binding class is recorded as the owner of the
        // referenced function.
        super(1, CardFourTextBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }

    // Inflates the layout and binds its text views, failing on the first missing one.
    @Override
    public Object invoke(Object obj) {
        // The cast assumes the caller always passes a LayoutInflater; any other argument throws
        // ClassCastException here.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        StringDecoder.decode(new byte[]{}, "");
        View inflate = layoutInflater.inflate(2131493268, null, false);
        // i always holds the id currently being looked up, so if a lookup returns null the error
        // path below names exactly that view.
        int i = 2131299074;
        TextView textView = (TextView) inflate.findViewById(2131299074);
        if (textView != null) {
            i = 2131299081;
            TextView textView2 = (TextView) inflate.findViewById(2131299081);
            if (textView2 != null) {
                i = 2131299086;
                TextView textView3 = (TextView) inflate.findViewById(2131299086);
                if (textView3 != null) {
                    i = 2131299106;
                    TextView textView4 = (TextView) inflate.findViewById(2131299106);
                    if (textView4 != null) {
                        i = 2131299112;
                        TextView textView5 = (TextView) inflate.findViewById(2131299112);
                        if (textView5 != null) {
                            return new CardFourTextBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the failing id
        // into its resource name, which is appended to the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }
}
