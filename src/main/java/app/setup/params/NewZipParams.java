/*
 * Init parameters for loading from a new zip file. The file and its type are copied from the
 * owner's params, missing keys become null, and no dex path is given.
 */
package app.setup.params;

import java.util.HashMap;

public final class NewZipParams extends HashMap<String, Object> {
    public final SetupContext owner;

    public NewZipParams(SetupContext context) {
        owner = context;

        put("bo_init_type", "bit_by_new_zip_file");
        put("o_zio_file_type", owner.params.get("bo_new_ucm_z_type"));
        put("dexFilePath", null);
        put("ucmZipFile", owner.params.get("bo_new_ucm_zf"));
    }
}
