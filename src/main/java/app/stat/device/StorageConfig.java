/*
 * Holds the database file name, assigned once by the static initializer.
 */
package app.stat.device;

import java.io.File;

public abstract class StorageConfig {
    public static String databaseName = null;
    static {
        String separator = File.separator;
        databaseName = "wxop_tencent_analysis.db";
    }
}
