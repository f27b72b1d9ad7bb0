package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00000O0.OooOoOO.o00O0O0O;

public final class HeaderBinding implements o00O0O0O {
    @NonNull
    public final ConstraintLayout rootView;

    public HeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
    }
}
