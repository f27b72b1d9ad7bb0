/*
 * Click handler shared by a CheckItemView's button and label; it flips the owner's checked flag
 * and then redraws the background so the state and the image stay in step.
 */
package app.ui.form;

import android.view.View;

public final class CheckToggleListener implements View.OnClickListener {
    public final CheckItemView owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.checked = !this.owner.checked;
        this.owner.updateBackground();
    }

    public CheckToggleListener(CheckItemView checkItemView) {
        this.owner = checkItemView;
    }
}
