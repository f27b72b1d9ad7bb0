/*
 * Holds the umsPinPubKey and frontPubKey strings, null until assigned, as XmlConfigParser does.
 */
package app.pay.codec;

// 公钥信息
public class PubKeyInfo {
    public String umsPinPubKey;
    public String frontPubKey;

    public PubKeyInfo(PayData data) {
    }
}
