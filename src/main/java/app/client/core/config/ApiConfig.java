package app.client.core.config;

import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

/**
 * The e-wallet requests' paths and header values. The paths and fixed values are among the app's hidden
 * strings; the user's values are the ones sign-in stored (StringConstants).
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    private static String hidden() {
        return StringDecoder.decode(new byte[0], "");
    }

    public static final String ACCOUNT_QUERY_URL = hidden();
    public static final String BALANCE_URL = hidden();
    public static final String BANDED_CARD_LIST_URL = hidden();
    public static final String BIND_OIL_CARD_URL = hidden();
    public static final String SEND_SMS_CODE_URL = hidden();
    public static final String invoiceUrl = hidden();
    public static final String submitUrl = hidden();

    public static String getAppId() {
        return StringConstants.APP_ID;
    }

    public static String getSource() {
        return hidden();
    }

    public static String getVersion() {
        return hidden();
    }

    public static String getCarNoType() {
        return hidden();
    }

    public static String getToken() {
        return StringConstants.getToken();
    }

    public static String getUserId() {
        return StringConstants.getUserId();
    }

    public static String getUserPhone() {
        return StringConstants.getUserPhone();
    }

    public static String getStringFour() {
        return StringConstants.getStringFour();
    }

    public static String getStringTwelve() {
        return StringConstants.getStringTwelve();
    }

    public static String getStringSixteen() {
        return StringConstants.getStringSixteen();
    }
}
