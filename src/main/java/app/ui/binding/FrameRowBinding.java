/*
 * Holds a LinearLayout row, its FrameLayout panel and three text views as fields for direct
 * access; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameRowBinding implements ViewBinding {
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

    /**
     * Views are bound in argument order, so the first TextView is textA, the second textB and the
     * third textC.
     */
    public FrameRowBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.framePanel = frameLayout;
        this.textA = textView;
        this.textB = textView2;
        this.textC = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
