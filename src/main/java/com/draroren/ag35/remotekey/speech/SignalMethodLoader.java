/*
 * Kotlin Function0 that looks up a declared no-argument SignalStrength method by name;
 * PhoneCallService wraps it in a lazy holder to read the signal level by reflection on older
 * Android releases.
 */
package com.draroren.ag35.remotekey.speech;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.telephony.SignalStrength;

import java.lang.reflect.Method;

import selbevia.obfuscator.StringDecoder;

public final class SignalMethodLoader
        extends Lambda<Method>
        implements Function0<Method> {

    public static final SignalMethodLoader INSTANCE = new SignalMethodLoader();

    public SignalMethodLoader() {
        super(0);
    }

    @Override
    public final Method invoke() {
        try {
            return SignalStrength.class.getDeclaredMethod(StringDecoder.decrypt(new byte[]{}, ""));
        } catch (Throwable e) {
            // A missing method leaves the lookup unchecked, so the lazy holder stores nothing and
            // tries again on the next access.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
