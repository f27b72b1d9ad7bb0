/*
 * Handles the reply to the order-record request and picks the next step of the order flow. The
 * JSON body is parsed into a status bean. On code 200, its dc status and three flags captured at
 * construction choose between submitting a payment, submitting a record, or showing an error code
 * on the view; other codes show the server message. The presenter's view is read at call time, so
 * a cleared view only suppresses UI output.
 */
package app.ralsara.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import java.io.IOException;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import okhttp3.Call;

import selbevia.obfuscator.StringDecoder;

/**
 * Carries the request context that is needed once the reply arrives; the presenter fills it
 * positionally, so argument order matters.
 */
public class DcStatusCallback extends HttpClient.ResultCallback {
    public final StationPresenter presenter;
    /**
     * Selects the follow-up call: 1 submits a payment, any other value submits a record.
     */
    public final int paramMode;
    public final String paramStationId;
    public final String paramGoodType;
    public final String paramGoodName;
    public final String paramPrice;
    public final boolean paramOilType;
    public final boolean paramPaymentContent;
    public final boolean paramLastKnownX;

    public DcStatusCallback(StationPresenter presenter, int paramMode, String paramStationId, String paramGoodType, String paramGoodName, String paramPrice, boolean paramOilType, boolean paramPaymentContent, boolean paramLastKnownX) {
        this.presenter = presenter;
        this.paramMode = paramMode;
        this.paramStationId = paramStationId;
        this.paramGoodType = paramGoodType;
        this.paramGoodName = paramGoodName;
        this.paramPrice = paramPrice;
        this.paramOilType = paramOilType;
        this.paramPaymentContent = paramPaymentContent;
        this.paramLastKnownX = paramLastKnownX;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (this.presenter.view != null) {
            this.presenter.view.showError(e.toString());
        }
    }

    @Override
    public void onSuccess(String response) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
        // A null bean skips all further handling; loading has already been hidden above.
        StnStatusBean stnStatusBean = JSON.parseObject(response, StnStatusBean.class);
        if (stnStatusBean != null) {
            if (stnStatusBean.getCode() == 200) {
                StnStatusBean.StnStatusItemBean data = stnStatusBean.getData();
                if (data != null) {
                    // Any dc status other than 1 goes straight to the follow-up call without
                    // checking the flags.
                    if (data.getDcstatus() != 1) {
                        if (paramMode == 1) {
                            presenter.submitPayment(paramStationId, "", paramGoodType, paramGoodName, paramPrice);
                        } else {
                            presenter.submitRecord(paramStationId, "");
                        }
                    } else {
                        // The config holder is only touched here; its value is not used.
                        ConfigHolder configHolder = ConfigHolder.instance;
                        StringDecoder.decode(new byte[]{}, "");
                        // Throws NullPointerException if the shared holder instance is unset,
                        // ending the callback.
                        Objects.requireNonNull(configHolder);
                        if (paramOilType) {
                            // With the oil flag set, the error shows only when both other flags
                            // are false: true, false, false shows the error code, while true,
                            // true, false still submits.
                            if (!paramPaymentContent && !paramLastKnownX) {
                                if (presenter.view != null) {
                                    presenter.view.showErrorWithCode(paramStationId, paramMode);
                                }
                            } else if (paramMode == 1) {
                                presenter.submitPayment(paramStationId, "", paramGoodType, paramGoodName, paramPrice);
                            } else {
                                presenter.submitRecord(paramStationId, "");
                            }
                        } else if (paramMode == 1) {
                            presenter.submitPayment(paramStationId, "", paramGoodType, paramGoodName, paramPrice);
                        } else {
                            presenter.submitRecord(paramStationId, "");
                        }
                    }
                }
            } else if (presenter.view != null) {
                // Non-200 codes fall back to a decoded default text when the server message is
                // null or empty.
                presenter.view.showMessage(TextUtils.isEmpty(stnStatusBean.getMessage()) ? StringDecoder.decode(new byte[]{}, "") : stnStatusBean.getMessage());
            }
        }
    }
}
