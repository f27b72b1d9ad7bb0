/*
 * Runs the shell mount command and scans its output for writable vold-managed vfat, ntfs, exfat,
 * fat32, ext3 or ext4 mounts. It publishes the distinct mount directories it finds in the static
 * mountPoints array, which stays null until listMountPoints first runs.
 */
package card.sdcard;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public abstract class SdCardPaths {

    /**
     * Replaced as a whole on each listMountPoints call, and its order follows HashSet iteration
     * rather than the order of the mount output.
     */
    public static String[] mountPoints;
    static {
        new ArrayList<String>();
    }

    /**
     * Collects the writable vold mount points reported by the mount command.
     */
    public static void listMountPoints() {
        HashSet<String> out_mount = new HashSet<String>();
        String outStr = "";
        try {
            ProcessBuilder builder = new ProcessBuilder().command("mount")
                    .redirectErrorStream(true);
            Process proc = builder.start();

            // The output is read only after the process exits. On an exception outStr keeps
            // whatever was read so far, and an empty string yields an empty array.
            proc.waitFor();
            InputStream inputStream = proc.getInputStream();
            byte[] read = new byte[1024];
            int len;
            while ((len = inputStream.read(read)) != -1) {
                outStr += new String(read, 0, len);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] strings = outStr.split("\n");
        for (String line : strings) {
            if (line.toLowerCase(Locale.US).contains("asec")) {
                continue;
            }

            // For a line such as /dev/block/vold/179:1 /mnt/media_rw/sdcard1 vfat rw,... the token
            // /mnt/media_rw/sdcard1 is kept, while the device path is dropped because it contains
            // vold.
            if (line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                String[] parts = line.split(" ");
                for (String part : parts) {
                    if (part.startsWith("/") && !part.toLowerCase(Locale.US).contains("vold")) {
                        out_mount.add(part);
                    }
                }
            }
        }

        mountPoints = new String[out_mount.size()];
        out_mount.toArray(mountPoints);
    }
}
