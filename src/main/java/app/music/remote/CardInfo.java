/*
 * A deferred action that, when invoked, applies a stored repeat mode to the shared
 * RemotePlayerClient and returns Unit.
 */
package app.music.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardInfo extends Lambda implements Function0 {
    /**
     * Fixed at construction and passed unchanged on every invoke.
     */
    public final int repeatMode;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        RemotePlayerClient.INSTANCE.setRepeatMode(this.repeatMode);
        return Unit.INSTANCE;
    }

    public CardInfo(int i) {
        super(0);
        this.repeatMode = i;
    }
}
