/*
 * Abstract Binder base that declares TsmConnection and fixes a default code of 0, without adding
 * any methods.
 */
package app.tsm.ipc;

import android.os.Binder;

public abstract class TsmConstants extends Binder implements TsmConnection {
    public static final int DEFAULT_CODE = 0;
}
