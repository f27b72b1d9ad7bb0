package app.location.gps;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class ConfigHolder {
    public static String tag;
    public static ConfigHolder instance;

    static {
        int flag = StringConstants.flag;
        tag = StringDecoder.decode(new byte[]{}, "");
        instance = new ConfigHolder();
    }

    public static ConfigHolder getInstance() {
        return instance;
    }


    public void put(String key, Object result) {

    }
}
