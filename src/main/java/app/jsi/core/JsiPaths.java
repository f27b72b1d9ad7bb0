package app.jsi.core;

/**
 * Process-wide paths, null until an engine built with a context fills them.
 */
public abstract class JsiPaths {

    public static String dataDir;

    public static String jsiDir;
}
