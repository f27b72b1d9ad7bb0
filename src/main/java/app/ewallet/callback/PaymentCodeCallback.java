/*
 * Draws the payment QR code and barcode on EwalletPaymentCodeActivity once the server confirms the
 * user's pay info. Dialogs are dismissed on both outcomes. A retCode of 1 renders both images from
 * the code passed to the constructor; any other retCode shows the server message and closes the
 * screen.
 */
package app.ewallet.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.QrCodeGenerator;
import com.google.zxing.WriterException;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.bean.EwalletQrCode;
import com.mellavan.mssclient.ewallet.EwalletPaymentCodeActivity;
import http.HttpCall;

import java.io.IOException;

public class PaymentCodeCallback extends ApiClient.Callback {
    public final EwalletPaymentCodeActivity activity;
    public final EwalletQrCode code;
    public PaymentCodeCallback(EwalletPaymentCodeActivity activity, EwalletQrCode code) {
        this.activity = activity;
        this.code = code;
    }
    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
    }
    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        CacheUserPayInfo cacheUserPayInfo = AppUtils.fromJson(body, CacheUserPayInfo.class);
        // A null parse result leaves the screen open with nothing drawn and no message.
        if (cacheUserPayInfo != null) {
            if (cacheUserPayInfo.getRetCode() == 1) {
                // 生成二维码
                if (code != null) {
                    // The centre logo is layered onto a rounded background bitmap, and that
                    // composite is embedded in the QR code. The QR side length is the figure_280
                    // dimension passed through AppUtils.dpToPx.
                    Bitmap logo = BitmapFactory.decodeResource(activity.getResources(),
                            R.drawable.center_32);
                    try {
                        Bitmap bitmapa = BitmapFactory.decodeResource(activity.getResources(),
                                R.drawable.center_32_bg_corner);
                        Bitmap mBitmapTwo = QrCodeGenerator.overlayLogo(bitmapa, logo);
                        int w = AppUtils.dpToPx(activity.getResources().getDimension(R.dimen.figure_280));
                        Bitmap mQrCodeICON = QrCodeGenerator.encodeQrCode(code.getQrCode(), w, mBitmapTwo);
                        activity.qrCodeView.setImageBitmap(mQrCodeICON);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    // The barcode is sized from figure_361 by figure_33_5 and encodes the same
                    // getQrCode string as the QR image.
                    int width = AppUtils.dpToPx(activity.getResources().getDimension(R.dimen.figure_361));
                    int height = AppUtils.dpToPx(activity.getResources().getDimension(R.dimen.figure_33_5));
                    Bitmap barCodeImg = AppUtils.createBarcodeBitmap(activity,
                            code.getQrCode(),
                            width,
                            height,
                            false);

                    activity.iconView.setImageBitmap(barCodeImg);
                }
            } else {
                Toast.makeText(activity, cacheUserPayInfo.getMsg(), Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
