package app.addoil.callbacks;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import okhttp3.Call;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordCallback extends ApiClient.Callback {
  public final AddOilRecordActivity activity;

  public AddOilRecordCallback(AddOilRecordActivity activity) {
    this.activity = activity;
  }
  @Override public void onFailure(Call call, IOException e) {
    activity.dismissDialogs();
    activity.loadRecords();
  }
  @Override public void onSuccess(String result) {
    activity.dismissDialogs();
    final ConfigHolder holder = ConfigHolder.instance;
    StringDecoder.decode(new byte[]{}, "");
    Objects.requireNonNull(holder);
    final BaseResultInfo baseResultInfo = AppUtils.fromJson(result, BaseResultInfo.class);
    if (baseResultInfo != null) {
      if (baseResultInfo.getRetCode() == 1) {
        activity.hasHeader = true;
      } else {
        activity.hasHeader = false;
      }
    }
    activity.loadRecords();
  }
}
