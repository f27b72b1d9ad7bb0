package com.dravavio.comm.util;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.InputStream;

/**
 * Whole-file reads and writes by path; a missing parent folder is created on write.
 */
public class FileUtil {

    public static boolean writeFile(String path, byte[] data) {
        return FileIOUtils.writeFileFromBytesByStream(path, data);
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readFile(String path) {
        return FileIOUtils.readFile2BytesByStream(path);
    }

    public static boolean saveFile(String path, InputStream in) {
        return FileIOUtils.writeFileFromIS(path, in);
    }
}
