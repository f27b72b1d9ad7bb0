/*
 * Filename filter that accepts any name containing sdk_shell anywhere and ignores the directory.
 */
package sdk.verify.stat;

import java.io.File;
import java.io.FilenameFilter;

public final class ShellFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.contains("sdk_shell");
    }
}
