/*
 * Reads a whole file into one String, decoded with the platform default charset; any failure is
 * logged and returns null instead of throwing.
 */
package app.file;

import java.io.File;
import java.io.RandomAccessFile;

public abstract class FileUtil2 {
    public static String cachedContent;

    public static String readFileAsString(File file) {
        byte[] bytes = null;
        try (RandomAccessFile fileReader = new RandomAccessFile(file, "r")) {
            bytes = new byte[(int) fileReader.length()];
            fileReader.readFully(bytes);
        } catch (Exception e) {
            Logger2.logError("AuthUtil", "readInstallationFile: " + e);
            return null;
        }
        return new String(bytes);
    }
}
