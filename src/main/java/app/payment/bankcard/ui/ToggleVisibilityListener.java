/*
 * Expands or collapses the content of an ExpandableRowView on click and swaps its icon to match.
 */
package app.payment.bankcard.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final ExpandableRowView panel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpandableRowView expandableRowView = panel;

        int i = 8;
        // GONE (8) becomes VISIBLE (0) and gets closeIcon. Any other state, visible or invisible,
        // becomes GONE and gets pressedIcon.
        int i2 = expandableRowView.contentLayout.getVisibility() == 8 ? 0 : 8;

        if (i2 == 0) {
            i = 0;
        }
        expandableRowView.contentLayout.setVisibility(i);

        Drawable drawable = i == 0 ? expandableRowView.closeIcon : expandableRowView.pressedIcon;
        expandableRowView.iconView.setBackgroundDrawable(drawable);
    }

    public ToggleVisibilityListener(ExpandableRowView expandableRowView) {
        this.panel = expandableRowView;
    }
}
