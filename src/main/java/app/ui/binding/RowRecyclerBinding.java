/*
 * Exposes a ConstraintLayout row holding a RecyclerView and a title text view as fields, with
 * getRoot returning the root for attachment.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RowRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    /**
     * The RecyclerView argument is bound to list and the first TextView to titleText; position
     * alone decides the mapping.
     */
    public RowRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
