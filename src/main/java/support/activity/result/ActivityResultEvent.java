package support.activity.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * The result code and data intent that a started activity returned.
 */
public final class ActivityResultEvent {
    public final int resultCode;
    public final Intent intent;

    public ActivityResultEvent(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.intent = result.getData();
    }
}
