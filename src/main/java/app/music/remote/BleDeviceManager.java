/*
 * A no-argument Kotlin function object whose invoke returns the application held statically by
 * UserSession; the shared INSTANCE lets callers reuse one object.
 */
package app.music.remote;

import app.user.session.UserSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BleDeviceManager extends Lambda implements Function0 {
    public static final BleDeviceManager INSTANCE = new BleDeviceManager();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return UserSession.application;
    }

    public BleDeviceManager() {
        super(0);
    }
}
