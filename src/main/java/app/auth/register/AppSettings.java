package app.auth.register;

import app.core.auth.AppStore;

/**
 * The speech SDK's auth settings: the account (product and device) it registers under and the
 * store of its module licences.
 */
public final class AppSettings {
    private static final AppSettings instance = new AppSettings();

    private final AppStore store = new AppStore();
    private final Account account = new Account();

    public static AppSettings getInstance() {
        return instance;
    }

    public AppStore getStore() {
        return store;
    }

    public Account getAccount() {
        return account;
    }

    /** The product the SDK is registered for (deviceInfo.id) and this device's id. */
    public static final class Account {
        public final Product deviceInfo = new Product();
        public String deviceId;

        public String getDeviceId() {
            return deviceId;
        }
    }

    public static final class Product {
        public String id;
    }
}
