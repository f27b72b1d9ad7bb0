/*
 * Map from four-digit, zero-padded ISO 4217 numeric currency codes to alphabetic codes, filled
 * with eight entries on construction.
 */
package app.emv.tsm;

import java.util.HashMap;

public final class CurrencyCodes extends HashMap<String, String> {
    public CurrencyCodes() {
        put("0156", "CNY");
        put("0036", "AUD");
        put("0978", "EUR");
        put("0826", "GBP");
        put("0356", "INR");
        put("0392", "JPY");
        put("0410", "KRW");
        put("0840", "USD");
    }
}
