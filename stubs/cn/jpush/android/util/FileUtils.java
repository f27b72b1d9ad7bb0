// Stand-in for the JPush SDK's file helpers: a file in the app's files folder, and writing a string to a path.
package cn.jpush.android.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    public static boolean writeString(String path, String text) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
