/*
 * Gives field access to a dashboard layout rooted in a ConstraintLayout: two images, four linear
 * panels and nine text views. The constructor assigns each view by argument position, and getRoot
 * returns the root so the caller can set it as content or add it to a parent.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final LinearLayout panelA;

    @NonNull
    public final LinearLayout panelB;

    @NonNull
    public final LinearLayout panelC;

    @NonNull
    public final LinearLayout panelD;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    /**
     * Arguments map strictly by position: the first ImageView becomes iconView and the second
     * badgeView, the four LinearLayouts become panelA to panelD in order, and the nine TextViews
     * fill text1 to text9, so reordering a call reassigns fields with no compile error.
     */
    public DashboardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.panelA = linearLayout;
        this.panelB = linearLayout2;
        this.panelC = linearLayout3;
        this.panelD = linearLayout4;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.text8 = textView8;
        this.text9 = textView9;
    }

    /**
     * Declared below the constructor but still final and assigned there; Java allows this because
     * a field's place in the class does not affect constructor assignment.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView text9;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
