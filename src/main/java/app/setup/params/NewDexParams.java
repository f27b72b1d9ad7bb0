/*
 * Init parameters for loading from a new dex directory. The path is read from the owner at
 * construction, no zip file is used and the 7z core is disabled.
 */
package app.setup.params;

import java.util.HashMap;

public final class NewDexParams extends HashMap<String, Object> {
    public final SetupContext owner;

    public NewDexParams(SetupContext context) {
        owner = context;

        put("bo_init_type", "bit_by_new_dex_dir");
        put("ucmZipFile", null);
        put("not_use_7z_core", true);
        put("dexFilePath", owner.getNewDexPath());
    }
}
