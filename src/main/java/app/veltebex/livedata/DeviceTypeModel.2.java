package app.veltebex.livedata;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;

import support.kt.util.LazyFactory;

import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;
import core.ext.scope.ViewTinter;

import selbevia.obfuscator.StringDecoder;

public final class DeviceTypeModel extends BaseViewModel {
    public final Lazy lazyState$delegate = LazyFactory.lazy(unnamed.ObjectFactory.FIRST);
    public final ResponseCallback<ArrayList<MyBleDeviceBean.Datum>> deviceListResult = new ResponseCallback<>();
    public final LiveData<ArrayList<MyBleDeviceBean.Datum>> deviceList;
    public final ResponseCallback<String> errorMessage = new ResponseCallback<>();

    public DeviceTypeModel() {
        ResponseCallback<ArrayList<MyBleDeviceBean.Datum>> responseCallback = this.deviceListResult;
        this.deviceList = responseCallback;
    }

    public final LiveData<ArrayList<MyBleDeviceBean.Datum>> getDeviceList() {
        return this.deviceList;
    }

    public final void getAllDeviceGroup(Map<String, ? extends Object> map) {
        StringDecoder.decode(new byte[]{}, "");
        LazyFactory.launch(ViewTinter.getViewModelScope(this), null, 0, new MineDeviceCoroutine(this, map, null), 3, null);
    }
}
