/*
 * Snapshot of the owner's five step flag sets as decimal strings, keyed for stats reporting. The
 * values are fixed at construction, so later flag changes need a new instance.
 */
package app.setup.params;

import java.util.HashMap;

public final class StatsParams extends HashMap<String, String> {
    public final SetupContext owner;

    public StatsParams(SetupContext context) {
        owner = context;

        put("bs_i_st", Long.toString(owner.stepInit.bits));
        put("bs_c_inc", Long.toString(owner.stepIncrement.bits));
        put("bs_c_new_c", Long.toString(owner.stepNewCore.bits));
        put("bs_c_old_c", Long.toString(owner.stepOldCore.bits));
        put("bs_i_pro", Long.toString(owner.stepProgress.bits));
    }
}
