/*
 * Holds one public mutable AuthSession that starts non-null.
 */
package app.auth.register;

public final class ProfileHolder {
    public AuthSession profile = new AuthSession();
}
