/*
 * Adapts a Kotlin Function0 to a View click listener, calling invoke() on each click;
 * ItemViewHolder uses it for its retry button.
 */
package app.launch.startup;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Function0 action;

    public ConfirmClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke();
    }
}
