package app.core.auth;

import java.util.HashMap;
import java.util.Map;

import app.auth.register.ProfileState;
import app.config.ApiException2;

/**
 * The speech SDK's licence store: the profile each module scope ("wakeup", "cloudAsr", ...) was
 * registered with, and the uses counted against a trial. No registration is stored in this build,
 * so every scope's profile is not valid, with the not-authorised error (70900) the modules report.
 */
public final class AppStore {
    private final Map<String, Integer> uses = new HashMap<>();

    public synchronized ProfileState getProfile(String scope) {
        ProfileState state = new ProfileState();
        state.authErrMsg = new ApiException2(70900, "SDK尚未初始化，请初始化并授权成功后使用", null);
        return state;
    }

    /** Counts one use of a trial scope. */
    public synchronized void markUsed(String scope) {
        Integer count = uses.get(scope);
        uses.put(scope, count == null ? 1 : count + 1);
    }
}
