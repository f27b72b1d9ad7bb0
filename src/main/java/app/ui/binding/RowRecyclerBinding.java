package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00000O0.OooOoOO.o00O0O0O;

public final class RowRecyclerBinding implements o00O0O0O {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    public RowRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
        this.titleText = textView;
    }
}
