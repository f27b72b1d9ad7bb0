/*
 * Handles the station-location response on the order details screen and decides whether the user
 * may continue. The constructor captures the user's current coordinates and the order inputs. On
 * success, the station's coordinates are read from the parsed StnResult and the distance to the
 * user is computed. presenter.submitFeedback is then called with the captured inputs when the
 * location check is switched off in shared preferences or the user is within 500. Otherwise a
 * non-cancelable location-failed dialog is shown, and its back button dismisses it through
 * BackClickListener. Empty or error responses hide the loading indicator and show a toast.
 */
package app.order.detail.nav;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.CrdStnBean;
import com.mellavan.mssclient.solmeria.bean.StnResult;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class StnLocationCallback extends ApiClient.Callback {
    public final OrderDetailsPresenter presenter;
    /**
     * The user's latitude and longitude at request time, compared against the station's
     * coordinates on success.
     */
    public final double currentLat;
    public final double currentLng;
    public final String stationCode;
    public final String stationName;
    public final String gunNo;
    public final String payType;
    public final boolean useBalance;
    public final String fuelType;
    public final String address;
    public final String phone;
    /**
     * count, hasCoupon and hasDiscount are forwarded unchanged to submitFeedback, together with
     * the station code and name, gun number and useBalance.
     */
    public final int count;
    public final boolean hasCoupon;
    public final boolean hasDiscount;

    public StnLocationCallback(OrderDetailsPresenter presenter,
                               double currentLat,
                               double currentLng,
                               String stationCode,
                               String stationName,
                               String gunNo,
                               String payType,
                               boolean useBalance,
                               String fuelType,
                               String address,
                               String phone,
                               int count,
                               boolean hasCoupon,
                               boolean hasDiscount) {
        this.presenter = presenter;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
        this.stationCode = stationCode;
        this.stationName = stationName;
        this.gunNo = gunNo;
        this.payType = payType;
        this.useBalance = useBalance;
        this.fuelType = fuelType;
        this.address = address;
        this.phone = phone;
        this.count = count;
        this.hasCoupon = hasCoupon;
        this.hasDiscount = hasDiscount;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        cfg.getClass();
        // The exception's toString, which holds its class name and message, becomes the toast
        // text.
        String message = e.toString();
        // With no view attached, the method returns before any toast or loading change.
        if (presenter.view == null) {
            return;
        }
        Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
        ToastUtils.showShort(message);
        if (presenter.view != null) {
            ((BaseMvpActivity) presenter.view).hideLoading();
        }
    }

    @Override
    public void onSuccess(String json) {
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        cfg.getClass();
        // An empty or null body counts as a failure: the loading indicator is hidden and a fixed
        // message is toasted.
        if (TextUtils.isEmpty(json)) {
            if (presenter.view != null) {
                ((BaseMvpActivity) presenter.view).hideLoading();
                String message = StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
                ToastUtils.showShort(message);
            }
            return;
        }
        StnResult stnLocationBean = AppUtils.fromJson3(json, StnResult.class);
        // Only a parsed bean with retCode 1 goes on to the distance check.
        if (stnLocationBean != null && stnLocationBean.getRetCode() == 1) {
            CrdStnBean crdStnBean = stnLocationBean.getData();
            if (crdStnBean != null) {
                // getLongitude goes into jwd and getLatitude into wd. They are passed to
                // distanceMeters in that order, after the user's latitude and longitude.
                double jwd = crdStnBean.getLongitude();
                double wd = crdStnBean.getLatitude();
                // The result is compared against 500 below. For example, a distance of 620 takes
                // the dialog path, while 480 goes straight to submitFeedback.
                double currentDis = AppUtils.distanceMeters((double) currentLat, (double) currentLng, (double) jwd, (double) wd);
                // The location check flag is read from shared preferences and defaults to true, so
                // the distance rule applies unless the stored value is false.
                boolean locationSwitchState = (boolean) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), true);
                // With the check off, the distance is ignored and feedback is submitted directly.
                if (!locationSwitchState) {
                    presenter.submitFeedback(
                            stationCode,
                            stationName,
                            gunNo,
                            useBalance,
                            count,
                            hasCoupon,
                            hasDiscount
                    );
                } else {
                    // Too far from the station: show the location-failed dialog
                    if (currentDis > 500) {
                        // The loading indicator is hidden only on this dialog path. The
                        // submitFeedback branches do not hide it here.
                        if (presenter.view != null) {
                            ((BaseMvpActivity) presenter.view).hideLoading();
                            EW_OrderDetailsActivity repairActivity = (EW_OrderDetailsActivity) presenter.view;
                            // A new dialog is built only when none exists or the existing one is
                            // hidden, so repeated responses never stack two visible dialogs.
                            if (repairActivity.locationFailedDialog == null || !repairActivity.locationFailedDialog.isShowing()) {
                                LayoutInflater factory = LayoutInflater.from(repairActivity);
                                // A null parent is passed because the AlertDialog takes the
                                // inflated view through setView.
                                View encryViewDialog = factory.inflate(R.layout.ew_add_station_location_failed, null);
                                Button button = encryViewDialog.findViewById(R.id.station_back_btn);
                                // The back button is the only way out, because the dialog is not
                                // cancelable. Its listener reads locationFailedDialog, which is
                                // assigned below before the dialog is shown.
                                button.setOnClickListener(new BackClickListener(repairActivity));
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(repairActivity);
                                builder.setView(encryViewDialog);
                                builder.setCancelable(false);
                                // The dialog is stored on the activity, so the visibility check
                                // above and BackClickListener both reach the same instance.
                                repairActivity.locationFailedDialog = builder.create();
                                repairActivity.locationFailedDialog.show();
                            }
                        }
                    } else {
                        presenter.submitFeedback(
                                stationCode,
                                stationName,
                                gunNo,
                                useBalance,
                                count,
                                hasCoupon,
                                hasDiscount
                        );
                    }
                }
            } else {
                // A success code with no station data hides loading and toasts a fixed message.
                if (presenter.view != null) {
                    ((BaseMvpActivity) presenter.view).hideLoading();
                    String message = StringDecoder.decode(new byte[]{}, "");
                    Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
                    ToastUtils.showShort(message);
                }
            }
        } else {
            // Reached when retCode is not 1. The server's msg is shown as a toast.
            if (presenter.view != null) {
                ((BaseMvpActivity) presenter.view).hideLoading();
                String msg = stnLocationBean.getMsg();
                Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
                ToastUtils.showShort(msg);
            }
        }
    }
}
