/*
 * Handles the reply to a registration HTTP request, and both callbacks first cancel the session's
 * timeout. For a trial session, a network failure or a non-200 response removes the ".temp"
 * storage entry, disables the config and finishes the session with freshly fetched storage data.
 * Every other case goes to AuthSession's shared static handlers.
 */
package app.auth.register;

import java.io.IOException;

import app.file.Logger2;
import app.http.client.HttpCallback;
import app.http.client.HttpResponse2;

public final class RegisterCallback implements HttpCallback {

    public AuthSession session;

    public RegisterCallback(AuthSession session) {
        this.session = session;
    }

    @Override
    public final void onFailure(IOException ioException) {
        session.cancelTimeout();

        AuthSession current;
        // Only non-trial failures reach the shared failure handler.
        if ((current = this.session).profile.authType != AuthType.TRIAL) {
            AuthSession.handleFailure(current, ioException);
        } else {
            // A failed trial registration drops the temporary data and finishes locally
            current = this.session;
            current.storage.remove(".temp");
            current = this.session;
            current.config.enabled = false;
            this.session.finish(this.session.storage.fetch(true, null));
        }

    }

    @Override
    public final void onResponse(HttpResponse2 httpResponse) throws IOException {
        AuthSession current;
        session.cancelTimeout();
        Logger2.debug("AuthProxy", "register response code " + httpResponse.getCode());
        // The non-200 check applies only to trial sessions, so a non-trial response with any code,
        // such as 500, is passed to handleResponse tagged "REGISTER".
        if (httpResponse.getCode() != 200 && (current = this.session).profile.authType == AuthType.TRIAL) {
            current = this.session;
            current.storage.remove(".temp");
            current = this.session;
            current.config.enabled = false;
            this.session.finish(this.session.storage.fetch(true, null));
        } else {
            AuthSession.handleResponse(this.session, httpResponse, "REGISTER");
        }

    }
}
