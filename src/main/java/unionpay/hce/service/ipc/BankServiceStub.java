/*
 * Abstract binder base for a local BankService; its static flags is always zero.
 */
package unionpay.hce.service.ipc;

import android.os.Binder;

public abstract class BankServiceStub extends Binder implements BankService {
    public static final int flags;

    static {
        flags = 0;
    }
}
