package app.module.core.util;

/**
 * The station pages' log target; the pages only check that it is there before the values they
 * would log.
 */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    private AppSettings() {
    }
}
