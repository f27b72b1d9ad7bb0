/*
 * Holds a config file string and its hash, both empty strings until assigned, as XmlConfigParser
 * does.
 */
package app.pay.codec;

public class ConfigFileInfo {
    /**
     * 配置文件
     */
    public String configFile = "";
    /**
     * 配置文件的hash
     */
    public String configFileHash = "";

    public ConfigFileInfo(PayData data) {
    }
}
