package app.data.model;

/**
 * An app that a payment channel hands over to: its package, the lowest version that can take the
 * hand-over, and the signature it must be signed with.
 */
public final class AppInfo {
    public final String packageName;
    public final int minVersionCode;
    public final String signature;

    public AppInfo(String packageName, int minVersionCode, String signature) {
        this.packageName = packageName;
        this.minVersionCode = minVersionCode;
        this.signature = signature;
    }
}
