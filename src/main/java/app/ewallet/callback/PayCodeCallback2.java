/*
 * Handles the reply to a pay-code request from PayCodeActivity, drawing the token held by the
 * EnabledCashReservefInfo given at construction. When the parsed CacheUserPayInfo has retCode 1,
 * the token is drawn twice: as a QR code whose logo is laid over a background bitmap, and as a
 * barcode. The activity's poll runnable is then rescheduled four seconds later. Network failures
 * are ignored, and other codes toast the reply's message.
 */
package app.ewallet.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.QrCodeGenerator;
import com.google.zxing.WriterException;
import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.ewallet.PayCodeActivity;

import java.io.IOException;

import http.HttpCall;

public class PayCodeCallback2 extends ApiClient.Callback {

    public final PayCodeActivity activity;
    public final EnabledCashReservefInfo info;

    public PayCodeCallback2(PayCodeActivity activity, EnabledCashReservefInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Nothing happens on failure; this callback does not reschedule the poll or tell the user.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onSuccess(String response) {
        CacheUserPayInfo result = AppUtils.fromJson3(response, CacheUserPayInfo.class);
        if(result != null) {
            if(result.getRetCode() == 1) {
                // The code comes from the info passed in, not from the reply. The reply only
                // decides whether it is drawn.
                String tokenCode = info.getTokenCode();
                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), 0x7F0801BB);
                try {
                    Bitmap background = BitmapFactory.decodeResource(activity.getResources(), 0x7F0803A5);
                    Bitmap combined = QrCodeGenerator.overlayLogo(background, logo);
                    Bitmap qrCode = QrCodeGenerator.encodeQrCode(tokenCode, AppUtils.dpToPx(this.activity.getResources().getDimension(0x7F0700E7)), combined);
                    activity.imageCardRefresh.setImageBitmap(qrCode);
                    Handler handler = activity.handler;
                    if(handler != null) {
                        // Restart the periodic pay code refresh.
                        handler.removeCallbacks(activity.pollRunnable);
                        activity.handler.postDelayed(activity.pollRunnable, 4000L);
                    }
                }
                catch(WriterException e) {
                    // A WriterException skips the QR image and the poll restart, but the barcode
                    // below is still drawn.
                    e.printStackTrace();
                }

                Bitmap barcode = AppUtils.createBarcodeBitmap(activity, tokenCode, 650, 140, false);
                // 0 is View.VISIBLE, so the barcode view is shown as it is filled.
                activity.imageRefresh.setVisibility(0);
                activity.imageRefresh.setImageBitmap(barcode);
            }
            else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
