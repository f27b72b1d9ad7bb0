/*
 * Holds no state; its constructor accepts a TokenRequester and does nothing with it.
 */
package app.audio.api;

public class OwnerRef {
    public OwnerRef(TokenRequester tokenRequester) {
    }
}
