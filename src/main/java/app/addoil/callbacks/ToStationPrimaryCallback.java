/*
 * Primary-button callback of the unfinished-order dialog. It copies the order bean into an
 * AddOilPullinInfo, opens SolmeRiaActivity with it, and then dismisses that dialog.
 * ConfirmDismissCallback handles the dialog's other button.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

import selbevia.obfuscator.StringDecoder;

public class ToStationPrimaryCallback implements ConfirmDialog.PrimaryCallback {
  public final ArriveStationAddOilActivity activity;
  public final QueryOrderInfoNew.DataBean bean;

  public ToStationPrimaryCallback(ArriveStationAddOilActivity activity, QueryOrderInfoNew.DataBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void invoke() {
    final AddOilPullinInfo pullinInfo = new AddOilPullinInfo();
    // The order id goes into accessid, oilno into the oil type name and stnname into the short
    // name, while transactionorgcode fills both the org code and the province.
    pullinInfo.setAccessid(bean.getOrderid());
    pullinInfo.setStncode(bean.getStncode());
    pullinInfo.setOilTypeName(bean.getOilno());
    pullinInfo.setCarNum(bean.getCarnum());
    pullinInfo.setShortName(bean.getStnname());
    pullinInfo.setOrgCode(bean.getTransactionorgcode());
    pullinInfo.setTenantid(bean.getTenantid());
    pullinInfo.setProv(bean.getTransactionorgcode());

    final Intent intent = new Intent(activity, SolmeRiaActivity.class);
    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
    activity.startActivity(intent);
    activity.unfinishedOrderDialog.dismiss();
  }
}
