/*
 * Starts the QiWu-then-DUILite init chain in two ways. It runs silently when both required
 * permissions are already granted, or it goes through a permission request built for an activity.
 * The static currentActivity is shared with QiWuInitAction, which sets it, and with ErrorNotifier,
 * which dismisses its progress and clears it.
 */
package app.renberia.init;

import android.app.Application;
import android.content.pm.PackageManager;

import com.dravavio.qiwu.QiWuSDK;
import com.dravavio.qiwu.config.QiWuInitConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentActivity;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class QiWuManager {
    public static final app.renberia.init.QiWuManager INSTANCE = new app.renberia.init.QiWuManager();
    public static FragmentActivity currentActivity;

    public final void checkPermissionsAndInit() {
        Application application = UserSession.application;
        PackageManager packageManager = application.getPackageManager();
        // checkPermission returns 0, PackageManager.PERMISSION_GRANTED, for a granted permission.
        // Both must be granted; otherwise nothing happens, and no callback exists to report that.
        boolean z = packageManager.checkPermission(StringDecoder.decode(new byte[]{}, ""), application.getPackageName()) == 0 && packageManager.checkPermission(StringDecoder.decode(new byte[]{}, ""), application.getPackageName()) == 0;
        if (z) {
            init(null);
        }
    }

    /**
     * Unlike QiWuInitAction, this path neither checks DUILiteSDK.isAuthorized nor shows progress
     * or sets currentActivity.
     */
    public final void init(Function1<? super String, Unit> actionCallback2) {
        QiWuSDK qiWuSdk = QiWuSDK.getInstance();
        qiWuSdk.setInitListener(new QiWuInitListener(qiWuSdk, actionCallback2));
        qiWuSdk.init(UserSession.application, new QiWuInitConfig.Build().appKey(StringDecoder.decode(new byte[]{}, "")).appSecret(StringDecoder.decode(new byte[]{}, "")).appUid(StringDecoder.decode(new byte[]{}, "")).build());
    }

    public final void startPickerFlow(FragmentActivity hostActivity, Function1<? super String, Unit> actionCallback2) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String[] strArr = {StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
        app.renberia.init.QiWuInitAction initAction = new app.renberia.init.QiWuInitAction(actionCallback2, hostActivity, this);
        // The QiWuInitAction becomes the accepted callback, and the declined one is added
        // afterwards through the handle's request builder.
        runtimepermission.kotlin.PermissionRequestHandle request = ImageUtils.createActivityRequest(hostActivity, strArr, initAction);
        app.renberia.init.ViolationResultHandler violationResultHandler = new app.renberia.init.ViolationResultHandler(hostActivity);
        runtimepermission.PermissionRequest builder = request.request;
        runtimepermission.kotlin.DeclinedCallback wrapper = new runtimepermission.kotlin.DeclinedCallback(violationResultHandler);
        builder.declinedCallbacks.add(wrapper);
    }
}
