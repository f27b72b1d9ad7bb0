/*
 * Binder interface for callbacks passed to BankService calls; it declares no methods.
 */
package unionpay.hce.service.ipc;

import android.os.IInterface;

public interface BankCallback extends IInterface {
}
