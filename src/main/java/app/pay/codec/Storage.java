/*
 * Holds a directory path under external storage and a shared enabled flag.
 */
package app.pay.codec;

import android.os.Environment;

public abstract class Storage {
    public static final String storageDir = Environment.getExternalStorageDirectory().getPath() + "/sampledir/";
    public static boolean enabled = true;

    static {
        new FormatBufferLocal();
    }
}
