/*
 * IOException subtype for requests that the fallback client cannot perform.
 */
package app.http.client;

import java.io.IOException;

public final class NoImplHttpException extends IOException {
    public NoImplHttpException(String message) {
        super(message);
    }
}
