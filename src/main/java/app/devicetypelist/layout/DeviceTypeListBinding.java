/*
 * Holds references to the views of the device type list layout. The constructor receives the root
 * ConstraintLayout and its child views. It stores a button, three images, three linear layouts and
 * four text views in final fields, so each reference stays fixed once the binding is built.
 */
package app.devicetypelist.layout;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class DeviceTypeListBinding {
    /**
     * The top-level view of the layout, passed first to the constructor.
     */
    public final ConstraintLayout rootView;

    public final Button button;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    public final LinearLayout typeLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout contentLayout;

    public final TextView title;
    public final TextView subtitle;
    public final TextView hint;
    public final TextView footer;

    public DeviceTypeListBinding(ConstraintLayout rootView,
                                 Button button,
                                 ImageView icon1,
                                 ImageView icon2,
                                 ImageView icon3,
                                 ImageView icon4,
                                 ConstraintLayout constraintLayout,
                                 LinearLayout typeLayout,
                                 LinearLayout groupLayout,
                                 LinearLayout contentLayout,
                                 TextView textView11,
                                 TextView textView12,
                                 TextView textView13,
                                 TextView title,
                                 TextView subtitle,
                                 TextView hint,
                                 TextView footer) {
        // No argument is checked, so a null view is stored as it is and fails only when a caller
        // uses that field.
        this.rootView = rootView;

        this.button = button;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;

        this.typeLayout = typeLayout;
        this.groupLayout = groupLayout;
        this.contentLayout = contentLayout;

        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.footer = footer;
    }

}
