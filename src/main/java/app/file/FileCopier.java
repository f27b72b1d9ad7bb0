package app.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a stream into a file, closing both.
 */
public abstract class FileCopier {

    /** False when the stream could not be read or the file not written. */
    public static boolean copy(File destFile, InputStream in) {
        try (InputStream input = in; OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
