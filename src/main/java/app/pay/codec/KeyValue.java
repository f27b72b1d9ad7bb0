/*
 * Holds one key and one value string. The constructor ignores its argument.
 */
package app.pay.codec;

public class KeyValue {

    public KeyValue(PayData payData) {

    }

    public String key;
    public String value;
}
