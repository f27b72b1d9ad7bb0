/*
 * Watches the save response. When the response code matches one expected value, it sets RESULT_OK
 * for the caller and closes the activity.
 */
package app.calendar.add.listeners;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;
import com.selrotro.lib.smart.assistant.calendar.bean.CalendarApiResponse;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class SaveResultCallback implements Observer {
    public final CalendarAddAct activity;

    public SaveResultCallback(CalendarAddAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast assumes every value sent to this observer is a CalendarApiResponse. Any other
        // code leaves the activity open and its result unchanged.
        CalendarApiResponse response = (CalendarApiResponse) o;
        StringDecoder.decode(new byte[]{}, "");
        if (Intrinsics.areEqual(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
