/*
 * Holds a search bar rooted in a LinearLayout with its input field, icon, FrameLayout container
 * and label, so callers can read or listen to the EditText and update the label without id
 * lookups.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView label;

    /**
     * Argument order is input, icon, container, label, which differs from the field declaration
     * order, so calls must follow this signature.
     */
    public SearchBarBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.input = editText;
        this.icon = imageView;
        this.container = frameLayout;
        this.label = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
