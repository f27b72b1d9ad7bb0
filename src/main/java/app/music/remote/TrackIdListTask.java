/*
 * Deferred no-argument function that, when invoked, asks RemotePlayerClient.instance to request
 * track ids for the captured type and id list, returning Unit.
 */
package app.music.remote;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackIdListTask extends Lambda implements Function0 {
    public final int type;

    public final List<String> ids;




    public TrackIdListTask(int type, List<String> ids) {
        super(0);
        this.type = type;
        this.ids = ids;

    }

    @Override
    public Object invoke() {
        RemotePlayerClient.instance.requestTrackIds(this.type,  this.ids);
        return Unit.INSTANCE;
    }

}
