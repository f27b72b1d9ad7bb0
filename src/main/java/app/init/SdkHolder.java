/*
 * Holds one shared AppSdk, created statically with a null callback.
 */
package app.init;

public abstract class SdkHolder {
    public static final AppSdk instance = new AppSdk(null);
}
