package app.map.listener;

import android.content.Context;
import android.content.SharedPreferences;

import selbevia.obfuscator.StringDecoder;

public class SettingsKeys {
    public static SettingsKeys instance;
    public static final String prefKey01;
    public static final String prefKey02;
    public static final String prefKey03;
    public static final String prefKey04;
    public static final String prefKey05;
    public static final String prefKey06;
    public static final String prefKey07;
    public static final String prefKey08;
    public static final String prefKey09;
    public static final String prefKey10;
    public static final String prefKey11;
    public static final String prefKey12;
    public static final String prefKey13;
    public static final String prefKey14;
    public static final String prefKey15;
    public static final String prefKey16;
    public final SharedPreferences prefs;

    static {
        StringDecoder.decode(new byte[]{}, "");
        prefKey01 = StringDecoder.decode(new byte[]{}, "");
        prefKey02 = StringDecoder.decode(new byte[]{}, "");
        prefKey03 = StringDecoder.decode(new byte[]{}, "");
        prefKey04 = StringDecoder.decode(new byte[]{}, "");
        prefKey05 = StringDecoder.decode(new byte[]{}, "");
        prefKey06 = StringDecoder.decode(new byte[]{}, "");
        prefKey07 = StringDecoder.decode(new byte[]{}, "");
        prefKey08 = StringDecoder.decode(new byte[]{}, "");
        prefKey09 = StringDecoder.decode(new byte[]{}, "");
        prefKey10 = StringDecoder.decode(new byte[]{}, "");
        prefKey11 = StringDecoder.decode(new byte[]{}, "");
        prefKey12 = StringDecoder.decode(new byte[]{}, "");
        prefKey13 = StringDecoder.decode(new byte[]{}, "");
        prefKey14 = StringDecoder.decode(new byte[]{}, "");
        prefKey15 = StringDecoder.decode(new byte[]{}, "");
        prefKey16 = StringDecoder.decode(new byte[]{}, "");
    }

    public SettingsKeys(Context context) {
        this.prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), 0);
    }

    public static synchronized SettingsKeys getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsKeys(context);
        }
        return instance;
    }

    public RouteFlagsHolder.Flags4 loadNavSettings() {
        return new RouteFlagsHolder.Flags4(this.prefs.getBoolean(prefKey13, false), this.prefs.getBoolean(prefKey14, false), this.prefs.getBoolean(prefKey15, false), this.prefs.getBoolean(prefKey16, false));
    }

    public RouteFlagsHolder.Flags3 loadMapSettings() {
        return new RouteFlagsHolder.Flags3(this.prefs.getBoolean(prefKey09, false), this.prefs.getBoolean(prefKey10, false), this.prefs.getBoolean(prefKey11, false));
    }

    public RouteFlagsHolder.Flags3Alt loadDisplaySettings() {
        return new RouteFlagsHolder.Flags3Alt(this.prefs.getBoolean(prefKey06, true), this.prefs.getBoolean(prefKey07, false), this.prefs.getBoolean(prefKey08, false));
    }

    public RouteFlagsHolder.Flags5 loadRouteSettings() {
        return new RouteFlagsHolder.Flags5(this.prefs.getBoolean(prefKey01, false), this.prefs.getBoolean(prefKey02, false), this.prefs.getBoolean(prefKey03, false), this.prefs.getBoolean(prefKey04, false), this.prefs.getBoolean(prefKey05, false));
    }
}
