/*
 * Supplies authentication details to callers wrapped in a ResponseHolder.
 */
package auth.callback;

import app.net.message.ResponseHolder;

public interface AuthInfoProvider {
    ResponseHolder getAuthInfo();
}
