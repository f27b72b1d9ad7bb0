/*
 * Static helpers that read and extract entries from zip archives on disk with
 * java.util.zip.ZipFile. The single-entry methods (HasEntry, UnZipToString, unZip by entry name)
 * open the archive, look up one entry and close it again. Folder extraction walks every entry,
 * optionally keeps only those under a prefix and strips that prefix, then hands each entry to the
 * private five-argument unZip. That helper rejects empty or "../" names, may skip files already on
 * disk at the same size, creates directories, and streams file bytes through write. The list-based
 * unZipFolder instead re-extracts only named files whose copy on disk fails SHAUtil's comparison.
 */
package com.dravavio.comm.util;

import android.os.Build;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import app.common.util.CommonUtils;


public class ZipUtils {
    /**
     * Copy buffer size: 8 << 10 is 8192 bytes, the most that each read in write asks for.
     */
    private static final int BUFFER_SIZE = 8 << 10;

    /**
     * The constructor throws, so the class serves only its static methods; even a reflective call
     * gets an UnsupportedOperationException.
     */
    private ZipUtils() {
        //will never call
        throw new UnsupportedOperationException("Cannot be instantiated");
    }

    /**
     * Returns true only when the archive opens and getEntry finds the exact name; any exception
     * while opening or looking up is printed and yields false. The ZipFile is closed afterwards
     * whether or not the lookup succeeded.
     */
    public static boolean HasEntry(String zipPath, String entryName) {
        ZipFile zf = null;
        boolean hasEntry = false;
        try {
            zf = new ZipFile(zipPath);
            ZipEntry ze = zf.getEntry(entryName);
            hasEntry = ze != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (zf != null) {
            try {
                zf.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasEntry;
    }

    /**
     * Reads one entry fully into memory and decodes it with ByteArrayOutputStream.toString(),
     * which uses the platform default charset. Returns null when the entry is missing or an
     * IOException occurs; the finally block closes the entry stream and the archive on every path,
     * including the early return.
     */
    public static String UnZipToString(String zipPath, String entryName) {
        ZipFile zf = null;
        InputStream in = null;
        String result = null;
        try {
            zf = new ZipFile(zipPath);
            ZipEntry ze = zf.getEntry(entryName);
            if (ze == null) {
                return null;
            }
            in = zf.getInputStream(ze);
            if (in != null) {
                ByteArrayOutputStream outBuffer = new ByteArrayOutputStream();
                write(in, outBuffer);
                outBuffer.close();
                result = outBuffer.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (zf != null) {
                    zf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Makes sure path is a directory: a plain file at that path is deleted first so that mkdirs
     * can create the directory in its place. The results of delete and mkdirs are not checked.
     */
    private static void checkDir(String path) {
        File dir = new File(path);
        // 先确保目录存在
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Opens the zip with UTF-8 entry names on API 24+, falling back to GBK when the first entry cannot be read.
     */
    private static ZipFile getZipFile(String zipPath) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new ZipFile(zipPath);
        } else {
            ZipFile zipFile = new ZipFile(zipPath, Charset.forName("UTF-8"));
            Enumeration<? extends ZipEntry> e = zipFile.entries();
            if (e.hasMoreElements()) {
                try {
                    e.nextElement();
                    zipFile.close();
                    return new ZipFile(zipPath, Charset.forName("UTF-8"));
                } catch (Exception err) {
                    return new ZipFile(zipPath, Charset.forName("GBK"));
                }
            } else {
                return zipFile;
            }
        }
    }

    /**
     * Extracts one named entry. A targetPath ending in File.separator is treated as a directory,
     * and the entry's last name component is written inside it through the size-checked helper;
     * otherwise targetPath is the output file itself. A missing entry does nothing. Example: entry
     * "web/a.js" with targetPath "/data/x/" gives onlyName "a.js", written to /data/x/a.js when
     * the separator is '/'.
     */
    public static void unZip(String zipPath, String entryName, String targetPath) throws IOException {
        ZipFile zipFile = new ZipFile(zipPath);
        ZipEntry ze = zipFile.getEntry(entryName);
        if (ze != null) {
            if (targetPath.endsWith(File.separator)) {
                // 是目录的情况
                String onlyName = ze.getName().substring(ze.getName().lastIndexOf(File.separatorChar) + 1);
                unZip(zipFile, ze, onlyName, targetPath);
            } else {
                // 是文件的情况
                unZip(zipFile.getInputStream(ze), new File(targetPath));
            }
        }
        zipFile.close();
    }

    /**
     * 解压缩文件夹
     */
    public static void unZipFile(String zipPath, String targetPath) throws IOException {
        // A null prefix makes unZipFolder extract every entry under its full name; the list of
        // names it could not extract is dropped here.
        unZipFolder(zipPath, null, targetPath);
    }

    /**
     * 解压zip文件下的文件夹
     *
     * @param zipPath    zip文件全路径
     * @param fromPath   需要拷贝的zip内路径，例如 "web/" 则只拷贝zip所在目录下的 web文件夹内的文件
     * @param targetPath 需要拷贝到的目标路径
     * @return 拷贝失败的文件列表
     * @throws IOException 拷贝异常
     */
    public static List<String> unZipFolder(String zipPath, String fromPath, String targetPath) throws IOException {
        checkDir(targetPath);
        ZipFile zipFile = new ZipFile(zipPath);
        Enumeration enumeration = zipFile.entries();
        boolean onlyUnzipFrom = fromPath != null && fromPath.length() != 0;
        String entryName, onlyName;
        List<String> unZipFaildFileList = new ArrayList<>();
        while (enumeration.hasMoreElements()) {
            ZipEntry ze = (ZipEntry) enumeration.nextElement();
            entryName = ze.getName();
            onlyName = entryName;
            if (onlyUnzipFrom) {
                if (entryName.startsWith(fromPath)) {
                    onlyName = entryName.substring(fromPath.length());
                } else {
                    continue;
                }
            }
            if (!unZip(zipFile, ze, onlyName, targetPath)) {
                unZipFaildFileList.add(onlyName);
            }
        }
        zipFile.close();
        return unZipFaildFileList;
    }

    /**
     * Copies until read returns -1, writing exactly len bytes on each pass so that a short final
     * read writes no leftover buffer bytes. Neither stream is closed here; the callers own them.
     */
    private static void write(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[BUFFER_SIZE];
        int len;
        while ((len = in.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, len);
        }
    }

    /**
     * Overload with the existing-file size check turned on.
     */
    private static boolean unZip(ZipFile zipFile, ZipEntry ze, String onlyName, String targetPath) throws IOException {
        return unZip(zipFile, ze, onlyName, targetPath, true);
    }

    /**
     * Extracts one entry to targetPath/onlyName and returns true once the file is written or the
     * directory handled. Returns false without writing for a null or empty name, a name containing
     * "../", or, when checkSha is set, an existing file whose nonzero length equals ze.getSize().
     * getSize() is -1 when the size is unknown, so that skip never matches in that case.
     */
    private static boolean unZip(ZipFile zipFile, ZipEntry ze, String onlyName, String targetPath, boolean checkSha) throws IOException {
        if (onlyName == null || onlyName.length() == 0) {
            return false;
        }
        if (onlyName.contains("../")) {
            return false;
        }
        File outFile = new File(targetPath, onlyName);
        if (checkSha) {
            // 已存在的直接跳过
            if (outFile.length() > 0 && outFile.length() == ze.getSize()) {
                return false;
            }
        }
        LogUtil.i("Tag", CommonUtils.newBuilderWith("开始复制 -----------outFile:").append(outFile.getPath()).toString());
        // Directory entries only create the directory. File entries create any missing parent
        // directories first, because FileOutputStream cannot.
        if (ze.isDirectory()) {//文件夹
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
        } else {
            //文件  创建父目录
            File parent = new File(outFile.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            unZip(zipFile.getInputStream(ze), outFile);
        }
        return true;
    }

    /**
     * 拷贝文件夹内部的文件，内部会比较列表中文件的sha
     *
     * @param zipPath    zip文件全路径
     * @param fromPath   需要拷贝的zip内路径，例如 "web/" 则只拷贝zip所在目录下的 web文件夹内的文件
     * @param targetPath 需要拷贝到的目标路径
     * @param files      需要进行sha校验的文件列表
     * @throws IOException 拷贝异常
     */
    public static void unZipFolder(String zipPath, String fromPath, String targetPath, List<String> files) throws IOException {
        ZipFile zipFile = new ZipFile(zipPath);
        Enumeration enumeration = zipFile.entries();
        boolean onlyUnzipFrom = fromPath != null && fromPath.length() != 0;
        String entryName;
        while (enumeration.hasMoreElements()) {
            ZipEntry ze = (ZipEntry) enumeration.nextElement();
            entryName = ze.getName();
            if (onlyUnzipFrom && entryName.startsWith(fromPath)) {
                if (files != null && files.contains(entryName.substring(fromPath.length()))) {
                    File outFile = new File(targetPath, entryName.substring(fromPath.length()));
                    if (!outFile.isFile() || !SHAUtil.isSameFile(zipFile.getInputStream(ze), ze.getSize(), new FileInputStream(outFile.getPath()), outFile.length())) {
                        LogUtil.i("Tag", "校验失败，重新复制:" + entryName);
                        unZip(zipFile, ze, entryName.substring(fromPath.length()), targetPath, false);
                    }
                    // Pauses 10 ms on the calling thread after each listed file, whether it was
                    // checked or rewritten.
                    SystemClock.sleep(10);
                }
            }
        }
        zipFile.close();
    }

    /**
     * Creates or truncates outFile, copies the stream into it and closes only the output; the
     * input stream is left open.
     */
    private static void unZip(InputStream in, File outFile) throws IOException {
        FileOutputStream outStream = new FileOutputStream(outFile);
        write(in, outStream);
        outStream.close();
    }
}
