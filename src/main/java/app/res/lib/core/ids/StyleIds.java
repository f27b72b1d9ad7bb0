/*
 * Holds six integer style identifiers as public constants, assigned once in a static initializer,
 * so other code reads them by name instead of repeating the raw numbers.
 */
package app.res.lib.core.ids;

public abstract class StyleIds {
    public static final int styleAccent;
    public static final int styleAccentDark;
    public static final int styleAccentLight;
    public static final int styleBase;
    public static final int styleCompact;
    public static final int styleFull;

    static {
        styleAccent = 2131755382;
        styleAccentDark = 2131755383;
        styleAccentLight = 2131755384;
        styleBase = 2131755385;
        styleCompact = 2131755394;
        styleFull = 2131755392;
    }
}
