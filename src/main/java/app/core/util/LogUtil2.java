/*
 * Walks a message in 4000-character steps; only messages longer than 4000 characters are
 * processed, and a null message throws.
 */
package app.core.util;

public abstract class LogUtil2 {
    // Splits long messages into 4000-char chunks; the chunks are not output anywhere.
    public static void logLong(String tag, String message) {
        if (message.length() > 4000) {
            for (int i = 0; i < message.length(); i += 4000) {
                // The last step takes the remainder, so 9000 characters give the ranges 0–4000,
                // 4000–8000 and 8000–9000.
                if (i + 4000 < message.length()) {
                    message.substring(i, i + 4000);
                } else {
                    message.substring(i, message.length());
                }
            }
        }
    }
}
