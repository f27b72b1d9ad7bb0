package app.veltebex.livedata;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceGroupBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleDeviceTypeBean;

import java.util.ArrayList;

import kotlin.Lazy;
import base.lifecycle.BaseViewModel;
import app.lifecycle.ResponseCallback;

import o00000oo.OooO00o.Oooo0o.OooO00o;

import unnamed.ObjectFactory;

public final class DeviceTypeModel extends BaseViewModel {

    public final Lazy scope = OooO00o.Oooo00O(ObjectFactory.SECOND);

    public final ResponseCallback<ArrayList<BleDeviceGroupBean.GroupBean>> mutableGroups = new ResponseCallback<>();
    public final LiveData<ArrayList<BleDeviceGroupBean.GroupBean>> groups = this.mutableGroups;

    public final ResponseCallback<String> mutableDownloadUrl = new ResponseCallback<>();
    public final LiveData<String> downloadUrl = this.mutableDownloadUrl;

    public final ResponseCallback<ArrayList<BleDeviceTypeBean.DeviceBean>> mutableDeviceTypes = new ResponseCallback<>();
    public final LiveData<ArrayList<BleDeviceTypeBean.DeviceBean>> deviceTypes = this.mutableDeviceTypes;

    public final ResponseCallback<String> mutableMessage = new ResponseCallback<>();
    public final LiveData<String> message = mutableMessage;
}
