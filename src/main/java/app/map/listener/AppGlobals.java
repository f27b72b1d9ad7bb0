/*
 * Runs as a task for the map fragment. It resumes the map view, removes one child view from the
 * route HUD wrapper, and then requests permissions through PermissionX. The permission list has
 * one name, which is sorted into a normal set or a special set. Background location is moved to
 * the normal set on API levels that grant it as a normal runtime permission. The request then runs
 * as a chain of tasks that all share one PermissionBuilder, starting from the normal-permission
 * task.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.R;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.RequestBackgroundLocationPermission;
import com.permissionx.guolindev.request.RequestManageExternalStoragePermission;
import com.permissionx.guolindev.request.RequestNormalPermissions;
import com.permissionx.guolindev.request.RequestSystemAlertWindowPermission;
import com.permissionx.guolindev.request.RequestWriteSettingsPermission;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class AppGlobals implements Runnable {

    public final PoiMapFragment presenter;

    public AppGlobals(PoiMapFragment poiMapFragment) {
        this.presenter = poiMapFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PoiMapFragment presenter = this.presenter;
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        presenter.resumeMapView();
        View view = presenter.rootView;
        // checkNotNull throws if rootView is null, so this task must run only after the fragment
        // has created its view.
        Intrinsics.checkNotNull(view);
        View wrapper = view.findViewById(R.id.map_view_route_hud_wrapper);
        Intrinsics.checkNotNull(wrapper, StringDecoder.decode(new byte[]{}, ""));
        ViewGroup group = (ViewGroup) wrapper;
        View view2 = presenter.rootView;
        // The child to remove is looked up by its numeric id. The removal only works if that view
        // is a direct child of the wrapper.
        group.removeView(view2.findViewById(2131297543));
        // Arrays.copyOf with length 1 keeps exactly one permission name in the list.
        List<String> permissions = CollectionsKt.listOf(Arrays.copyOf(new String[]{StringDecoder.decode(new byte[]{}, "")}, 1));
        // LinkedHashSet keeps the order in which names were added and drops duplicates.
        LinkedHashSet<String> normal = new LinkedHashSet();
        LinkedHashSet<String> special = new LinkedHashSet();
        int sdkInt = Build.VERSION.SDK_INT;
        Objects.requireNonNull(presenter);
        Context context = presenter.getContext();
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            // PermissionX's set of special permissions decides which path each name takes. Special
            // ones are handled by their own tasks in the chain below.
            if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                special.add(permission);
            } else {
                normal.add(permission);
            }
        }
        // On API 29, or on API 30 when the app targets below 30, background location is requested
        // like an ordinary runtime permission. For example, device 30 with target 29 moves it to
        // the normal set, while device 30 with target 30 leaves it special.
        if (special.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
            special.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        PermissionBuilder permissionBuilder = new PermissionBuilder(null, presenter, normal, special);
        permissionBuilder.explainReasonCallback = RouteDialogShower.instance;
        permissionBuilder.requestCallback = NoOpRouteCallback.instance;
        RequestNormalPermissions firstTask = new RequestNormalPermissions(permissionBuilder);
        // Each task runs the next one when it is done.
        RequestBackgroundLocationPermission backgroundTask = new RequestBackgroundLocationPermission(permissionBuilder);
        RequestSystemAlertWindowPermission alertWindowTask = new RequestSystemAlertWindowPermission(permissionBuilder);
        RequestWriteSettingsPermission writeSettingsTask = new RequestWriteSettingsPermission(permissionBuilder);
        // The order is normal permissions, then background location, system alert window, write
        // settings, and finally manage external storage.
        firstTask.next = backgroundTask;
        backgroundTask.next = alertWindowTask;
        alertWindowTask.next = writeSettingsTask;
        writeSettingsTask.next = new RequestManageExternalStoragePermission(permissionBuilder);
        firstTask.request();
    }
}
