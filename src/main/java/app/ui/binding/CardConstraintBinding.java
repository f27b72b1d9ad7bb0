/*
 * Holds direct references to a card rooted in a ConstraintLayout and its four text views, so
 * callers set text through fields instead of id lookups; getRoot returns the root for attaching to
 * a parent.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView bindStateView;

    @NonNull
    public final TextView plateNoView;

    /**
     * Fields are filled by argument position, so swapping two text arguments silently swaps which
     * view each field names.
     */
    public CardConstraintBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.valueText = textView2;
        this.bindStateView = textView3;
        this.plateNoView = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
