/*
 * Exposes a switch row: an outer LinearLayout root, an inner panel, a SwitchCompat and three text
 * views, so callers can flip or listen to the switch and update its texts directly; getRoot
 * returns the outer layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The first LinearLayout is the root and the second becomes panel; the text views map in order
     * to titleText, statusText and subtitleText.
     */
    public SettingsSwitchBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SwitchCompat switchCompat, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.panel = linearLayout2;
        this.switchView = switchCompat;
        this.titleText = textView;
        this.statusText = textView2;
        this.subtitleText = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
