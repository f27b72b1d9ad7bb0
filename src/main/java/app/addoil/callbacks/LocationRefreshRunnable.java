package app.addoil.callbacks;

public class LocationRefreshRunnable implements Runnable {
    public final DialogShowTask owner;

    public LocationRefreshRunnable(DialogShowTask arriveStationAddOilHandle){
        this.owner=arriveStationAddOilHandle;
    }
    @Override
    public void run() {
        owner.activity.dialog = owner.dialogBuilder.create();
        owner.activity.dialog.show();
    }
}
