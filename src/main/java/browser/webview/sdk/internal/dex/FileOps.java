package browser.webview.sdk.internal.dex;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the setup and plug-in code: digests, keys and directory clearing.
 */
public abstract class FileOps {
    /** Mirrors the setup code's logging switch. */
    public static boolean logEnabled;

    /** The MD5 of the text, as lowercase hex. */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hashOf(String url) {
        return digest(url);
    }

    /** A key that changes whenever the file at the path changes size or time. */
    public static String fileKey(String path, long length, long lastModified, boolean flag) {
        return path + '|' + length + '|' + lastModified + '|' + flag;
    }

    /** Deletes what the directory holds, except the excluded entry; subdirectories too when recursive. */
    public static void clearDir(File dir, boolean recursive, File exclude) {
        File[] entries = dir == null ? null : dir.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            if (entry.equals(exclude)) {
                continue;
            }
            if (entry.isDirectory()) {
                if (recursive) {
                    clearDir(entry, true, exclude);
                    entry.delete();
                }
            } else {
                entry.delete();
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
