/*
 * Declares a core with an integer status that callers set and read, headers given either as a
 * multi-value map or through a HeaderProvider, and calls for writing bytes and recording stats and
 * messages.
 */
package app.ixmetix.api;

import java.util.List;
import java.util.Map;

public interface IxmeTixCore {
    void setStatus(int i);

    int getStatus();

    boolean isRunning();

    void setHeaders(Map<String, List<String>> map);

    void setHeaderProvider(HeaderProvider headerProvider);

    void reset();

    void writeBytes(byte[] bArr, int i);

    void recordStat(int i, int i2, int i3, String str);

    void recordMessage(int i, String str);
}
