/*
 * A shared PermissionX result callback that ignores the outcome, so the permission chain ends
 * without further action.
 */
package app.map.listener;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class NoOpRouteCallback implements RequestCallback {

    public static final NoOpRouteCallback instance = new NoOpRouteCallback();

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The request result is not used.
    }
}
