/*
 * A deferred action that, when invoked, seeks the shared RemotePlayerClient to a stored position
 * and returns Unit.
 */
package app.music.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirmwareSource extends Lambda implements Function0 {
    /**
     * Fixed at construction and reused on every invoke.
     */
    public final float position;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        RemotePlayerClient.INSTANCE.seekTo(this.position);
        return Unit.INSTANCE;
    }

    public FirmwareSource(float f) {
        super(0);
        this.position = f;
    }
}
