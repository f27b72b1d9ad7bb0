package app.core.auth;

import java.util.HashMap;
import java.util.Map;

import app.auth.register.ProfileState;

/**
 * The speech SDK's licence store: the profile each module scope ("wakeup", "cloudAsr", ...) was
 * registered with, and the uses counted against a trial. No registration is stored in this build,
 * so every scope's profile is not valid and the modules report the auth error.
 */
public final class AppStore {
    private final Map<String, Integer> uses = new HashMap<>();

    public synchronized ProfileState getProfile(String scope) {
        return new ProfileState();
    }

    /** Counts one use of a trial scope. */
    public synchronized void markUsed(String scope) {
        Integer count = uses.get(scope);
        uses.put(scope, count == null ? 1 : count + 1);
    }
}
