package com.quavador;

/**
 * Stand-in for the DUI lite speech SDK's configuration: the app's four account values, kept as
 * given.
 */
public final class DUILiteConfig {
    public final String apiKey;
    public final String productId;
    public final String productKey;
    public final String productSecret;

    public DUILiteConfig(String apiKey, String productId, String productKey, String productSecret) {
        this.apiKey = apiKey;
        this.productId = productId;
        this.productKey = productKey;
        this.productSecret = productSecret;
    }
}
