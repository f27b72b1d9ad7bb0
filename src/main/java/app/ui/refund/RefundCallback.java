/*
 * Relays the outcome of a refund request to the RefundOnlyActivity held in a ViewRef. Both
 * callbacks return at once if the view has been released, so results that arrive later are
 * dropped. A failure dismisses the dialogs, shows the exception text and clears the result. A
 * success dismisses the dialogs, parses the body into BaseBean2 and shows it, or shows null when
 * parsing yields null.
 */
package app.ui.refund;

import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class RefundCallback extends HttpClient.BodyCallback {
    /**
     * The field is read again on every callback, so a release that happens before a result arrives
     * stops that result from being delivered; the casts below assume the held view is a
     * RefundOnlyActivity.
     */
    public final ViewRef viewRef;

    public RefundCallback(ViewRef viewRef){
        this.viewRef = viewRef;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(holder);
        // ViewRef.release sets view to null once the screen is gone.
        if(viewRef.view==null){
            return;
        }
        ((RefundOnlyActivity) viewRef.view).dismissDialogs();
        ((RefundOnlyActivity) viewRef.view).showError(e.toString());
        ((RefundOnlyActivity) viewRef.view).showRefundResult(null);
    }

    @Override
    public void onSuccess(String body) {

        if(viewRef.view==null){
            return;
        }
        ((RefundOnlyActivity) viewRef.view).dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        //json转换为实体类
        BaseBean2 baseBean = AppUtils.fromJson3(body, BaseBean2.class);
        // A null parse result is still passed on, as null, so the screen leaves its waiting state
        // in either case.
        if (baseBean != null) {
            ((RefundOnlyActivity) viewRef.view).showRefundResult(baseBean);
        } else {
            ((RefundOnlyActivity) viewRef.view).showRefundResult(null);
        }

    }
}
