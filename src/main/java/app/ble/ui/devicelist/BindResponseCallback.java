package app.ble.ui.devicelist;

import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;

import app.ota.util.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Logs the server's answer to the device information that the scan page sends after connecting. */
public final class BindResponseCallback implements Callback<BleBindBean> {

    @Override
    public void onResponse(Call<BleBindBean> call, Response<BleBindBean> response) {
        BleBindBean body = response.body();
        Logger2.log(5, body == null ? String.valueOf(response.code()) : body.getCode() + " " + body.getMsg());
    }

    @Override
    public void onFailure(Call<BleBindBean> call, Throwable t) {
        Logger2.log(5, String.valueOf(t.getMessage()));
    }
}
