/*
 * Reads an input stream to its end into memory and decodes it with the given charset. It returns
 * null for a null stream or on any read or decode error.
 */
package app.ui.payment.flow.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public abstract class StreamUtils {
    public static String readStreamToString(InputStream stream, String charsetName) {
        if (stream == null) {
            return null;
        } else {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int bytesRead;
            String output;
            try {
                byte[] readBuf = new byte[2048];
                do {
                    // A read returning 0 or -1 ends the loop, and the bytes gathered so far are
                    // decoded.
                    if ((bytesRead = stream.read(readBuf)) <= 0) {
                        output = buffer.toString(charsetName);
                        return output;
                    }
                    buffer.write(readBuf, 0, bytesRead);
                } while (true);
            } catch (Throwable readError) {
                output = null;
            }
            return output;
        }
    }
}
