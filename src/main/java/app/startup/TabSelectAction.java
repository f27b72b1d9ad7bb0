/*
 * Handles a tab-bar selection. Position 2, the center tab, only fires its own event and sets
 * restoreTabPending. Any other position is stored as selectedTab, reported to TabEvents and shown
 * through the tab manager.
 */
package app.startup;

import com.selrotro.app.smart.assistant.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.tab.TabEvents;

public final class TabSelectAction extends Lambda implements Function1 {

    public final MainActivity activity;

    @Override
    public Object invoke(Object arg) {
        int position = ((Number) arg).intValue();
        // The center tab leaves selectedTab and the visible fragment as they are, so the previous
        // tab can be restored later.
        if (position == 2) {
            TabEvents.onCenterTabSelected();
            activity.restoreTabPending = true;
            return Unit.INSTANCE;
        }
        activity.selectedTab = position;
        TabEvents.onTabSelected(activity, position);
        MainActivity.holderOf(activity).showTab(position);
        return Unit.INSTANCE;
    }

    public TabSelectAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
