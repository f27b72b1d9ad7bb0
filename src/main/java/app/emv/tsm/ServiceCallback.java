/*
 * Receives onBound when a bank service binding succeeds, or onError when it fails.
 */
package app.emv.tsm;

public interface ServiceCallback {

    void onBound();

    void onError();
}
