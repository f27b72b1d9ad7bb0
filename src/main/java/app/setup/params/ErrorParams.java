/*
 * Builds an error report map from the given error type and six setup-state values copied when it
 * is constructed. Later changes to the state are not reflected, and null fields are stored as null
 * values.
 */
package app.setup.params;

import java.util.HashMap;

public final class ErrorParams extends HashMap<String, String> {
    public final SetupContext owner;
    public final String errorType;

    public ErrorParams(SetupContext context, String errorType) {
        owner = context;
        this.errorType = errorType;

        put("bs_e_it", errorType);
        put("bs_e_ic", owner.setupState.bsVersion);
        put("bs_e_ic_c", owner.setupState.dexVersion);
        put("bs_e_sec", owner.setupState.ucmVersion);
        put("bs_e_sec_c", owner.setupState.odexVersion);
        put("bs_e_suc", owner.setupState.zipPath);
        put("bs_e_suc_c", owner.setupState.errorCode);
    }
}
