/*
 * Carries an auth check result in public mutable fields: whether it is valid, an error, the auth
 * type and a times limit.
 */
package app.auth.register;

import app.common.util.CommonUtils;
import app.config.ApiException2;

public class ProfileState {
    public enum AuthType {
        OFFLINE, TRIAL, ONLINE;
    }

    /**
     * Starts false, so a new instance reads as not valid until set.
     */
    public boolean valid = false;
    public ApiException2 authErrMsg;

    /**
     * Defaults to ONLINE.
     */
    public AuthType authType = AuthType.ONLINE;

    public int timesLimit = -1;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProfileState{");
        sb.append("valid=").append(valid);
        sb.append(", authErrMsg=").append(authErrMsg);
        sb.append(", authType=").append(authType);
        sb.append(", timesLimit=");
        return CommonUtils.appendIntChar(sb, timesLimit, '}');
    }
}
