/*
 * Per-package state kept in holderMap: decrypted token, connected service and bound flag, all
 * empty until connected.
 */
package hce.service;

import unionpay.hce.service.ipc.BankService;

public final class ServiceHolder {
    public String token;
    public BankService service;
    public boolean bound;

    public ServiceHolder(String packageName) {
        this.token = null;
        this.service = null;
        this.bound = false;
    }
}
