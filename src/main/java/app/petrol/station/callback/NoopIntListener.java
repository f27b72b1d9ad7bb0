/*
 * Integer-change listener that ignores every value it receives; the activity given to its
 * constructor is not kept.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.ui.widget.OnIntChangeListener;

public class NoopIntListener implements OnIntChangeListener {
    public NoopIntListener(PetroltationStoreActivity activity) {

    }

    @Override
    public void onChange(int value) {

    }
}
