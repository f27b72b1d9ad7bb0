package app.session;

import android.content.Context;
import android.util.Pair;

import app.user.session.UserSession;

/**
 * The signed-in session as the feedback page hands it to its web page: the token pair that the app's requests carry,
 * the user's id and the session's token, all read from {@link UserSession}.
 */
public final class SessionManager {
    public final UserSession session;

    private SessionManager(UserSession session) {
        this.session = session;
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(UserSession.getInstance(context));
    }

    public Pair<String, String> getRequestPsd() {
        return session.getTokenPair();
    }

    public String getDialogId() {
        return session.getUserId();
    }

    public String getSessionId() {
        return session.token;
    }
}
