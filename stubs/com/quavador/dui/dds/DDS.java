package com.quavador.dui.dds;

import com.quavador.dui.BaseNode;
import com.quavador.dui.dds.update.DDSUpdateListener;

/**
 * Stand-in for the DUI speech SDK's entry (DDS; the speech engine is not rebuilt and nothing starts it): its init
 * status stays 0 (not initialised), its agent keeps the sticky messages it is given, and its updater takes a listener
 * and reports no update to it.
 */
public final class DDS {
    private static final DDS instance = new DDS();
    private final BaseNode agent = new BaseNode();
    private final Updater updater = new Updater();

    private DDS() {
    }

    public static DDS getInstance() {
        return instance;
    }

    public BaseNode getAgent() {
        return agent;
    }

    public int getInitStatus() {
        return 0;
    }

    public Updater getUpdater() {
        return updater;
    }

    /** The engine's resource updater: no resource server is here, so nothing is found or reported. */
    public static final class Updater {
        public void update(DDSUpdateListener listener) {
        }
    }
}
