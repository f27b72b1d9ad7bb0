/*
 * Builds a CardConstraintBinding from a LayoutInflater and is exposed as a Kotlin one-argument
 * function reference so a view binding delegate can call it. invoke inflates the layout detached,
 * then looks up four TextViews in order. It records which id it is checking, so the first missing
 * view can be named in the error.
 */
package app.menu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.CardConstraintBinding;

import selbevia.obfuscator.StringDecoder;

public final class MenuBindingFactory
extends FunctionReferenceImpl
implements Function1 {
    public static final MenuBindingFactory INSTANCE = new MenuBindingFactory();

    public MenuBindingFactory() {
        // Arity 1 matches the single LayoutInflater argument that invoke casts; the final argument
        // is the reference flags.
        super(1, CardConstraintBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
    }

    @Override
    public Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        StringDecoder.decode(new byte[]{}, "");
        // A null parent with attachToRoot false returns the layout's own root, which is later cast
        // to ConstraintLayout for the binding.
        View view = layoutInflater.inflate(2131493266, null, false);
        // Holds the id of the first view that could not be found.
        int missingId = 2131299076;
        TextView titleText = (TextView)view.findViewById(2131299076);
        if (titleText != null) {
            missingId = 2131299079;
            TextView firstText = (TextView)view.findViewById(2131299079);
            if (firstText != null) {
                missingId = 2131299080;
                TextView secondText = (TextView)view.findViewById(2131299080);
                if (secondText != null) {
                    missingId = 2131299112;
                    TextView thirdText = (TextView)view.findViewById(2131299112);
                    if (thirdText != null) {
                        return new CardConstraintBinding((ConstraintLayout)view, titleText, firstText, secondText, thirdText);
                    }
                }
            }
        }
        // Example: if the first TextView is found but the second is not, missingId was set to
        // 2131299079 before the failed lookup, so that id's resource name is appended to the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, "").concat(resourceName));
    }
}
