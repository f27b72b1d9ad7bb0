/*
 * Holds a LoginApi that LoginApiFactory builds on first getValue.
 */
package app.login.ui.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoginServiceHolder {
    public final Lazy loginApi = LazyKt.lazy(LoginApiFactory.INSTANCE);
}
