/*
 * Mutable holder for the versions, zip path and error code that go into error reports. Only
 * dexInfo is created up front, and the context is not used.
 */
package app.setup.params;

import app.dex.DexInfo;

public final class SetupState {
    public DexInfo dexInfo;

    public String bsVersion;
    public String dexVersion;
    public String zipPath;

    public String ucmVersion;
    public String odexVersion;

    public String errorCode;

    public SetupState(SetupContext context) {
        dexInfo = new DexInfo();
    }
}
