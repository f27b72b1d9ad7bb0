/*
 * Binds a settings row rooted in a LinearLayout: an image, two inner LinearLayouts, a FrameLayout,
 * a SwitchCompat and one text view, all reached as fields. Callers toggle or observe switchView
 * and set textView through these references; getRoot returns the row for attaching.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SettingsRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bottomView;

    @NonNull
    public final LinearLayout divideLayut;

    @NonNull
    public final FrameLayout examplePanel;

    @NonNull
    public final LinearLayout footerPanel;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView textView;

    /**
     * The two inner LinearLayout arguments bind in order to divideLayut then footerPanel, and the
     * parameter textView shadows the field of the same name, so the assignment needs the explicit
     * this.
     */
    public SettingsRowBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout3, @NonNull SwitchCompat switchCompat, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.bottomView = imageView;
        this.divideLayut = linearLayout2;
        this.examplePanel = frameLayout;
        this.footerPanel = linearLayout3;
        this.switchView = switchCompat;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
