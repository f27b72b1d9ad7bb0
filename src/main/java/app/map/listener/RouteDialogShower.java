package app.map.listener;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;
import com.permissionx.guolindev.dialog.DefaultDialog;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.request.RouteCancelListener;
import com.permissionx.guolindev.request.RouteConfirmListener;
import com.permissionx.guolindev.request.RouteDismissListener;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class RouteDialogShower implements ExplainReasonCallback {

    public static final RouteDialogShower instance = new RouteDialogShower();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(ExplainScope explainScope, List<String> list) {
        String tag = PoiMapFragment.placeholder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        String positiveText = StringDecoder.decode(new byte[]{}, "");
        String negativeText = StringDecoder.decode(new byte[]{}, "");
        PermissionBuilder permissionBuilder = explainScope.pb;
        ChainTask chainTask = explainScope.chainTask;
        Objects.requireNonNull(permissionBuilder);
        FragmentActivity activity = permissionBuilder.activity;
        Intrinsics.checkNotNull(message);
        Intrinsics.checkNotNull(positiveText);
        DefaultDialog defaultDialog = new DefaultDialog(activity, list, message, positiveText, negativeText, -1, -1);
        permissionBuilder.showDialogCalled = true;
        List<String> list2 = defaultDialog.permissions;
        if (list2.isEmpty()) {
            chainTask.finish();
            return;
        }
        permissionBuilder.currentDialog = defaultDialog;
        defaultDialog.show();
        if (defaultDialog.binding.permissionsLayout.getChildCount() == 0) {
            defaultDialog.dismiss();
            chainTask.finish();
        }
        PermissionxDefaultDialogLayoutBinding binding = defaultDialog.binding;
        View positiveButton = binding.positiveBtn;
        View view = defaultDialog.negativeText != null ? binding.negativeBtn : null;
        defaultDialog.setCancelable(false);
        defaultDialog.setCanceledOnTouchOutside(false);
        positiveButton.setClickable(true);
        positiveButton.setOnClickListener(new RouteConfirmListener(permissionBuilder, defaultDialog, true, chainTask, list2));
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(new RouteCancelListener(defaultDialog, chainTask));
        }
        Dialog dialog2 = permissionBuilder.currentDialog;
        if (dialog2 != null) {
            dialog2.setOnDismissListener(new RouteDismissListener(permissionBuilder));
        }
    }
}
