/*
 * Turns one integer id into one fixed zero-argument action, so that a single class can stand in
 * for ten separate callbacks. Each public constant carries a different id, and invoke() picks its
 * branch from that id. Id 0 reopens the floating window's activity when that window is showing.
 * Ids 1 to 8 each forward one call to the RemotePlayerClient singleton, and id 9 asks VoiceRouter
 * to report the current location. Every branch that runs returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.music.remote.RemotePlayerClient;
import app.ui.floating.FloatingWindowManager;
import app.voice.assistant.control.VoiceRouter;
import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;

public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * Ten shared instances, one per id from 0 to 9, with each suffix equal to its id, so callers
     * can pass a constant instead of building a new object.
     */
    public static final ActionDispatcher ACTION_0 = new ActionDispatcher(0);
    public static final ActionDispatcher ACTION_1 = new ActionDispatcher(1);
    public static final ActionDispatcher ACTION_2 = new ActionDispatcher(2);
    public static final ActionDispatcher ACTION_3 = new ActionDispatcher(3);
    public static final ActionDispatcher ACTION_4 = new ActionDispatcher(4);
    public static final ActionDispatcher ACTION_5 = new ActionDispatcher(5);
    public static final ActionDispatcher ACTION_6 = new ActionDispatcher(6);
    public static final ActionDispatcher ACTION_7 = new ActionDispatcher(7);
    public static final ActionDispatcher ACTION_8 = new ActionDispatcher(8);
    public static final ActionDispatcher ACTION_9 = new ActionDispatcher(9);
    /**
     * Fixed at construction and read only by invoke() to choose a branch.
     */
    public final int actionId;

    public ActionDispatcher(int i) {
        // Arity 0 tells Lambda that this callback takes no arguments, which matches Function0.
        super(0);
        this.actionId = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // When the flag is false, id 0 does nothing and still returns Unit.INSTANCE.
                if (FloatingWindowManager.isFloatShown) {
                    ActivityUtils.startActivity(FloatingWindowManager.launchIntent);
                }
                return Unit.INSTANCE;
            case 1:
                // Ids 1 to 8 differ only in which RemotePlayerClient method they call.
                RemotePlayerClient.INSTANCE.hidePlayer();
                return Unit.INSTANCE;
            case 2:
                RemotePlayerClient.INSTANCE.startPlayback();
                return Unit.INSTANCE;
            case 3:
                RemotePlayerClient.INSTANCE.onCreateReady();
                return Unit.INSTANCE;
            case 4:
                RemotePlayerClient.INSTANCE.resumePlayback();
                return Unit.INSTANCE;
            case 5:
                RemotePlayerClient.INSTANCE.stopPlayback();
                return Unit.INSTANCE;
            case 6:
                RemotePlayerClient.INSTANCE.pausePlayback();
                return Unit.INSTANCE;
            case 7:
                RemotePlayerClient.INSTANCE.onActivated();
                return Unit.INSTANCE;
            case 8:
                RemotePlayerClient.INSTANCE.activate();
                return Unit.INSTANCE;
            case 9:
                VoiceRouter.reportCurrentLocation();
                return Unit.INSTANCE;
            default:
                // Throwing null raises a NullPointerException. Only an id outside 0 to 9, such as
                // new ActionDispatcher(10), can reach this line, and only through the public
                // constructor.
                throw null;
        }
    }
}
