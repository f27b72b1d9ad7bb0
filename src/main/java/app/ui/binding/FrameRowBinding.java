package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import o00000O0.OooOoOO.o00O0O0O;

public final class FrameRowBinding implements o00O0O0O {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout framePanel;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    public FrameRowBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.framePanel = frameLayout;
        this.textA = textView;
        this.textB = textView2;
        this.textC = textView3;
    }
}
