/*
 * Process-wide access to one private SharedPreferences file of map options. getInstance creates
 * the single MapPrefs on first use, and each load method reads a fixed set of boolean keys into a
 * flags object: four for navigation, three for the map, three for display and five for route
 * settings. The keys are computed once in the static block, and the KEY_ constants expose some of
 * them to callers.
 */
package app.map.listener;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.flags.Flags3;
import app.model.flags.Flags3Alt;
import app.model.flags.Flags4;
import app.model.flags.Flags5;
import selbevia.obfuscator.StringDecoder;

public class MapPrefs {
    /**
     * Set only by getInstance; stays null until the first call.
     */
    public static MapPrefs instance;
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
    /**
     * Opened once in the constructor and never replaced, so all loads read the same file.
     */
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

    // the aimless-mode choices that loadNavSettings reads, and the map style that loadMapSettings reads
    public static final String KEY_FIRST_BOX = prefKey13;
    /**
     * These constants must stay declared after the static block: they copy prefKey values assigned
     * there, and a blank final cannot be read before it is assigned.
     */
    public static final String KEY_SECOND_BOX = prefKey14;
    public static final String KEY_FIRST_RADIO = prefKey15;
    public static final String KEY_SECOND_RADIO = prefKey16;
    public static final String KEY_ALIAS_FIRST = prefKey09;
    public static final String KEY_ALIAS_SECOND = prefKey10;
    public static final String KEY_ALIAS_THIRD = prefKey11;

    public MapPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        this.prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), 0);
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; only the first
     * caller's context is used, and later contexts are ignored.
     */
    public static synchronized MapPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new MapPrefs(context);
        }
        return instance;
    }

    /**
     * Each missing key reads as false, so a fresh install gets a Flags4 with all four options off,
     * in the order prefKey13 to prefKey16.
     */
    public Flags4 loadNavSettings() {
        return new Flags4(this.prefs.getBoolean(prefKey13, false), this.prefs.getBoolean(prefKey14, false), this.prefs.getBoolean(prefKey15, false), this.prefs.getBoolean(prefKey16, false));
    }

    public Flags3 loadMapSettings() {
        // The three flags come from prefKey09 to prefKey11, each false when unset.
        return new Flags3(this.prefs.getBoolean(prefKey09, false), this.prefs.getBoolean(prefKey10, false), this.prefs.getBoolean(prefKey11, false));
    }

    public Flags3Alt loadDisplaySettings() {
        // The first flag defaults to true and the other two to false, so a fresh install has only
        // the first display option on.
        return new Flags3Alt(this.prefs.getBoolean(prefKey06, true), this.prefs.getBoolean(prefKey07, false), this.prefs.getBoolean(prefKey08, false));
    }

    public Flags5 loadRouteSettings() {
        // Five flags from prefKey01 to prefKey05, in that order, each false until written.
        return new Flags5(this.prefs.getBoolean(prefKey01, false), this.prefs.getBoolean(prefKey02, false), this.prefs.getBoolean(prefKey03, false), this.prefs.getBoolean(prefKey04, false), this.prefs.getBoolean(prefKey05, false));
    }
}
