/*
 * A no-argument callback on a NoticeService: kind 1 calls rebindListener only while connected is
 * false, and kind 0 calls stopForeground(true), which also removes the foreground notification.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.voice.notice.NoticeService;

public final class NoticeServiceStopper extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object service;
    /**
     * The flags parameter is stored as kind and selects the branch in invoke.
     */
    public NoticeServiceStopper(int flags, Object service) {
        super(0);
        this.kind = flags;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                if (!((NoticeService) service).connected) {
                    ((NoticeService) service).rebindListener();
                }
                return kotlin.Unit.INSTANCE;

            case 0:
                ((NoticeService) service).stopForeground(true);
                return kotlin.Unit.INSTANCE;

            default:
                throw null;
        }
    }
}
