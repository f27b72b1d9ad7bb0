/*
 * View model that exposes bind results, bind status, update information and error messages as
 * ResponseCallback holders, and starts the download-file-URL request in its view-model scope.
 * DownloadUrlTask and UnbindTask read its lazily created state and post into these fields through
 * their collectors and error handlers.
 */
package app.veltebex.livedata;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.veltebex.bean.BLEUpdateInforBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import java.util.Map;

import kotlin.Lazy;

import support.kt.util.LazyFactory;

import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;
import core.ext.scope.ViewTinter;

import selbevia.obfuscator.StringDecoder;

public final class SetModel extends BaseViewModel {
    public final ResponseCallback<BleBindBean> bindResult;
    public final LiveData<BleBindBean> bindLiveData;
    public final ResponseCallback<BleBindBean> bindStatus;
    public final ResponseCallback<BLEUpdateInforBean> updateInfo;
    public final LiveData<BLEUpdateInforBean> updateInfoLiveData;
    public final ResponseCallback<String> errorMessage;
    public final Lazy lazyState$delegate = LazyFactory.lazy(unnamed.ObjectFactory.THIRD);

    public SetModel() {
        // bindResult and bindLiveData are the same object: writers post through bindResult, while
        // observers get the read-only LiveData type. updateInfo and updateInfoLiveData are paired
        // the same way below.
        ResponseCallback<BleBindBean> responseCallback = new ResponseCallback<>();
        this.bindResult = responseCallback;
        this.bindLiveData = responseCallback;
        this.bindStatus = new ResponseCallback<>();
        ResponseCallback<BLEUpdateInforBean> responseCallback2 = new ResponseCallback<>();
        this.updateInfo = responseCallback2;
        this.updateInfoLiveData = responseCallback2;
        this.errorMessage = new ResponseCallback<>();
    }

    public final void getDownLoadFileUrl(Map<String, ? extends Object> map) {
        StringDecoder.decode(new byte[]{}, "");
        LazyFactory.launch(ViewTinter.getViewModelScope(this), null, 0, new DownloadUrlTask(this, map, null), 3, null);
    }
}
