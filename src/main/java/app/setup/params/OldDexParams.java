/*
 * Init parameters for loading from the old dex directory, whose path comes from the owner's
 * params. No zip file is used and the 7z core is disabled.
 */
package app.setup.params;

import java.util.HashMap;

public final class OldDexParams extends HashMap<String, Object> {
    public final SetupContext owner;

    public OldDexParams(SetupContext context) {
        owner = context;

        put("bo_init_type", "bit_by_old_dex_dir");
        put("ucmZipFile", null);
        put("not_use_7z_core", true);
        put("dexFilePath", owner.params.get("bo_old_dex_dp"));
    }
}
