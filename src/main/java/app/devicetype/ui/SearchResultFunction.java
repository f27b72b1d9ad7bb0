/*
 * Callback that runs with the text read by the scan screen. If the text contains a fixed marker,
 * it takes a UUID from the BLE manager's characteristicUuidMap and a string from its profileNames,
 * then launches SearchBmitDeviceActivity3 with them. Otherwise it shows a short Snackbar on the
 * back button. It always returns Unit.INSTANCE, as a Kotlin function value with no result must.
 */
package app.devicetype.ui;

import android.content.Context;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;
import com.google.android.material.snackbar.Snackbar;

import java.util.UUID;

import kotlin.jvm.internal.Lambda;

import base.support.functions.ActionCallback2;

import kotlin.Unit;

import runtime.jvm.internal.StringUtils2;

import runtime.text.CharSequenceUtils;

import selbevia.obfuscator.StringDecoder;

public final class SearchResultFunction extends Lambda implements ActionCallback2 {
    public final DevcieTypeListActivity activity;

    public SearchResultFunction(DevcieTypeListActivity devcieTypeListActivity) {
        // Arity one, matching the single scanned string that invoke takes.
        super(1);
        this.activity = devcieTypeListActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String scanResult = (String) obj;
        StringDecoder.decode(new byte[]{}, "");
        if (CharSequenceUtils.containsText(scanResult, StringDecoder.decode(new byte[]{}, ""), false, 2)) {
            Context context = this.activity.getBackButton().getContext();
            StringDecoder.decode(new byte[]{}, "");
            String prodId = StringDecoder.decode(new byte[]{}, "");
            Object deviceUuid = activity.getBleManager().characteristicUuidMap.get(StringDecoder.decode(new byte[]{}, ""));
            // Both map lookups pass through checkNotNull, so a missing entry stops the callback
            // before any screen is launched.
            StringUtils2.checkNotNull(deviceUuid);
            String deviceUuidStr = ((UUID) deviceUuid).toString();
            StringDecoder.decode(new byte[]{}, "");
            Object deviceMac = activity.getBleManager().profileNames.get(StringDecoder.decode(new byte[]{}, ""));
            StringUtils2.checkNotNull(deviceMac);
            String deviceMacAddress = (String) deviceMac;
            StringDecoder.decode(new byte[]{}, "");
            // The first two text arguments are passed empty, and the context comes from the back
            // button's view.
            SearchBmitDeviceActivity3.launch(context, "", "", prodId, deviceUuidStr, deviceMacAddress);
        } else {
            Snackbar.make(this.activity.getBackButton(),
                    StringDecoder.decode(new byte[]{}, ""),
                    Snackbar.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
