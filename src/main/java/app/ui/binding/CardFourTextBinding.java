/*
 * Keeps references to a ConstraintLayout card and four of its text views so callers reach them as
 * fields; getRoot returns the root view.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardFourTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView detailText;

    /**
     * Text arguments map by position to labelText, valueText, detailText and footerText, which is
     * not the order the fields are declared in, so calls must follow this signature.
     */
    public CardFourTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.detailText = textView3;
        this.footerText = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
