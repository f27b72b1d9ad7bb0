/*
 * Lets a Handler call getFmValue on the stored FmAbility, giving the delayed read-back that
 * setFmValue schedules.
 */
package app.ble.network.ability;

public class FmValueRunnable implements Runnable{
    public final FmAbility ability;

    public FmValueRunnable(FmAbility ability) {
        this.ability = ability;
    }

    @Override
    public void run() {
        ability.getFmValue();
    }
}
