/*
 * Receives result arrays as a ValueCallback, logs each one with its label, and records a raw event
 * built from the label and the array's two integers.
 */
package sdk.verify.stat;

import android.webkit.ValueCallback;

import app.ixmetix.api.IxmeTixHelper;
import app.file.Logger2;

import java.util.Arrays;

public final class VerifyResultCallback implements ValueCallback<Object[]> {
    public String label;

    public VerifyResultCallback(String label) {
        this.label = label;
    }

    @Override
    public final void onReceiveValue(Object[] objects) {
        Logger2.log("VerifyStat", "orign: " + label + " objects: " + Arrays.toString(objects));
        // A null array, or one without exactly two elements, is logged but ignored, as are arrays
        // whose elements are not both Integers.
        if (objects == null || objects.length != 2) {
            return;
        }
        if (objects[0] instanceof Integer && objects[1] instanceof Integer) {
            int status = (Integer) objects[0];
            String code = ((Integer) objects[1]).toString();

            // Status 8 records label_err_code and status 10 records label_ver_code; for example,
            // label a with status 8 and code 3 gives a_err_3.
            switch (status) {
                case 8: {
                    IxmeTixHelper.recordRaw(String.format("%s_err_%s", label, code));
                    break;
                }
                case 10: {
                    IxmeTixHelper.recordRaw(String.format("%s_ver_%s", label, code));
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
