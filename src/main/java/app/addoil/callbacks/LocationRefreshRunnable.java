/*
 * Builds a dialog from the owning DelayedNavigateTask's params, stores it in the activity's dialog
 * field, and shows it.
 */
package app.addoil.callbacks;

public class LocationRefreshRunnable implements Runnable {
    public final DelayedNavigateTask owner;

    public LocationRefreshRunnable(DelayedNavigateTask arriveStationAddOilHandle){
        this.owner=arriveStationAddOilHandle;
    }
    @Override
    public void run() {
        owner.activity.dialog = owner.params.create();
        owner.activity.dialog.show();
    }
}
