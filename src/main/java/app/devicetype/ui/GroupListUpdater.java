/*
 * Fills the category tabs once the device groups arrive, then loads the devices of the first
 * group. Received groups are appended to the activity's groupList. The type name of every group in
 * that list is copied, in list order, into a String array that becomes the vertical tab layout's
 * titles. When the list is not empty, requestDevicesByType gets the first group's type id.
 */
package app.devicetype.ui;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.VerticalTabLayout;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;

import java.util.ArrayList;
import java.util.Iterator;

import base.callback.ResultCallback;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

public final class GroupListUpdater implements ResultCallback {
    public final DevcieTypeListActivity activity;

    public GroupListUpdater(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        DevcieTypeListActivity devcieTypeListActivity = this.activity;
        ArrayList result = (ArrayList) obj;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        // Groups are appended, not swapped in, so a second call would show the earlier and the new
        // groups together in the tabs.
        devcieTypeListActivity.groupList.addAll(result);
        VerticalTabLayout categoryTabLayout = devcieTypeListActivity.getCategoryTabLayout();
        Iterable iterable = devcieTypeListActivity.groupList;
        ArrayList arrayList = new ArrayList(LazyFactory.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((BleDeviceGroupBean.GroupBean) it.next()).getTypeName());
        }
        Object[] array = arrayList.toArray(new String[0]);
        if (array == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        categoryTabLayout.setViewPager((String[]) array);
        // For groups A then B the tabs read A, B and the devices of A are requested; an empty list
        // leaves the tabs empty and requests nothing.
        if (devcieTypeListActivity.groupList.size() > 0) {
            String typeId = devcieTypeListActivity.groupList.get(0).getTypeId();
            StringDecoder.decode(new byte[]{}, "");
            devcieTypeListActivity.requestDevicesByType(typeId);
        }
    }
}
