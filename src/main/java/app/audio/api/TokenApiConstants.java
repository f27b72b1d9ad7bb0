/*
 * Holds one shared TokenRequester, built at class load from UserSession.application.
 */
package app.audio.api;

import app.user.session.UserSession;

public abstract class  TokenApiConstants {
    public final static TokenRequester tokenApi = new TokenRequester(UserSession.application);
}
