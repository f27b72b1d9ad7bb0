package app.event.store;

/**
 * What an event reports in place of the global settings; a blank field keeps the global one.
 */
public class AppInfo {
    public String appKey;
}
