package app.api;

import selbevia.obfuscator.StringDecoder;

/**
 * The shop and after-sale requests' paths, among the app's hidden strings; the HTTP clients read them
 * against the server's address (ServerUrl).
 */
public final class ApiUrls {
    private ApiUrls() {
    }

    private static String hidden() {
        return StringDecoder.decode(new byte[0], "");
    }

    public static final String AFTER_SALE_REASONS = hidden();
    public static final String AFTER_SALE_URL = hidden();
    public static final String APPLY_AFTER_SALE = hidden();
    public static final String CANCEL_ORDER = hidden();
    public static final String ORDER_DETAILS = hidden();
    public static final String ORDER_LIST = hidden();
    public static final String POST_FORM_URL = hidden();
    public static final String REFUND_URL = hidden();
    public static final String REOPEN_INVOICE_URL = hidden();
    public static final String SERVICE_URL = hidden();
    public static final String STATION_INFO = hidden();
    public static final String applyAfterSale = hidden();
    public static final String applyUrl = hidden();
    public static final String orderDetail = hidden();
    public static final String queryUrl = hidden();
}
