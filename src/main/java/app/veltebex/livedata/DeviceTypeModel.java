/*
 * Holds the device screen state as pairs of a writable ResponseCallback and a read-only LiveData
 * field pointing at the same object. Each request method launches a coroutine in the view-model
 * scope. getAllDeviceType's coroutine, DeviceTypeFetchLambda, writes device types and messages
 * back through DeviceTypeCollector.
 */
package app.veltebex.livedata;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;
import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;
import core.ext.scope.ViewTinter;

import kotlin.LazyKt;

import support.kt.util.LazyFactory;

import unnamed.ObjectFactory;

import selbevia.obfuscator.StringDecoder;

public final class DeviceTypeModel extends BaseViewModel {

    /**
     * Read by DeviceTypeFetchLambda, which requires the lazily produced value to be non-null
     * before it starts a request.
     */
    public final Lazy scope = LazyKt.lazy(ObjectFactory.SECOND);

    public final ResponseCallback<ArrayList<BleDeviceGroupBean.GroupBean>> mutableGroups = new ResponseCallback<>();
    /**
     * Each LiveData field is the same object as its ResponseCallback, so updates made through the
     * writable field reach observers of the read-only one.
     */
    public final LiveData<ArrayList<BleDeviceGroupBean.GroupBean>> groups = this.mutableGroups;

    public final ResponseCallback<String> mutableDownloadUrl = new ResponseCallback<>();
    public final LiveData<String> downloadUrl = this.mutableDownloadUrl;

    public final ResponseCallback<ArrayList<BleDeviceTypeBean.DeviceBean>> mutableDeviceTypes = new ResponseCallback<>();
    public final LiveData<ArrayList<BleDeviceTypeBean.DeviceBean>> deviceTypes = this.mutableDeviceTypes;

    public final ResponseCallback<String> mutableMessage = new ResponseCallback<>();
    public final LiveData<String> message = mutableMessage;

    public final ResponseCallback<ArrayList<MyBleDeviceBean.Datum>> deviceListResult = new ResponseCallback<>();
    public final LiveData<ArrayList<MyBleDeviceBean.Datum>> deviceList;
    /**
     * errorMessage has no read-only LiveData counterpart; callers observe the ResponseCallback
     * directly.
     */
    public final ResponseCallback<String> errorMessage = new ResponseCallback<>();

    /**
     * deviceList is assigned here rather than at its declaration, but it still refers to
     * deviceListResult.
     */
    public DeviceTypeModel() {
        ResponseCallback<ArrayList<MyBleDeviceBean.Datum>> responseCallback = this.deviceListResult;
        this.deviceList = responseCallback;
    }

    public final LiveData<ArrayList<MyBleDeviceBean.Datum>> getDeviceList() {
        return this.deviceList;
    }

    /** The user's bound devices, into deviceList. */
    public final void requestDevices(Map<String, ? extends Object> map) {
        StringDecoder.decode(new byte[]{}, "");
        // Each call starts a new coroutine; coroutines from earlier calls are not cancelled here.
        LazyFactory.launch(ViewTinter.getViewModelScope(this), null, 0, new MineDeviceCoroutine(this, map, null), 3, null);
    }

    /** The device groups, into groups. */
    public final void getAllDeviceGroup(Map<String, ? extends Object> map) {
        LazyFactory.launch(ViewTinter.getViewModelScope(this), null, 0, new DeviceTypeGetAllDeviceGroupCoroutine(this, map, null), 3, null);
    }

    /** The device types of the groups, into deviceTypes. */
    public final void getAllDeviceType(Map<String, ? extends Object> map) {
        // The parameters go unchanged to DeviceTypeFetchLambda, which hands them to
        // AllDeviceTypeRepositoryCoroutine.
        LazyFactory.launch(ViewTinter.getViewModelScope(this), null, 0, new DeviceTypeFetchLambda(this, map, null), 3, null);
    }
}
