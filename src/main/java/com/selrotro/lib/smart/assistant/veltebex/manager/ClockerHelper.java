/*
 * Registers a broadcast receiver on the application context and later unregisters it, using the
 * cached intent filter as the sign that a registration is live. The registering method builds the
 * filter and receiver together. destroy clears the filter and unregisters that same receiver, so
 * the two calls must be paired. Calling destroy before any registration does nothing.
 */
package com.selrotro.lib.smart.assistant.veltebex.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Keep;

import java.util.Calendar;

import selbevia.obfuscator.StringDecoder;

@Keep
 public   class ClockerHelper {
    private final String TAG= StringDecoder.decode(new byte[]{}, "");

    private Context mContext;

    private IntentFilter mFilter;

    /**
     * Builds the filter with one action on first use and returns that same cached instance
     * afterwards. Because mFilter stays non-null, later registration attempts are skipped.
     */
    private IntentFilter makeFilter() {
        if (mFilter == null) {
            mFilter = new IntentFilter();

            mFilter.addAction(StringDecoder.decode(new byte[]{}, ""));


        }
        return mFilter;
    }
    /**
     * Runs only when called by name on an instance; the no-argument constructor does not call it.
     * The application context keeps the registration independent of the caller's lifetime. A
     * second call after a successful registration is skipped because mFilter is already set.
     */
    public void ClockerHelper(Context context) {
        mContext = context.getApplicationContext();
        if (mFilter == null) {
            mTimeReceiver = new TimeReceiver();
            mContext.registerReceiver(mTimeReceiver, makeFilter());
        }
    }

    public void  destroy(){
        if (mFilter!=null) {
            // Clearing the filter first means a repeated destroy is a no-op instead of
            // unregistering a receiver that is no longer registered.
            mFilter=null;
            mContext.unregisterReceiver(mTimeReceiver);
        }
    }
  public   BluetoothAdapter mBluetoothadapter;

  public   TimeReceiver mTimeReceiver;
    public ClockerHelper() {

    }

    public class TimeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Hour is read on the 0 to 23 scale in the device's default time zone and locale
            // calendar.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
        }
    }
}
