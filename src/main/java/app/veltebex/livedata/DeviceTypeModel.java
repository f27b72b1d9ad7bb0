package app.veltebex.livedata;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;

import java.util.ArrayList;

import kotlin.Lazy;
import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;

import kotlin.LazyKt;

import unnamed.ObjectFactory;

public final class DeviceTypeModel extends BaseViewModel {

    public final Lazy scope = LazyKt.lazy(ObjectFactory.SECOND);

    public final ResponseCallback<ArrayList<BleDeviceGroupBean.GroupBean>> mutableGroups = new ResponseCallback<>();
    public final LiveData<ArrayList<BleDeviceGroupBean.GroupBean>> groups = this.mutableGroups;

    public final ResponseCallback<String> mutableDownloadUrl = new ResponseCallback<>();
    public final LiveData<String> downloadUrl = this.mutableDownloadUrl;

    public final ResponseCallback<ArrayList<BleDeviceTypeBean.DeviceBean>> mutableDeviceTypes = new ResponseCallback<>();
    public final LiveData<ArrayList<BleDeviceTypeBean.DeviceBean>> deviceTypes = this.mutableDeviceTypes;

    public final ResponseCallback<String> mutableMessage = new ResponseCallback<>();
    public final LiveData<String> message = mutableMessage;
}
