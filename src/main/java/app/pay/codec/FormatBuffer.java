/*
 * Wraps a StringBuilder and attaches a Formatter to it when constructed.
 */
package app.pay.codec;

import java.util.Formatter;

public class FormatBuffer {

    public StringBuilder buffer;

    public FormatBuffer() {
        buffer = new StringBuilder( );
        new Formatter(buffer);
    }

}
