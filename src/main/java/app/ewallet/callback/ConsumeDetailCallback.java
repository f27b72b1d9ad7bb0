/*
 * Fills the consume-detail screen from the server's reply. On failure it only closes the
 * activity's dialogs. On success the body is parsed into a parameter map. If the code field
 * matches, one field is decrypted using another and parsed into a detail object stored on the
 * activity, and its trade type picks the header icon, the texts and the detail layout's
 * visibility. Then the status text is set from the amount, the end time is shown, and a non-empty
 * trade number is shown as text, as a barcode and, cut to four characters, in the discount text.
 */
package app.ewallet.callback;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EwalletConsumeDetailInfo;
import com.mellavan.mssclient.ewallet.EwalletConsumeDetailActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class ConsumeDetailCallback extends ApiClient.Callback {
    public final EwalletConsumeDetailActivity activity;

    public ConsumeDetailCallback(EwalletConsumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Only the dialogs are closed, and no message is shown to the user.
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        // Every field below is read from this map by a decoded key.
        ParamMap data = ResponseParser.parse(body);
        String code = data.getString(StringDecoder.decode(new byte[]{}, ""));
        // The constant is the receiver, so a null code makes this false and takes the message
        // branch instead of throwing.
        if (StringDecoder.decode(new byte[]{}, "").equals(code)) {
            // The payload is decrypted by CipherUtils.decryptField from two map fields, and the
            // result is the JSON text parsed just below.
            String dataInfoStr = CipherUtils.decryptField(data.getString(StringDecoder.decode(new byte[]{}, "")),
                    data.getString(StringDecoder.decode(new byte[]{}, "")));
            ConfigHolder holder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(holder);
            // A failed parse leaves detailInfo null, which skips every view update with no
            // message.
            activity.detailInfo = AppUtils.fromJson3(dataInfoStr, EwalletConsumeDetailInfo.class);
            if (activity.detailInfo != null) {
                ConfigHolder detailHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                activity.detailInfo.toString();
                Objects.requireNonNull(detailHolder);
                // Trade types fall into four groups. A type in none of them leaves the header and
                // these texts as they were, but the status, time and number steps below still run.
                if (activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    activity.orderNoText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.detailLayout.setVisibility(View.GONE);
                    activity.amountText.setText(activity.detailInfo.getPayTypeStr());
                    // The merchant label here comes from activity.consumerInfo, not from the
                    // decoded detail.
                    activity.merchantText.setText(activity.consumerInfo.getTradeTypeStr());
                    activity.headerIcon.setImageResource(R.drawable.ic_ewallet_gasamount);
                } else if (activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    activity.orderNoText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.merchantText.setText(activity.consumerInfo.getTradeTypeStr());
                    activity.discountText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.detailLayout.setVisibility(View.GONE);
                    activity.amountText.setText(activity.detailInfo.getPayTypeStr());
                    activity.remarkText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.headerIcon.setImageResource(R.drawable.ic_ewallet_gascomplicsum);
                } else if (activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))
                        || activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // This group of five types shows the detail layout, uses the product
                    // description as merchant text, and leaves the amount text unchanged.
                    activity.orderNoText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.detailLayout.setVisibility(View.VISIBLE);
                    activity.headerIcon.setImageResource(R.drawable.ic_ewallet_consumetype);
                    activity.merchantText.setText(activity.detailInfo.getProductDes());
                } else if (activity.detailInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // This type sets the amount text to fixed decoded text instead of the pay
                    // type, and it leaves the detail layout's visibility unchanged.
                    activity.orderNoText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.merchantText.setText(activity.consumerInfo.getTradeTypeStr());
                    activity.discountText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.remarkText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.amountText.setText(StringDecoder.decode(new byte[]{}, ""));
                    activity.headerIcon.setImageResource(R.drawable.ic_ewallet_gascomplicsum);
                }
                // The amount is passed with divisor 100. new BigDecimal needs getAmount() to be a
                // plain numeric string, and the result must also parse with Float.parseFloat
                // below.
                String yuan = CommonUtils.divideBy(100, new BigDecimal(activity.detailInfo.getAmount()));

                // The consumer info's dynamic type picks one of two prefix and format pairs for
                // the status text. Any other dynamic type leaves the status text unchanged.
                if (activity.consumerInfo.getDynamicType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView view = activity.statusText;
                    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
                    CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""),
                            new Object[]{Float.parseFloat(yuan)}, builder, view);
                } else if (activity.consumerInfo.getDynamicType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    TextView view = activity.statusText;
                    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
                    CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""),
                            new Object[]{Float.parseFloat(yuan)}, builder, view);
                }
                activity.timeText.setText(activity.detailInfo.getEndTime());
                // An empty or null trade number skips the pay type, barcode and discount updates,
                // so those views keep what the trade-type branch set.
                String cardNo = activity.detailInfo.getBtradeNo();
                if (!TextUtils.isEmpty(cardNo)) {
                    activity.payTypeText.setText(cardNo);
                    // The barcode bitmap is drawn 650 by 140 from the trade number and set on
                    // qrcodeButton.
                    Bitmap bitmap = AppUtils.createBarcodeBitmap(activity, cardNo, 650, 140, false);
                    activity.qrcodeButton.setImageBitmap(bitmap);
                    String discount = null;
                    // A number of four or more characters keeps only its first four, so 12345678
                    // gives 1234, followed by decoded text. A shorter number is used whole.
                    if (cardNo.length() >= 4) {
                        discount = CommonUtils.appendDecodedAndBuild(new byte[]{}, "",
                                new StringBuilder().append(cardNo.substring(0, 4)));
                    } else {
                        discount = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", CommonUtils.builderOf(cardNo));
                    }
                    // When a number is present, this overwrites any discount text set by the
                    // trade-type branches above.
                    activity.discountText.setText(discount);
                }
            }
        } else {
            // When the code does not match, the server's message is shown only if it is non-empty.
            // Otherwise the reply is dropped with no feedback.
            String message = data.getString(StringDecoder.decode(new byte[]{}, ""));
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
