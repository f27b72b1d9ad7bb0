/*
 * A stateless, shared PermissionX callback. When the library needs a reason for the given
 * permissions, it shows the library's reason dialog with a message and button texts.
 */
package app.map.listener;



import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class RouteDialogShower implements ExplainReasonCallback {

    /**
     * One instance is reused because the callback holds no state.
     */
    public static final RouteDialogShower instance = new RouteDialogShower();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List<String> list) {
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        String positiveText = StringDecoder.decode(new byte[]{}, "");
        String negativeText = StringDecoder.decode(new byte[]{}, "");
        // The message and positive text must be non-null, or the call throws here. The negative
        // text is passed through unchecked.
        Intrinsics.checkNotNull(message);
        Intrinsics.checkNotNull(positiveText);
        // the library's own reason dialog, with its confirm, cancel and dismiss handling
        explainScope.showRequestReasonDialog(list, message, positiveText, negativeText);
    }
}
