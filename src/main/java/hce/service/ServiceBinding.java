/*
 * Mutable per-package state read and written by HceMessageHandler and verifyPackage. A package
 * counts as finished once success is set, and verifyPackage takes the decryption key and the
 * connection from here.
 */
package hce.service;

import android.content.ServiceConnection;

/**
 * Per-package binding state.
 */
public final class ServiceBinding {
    /** Result returned by the bind callback; used as the key when reading card data */
    public String pkgName;
    /** Set once the bind callback has arrived */
    public boolean installed;
    /** Set once the package has been processed */
    public boolean success;
    /** Connection of the bound service */
    public ServiceConnection connection;

    /**
     * Every binding starts with no key, no connection, no callback received, and not processed.
     */
    public ServiceBinding(String hostPkg) {
        this.pkgName = null;
        this.installed = false;
        this.success = false;
        this.connection = null;
    }
}
