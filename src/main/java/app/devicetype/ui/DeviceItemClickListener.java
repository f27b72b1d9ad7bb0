/*
 * Handles a tap on one device entry in the device type list and decides whether to move on to the
 * device search screen. The tapped item is read from the adapter at the given position and cast to
 * a device bean. Two checks then run in order against the BLE manager's tspInfor: service UUIDs
 * must already be known, and the bean's product id must appear among the supported device names.
 * Failing either check shows a dialog and stops; passing both launches SearchBmitDeviceActivity3
 * with the bean's fields.
 */
package app.devicetype.ui;

import android.content.Context;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity3;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;

import app.ota.util.JsonUtil;
import app.ota.util.Logger2;

import ui.dialog.DialogUtil;

import kotlin.collections.ArraysKt;

import app.base.adapter.BaseItemAdapter;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class DeviceItemClickListener implements BaseItemAdapter.ItemClickCallback {
    public final DevcieTypeListActivity activity;

    public DeviceItemClickListener(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int i) {
        DevcieTypeListActivity devcieTypeListActivity = this.activity;
        int i2 = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        Object item = adapter.getItem(i);
        // A null item stops here with a NullPointerException before the cast, so the checks below
        // always work on a real bean.
        if (item == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        BleDeviceTypeBean.DeviceBean bean = (BleDeviceTypeBean.DeviceBean) item;
        // Without service UUIDs no device can be matched yet, so an info dialog is shown on the
        // application context and nothing is launched.
        if (devcieTypeListActivity.getBleManager().controller.tspInfor.getDeiviceServiceUUIds() == null) {
            Context applicationContext = devcieTypeListActivity.getApplicationContext();
            String decode = StringDecoder.decode(new byte[]{}, "");
            int infoType = DialogUtil.TYPE_INFO;
            DialogUtil.createDialog(applicationContext, decode, applicationContext.getDrawable(2131231262), DialogUtil.TYPE_INFO, DialogUtil.TYPE_WARNING, 0, true, true).show();
            return;
        }
        String[] supportDeviceNames = devcieTypeListActivity.getBleManager().controller.tspInfor.getSupportDeviceNames();
        StringDecoder.decode(new byte[]{}, "");
        // The match uses equals on each entry, so an id that differs only in letter case counts as
        // unsupported; such a bean is logged as JSON at level 5 before the message dialog is
        // shown.
        if (!ArraysKt.contains(supportDeviceNames, bean.getProdId())) {
            Logger2.log(5, StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), JsonUtil.toJson(bean)));
            DialogUtil.createMessageDialog(devcieTypeListActivity.getApplicationContext(), StringDecoder.decode(new byte[]{}, "")).show();
            return;
        }
        String typeName = bean.getTypeName();
        StringDecoder.decode(new byte[]{}, "");
        String prodCover = bean.getProdCover();
        StringDecoder.decode(new byte[]{}, "");
        String prodName = bean.getProdName();
        StringDecoder.decode(new byte[]{}, "");
        String prodUuid = bean.getProdUuid();
        StringDecoder.decode(new byte[]{}, "");
        String prodId = bean.getProdId();
        StringDecoder.decode(new byte[]{}, "");
        // Five bean fields go out in a fixed order: type name, cover, product name, UUID and
        // product id.
        SearchBmitDeviceActivity3.launch(devcieTypeListActivity, typeName, prodCover, prodName, prodUuid, prodId);
    }
}
