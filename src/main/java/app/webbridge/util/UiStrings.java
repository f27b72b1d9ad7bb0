/*
 * Holds the texts of a prompt dialog and lazily picks one locale-specific subclass. The first
 * getInstance call checks the default locale and caches a Chinese or English instance in the
 * static field. Later calls reuse that instance even if the locale changes.
 */
package app.webbridge.util;

import java.util.Locale;

public abstract class UiStrings {

    public static UiStrings instance;
    public String brandName = "";
    public String cancelMessage = "";
    public String cancelText = "";
    public String confirmText = "";
    public String downloadPrompt = "";
    public String title = "";

    public static UiStrings getInstance() {
        if (instance == null) {
            Locale locale = Locale.getDefault();
            String languageCode = locale.toString();
            // Matches any locale string starting with zh, such as zh_CN or zh_TW, and every other
            // locale gets English.
            if (languageCode.startsWith("zh")) {
                instance = new ChineseUiStrings();
            } else {
                instance = new EnglishUiStrings();
            }
        }
        return instance;
    }
}
