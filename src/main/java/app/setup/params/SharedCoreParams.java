/*
 * Init parameters for the shared-core mode, with neither a dex path nor a zip file. The context is
 * unused.
 */
package app.setup.params;

import java.util.HashMap;

public final class SharedCoreParams extends HashMap<String, Object> {
    public SharedCoreParams(SetupContext context) {
        put("bo_init_type", "int_share_core");
        put("dexFilePath", null);
        put("ucmZipFile", null);
    }
}
