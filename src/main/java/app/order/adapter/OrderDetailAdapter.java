/*
 * Binds one order-detail line: product image, styled description, a line price and a
 * quantity-with-units text. The price is sale price times packing coefficient, formatted by
 * AppUtils.formatDouble and put into a format string together with ErrorReporter.getHtmlText(). It
 * registers nine child view ids for click handling so the base adapter can route taps, and it
 * shows the quantity text while hiding one relative layout.
 */
package app.order.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.math.BigDecimal;
import java.util.Objects;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.ewallet.ui.AppUtils;
import app.common.util.CommonUtils;
import app.location.gps.ConfigHolder;
import app.shop.helper.ErrorReporter;

import selbevia.obfuscator.StringDecoder;

public class OrderDetailAdapter extends BaseItemAdapter {

    public OrderDetailAdapter() {
        // Starts with no data; items arrive later through the base adapter, e.g. setNewData.
        super(2131493172, null);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object obj) {
        OcOrderdetailsBean ocOrderdetailsBean = (OcOrderdetailsBean) obj;
        viewHolder.getAdapterPosition();
        viewHolder.addClickViewIds(2131297216, 2131298622, 2131299046, 2131298944, 2131298725, 2131298943, 2131298859, 2131298502, 2131298674);
        ImageView imageView = (ImageView) viewHolder.findView(2131297216);
        TextView textView = (TextView) viewHolder.findView(2131298923);
        AppUtils.loadImage(ocOrderdetailsBean.getProductpic(), imageView);
        String productdesc = ocOrderdetailsBean.getProductdesc();
        TextView textView2 = (TextView) viewHolder.findView(2131299016);
        Context context = this.context;
        // Descriptions judged empty by isEmpty2 become an empty string before styling.
        if (AppUtils.isEmpty2(productdesc)) {
            productdesc = "";
        }
        AppUtils.setStyledText(context, textView2, productdesc);
        String htmlText = ErrorReporter.getHtmlText();
        int packingCoef = ocOrderdetailsBean.getPackingcoef();
        // Coefficients of one or below all become 1, so the price is never scaled down or zeroed;
        // e.g. sale price 12.50 with coefficient 6 gives 75.00, with 0 gives 12.50.
        if (packingCoef <= 1) {
            packingCoef = 1;
        }
        BigDecimal bigDecimal = new BigDecimal(packingCoef);
        BigDecimal multiply = ocOrderdetailsBean.getSaleprice().multiply(bigDecimal);
        ConfigHolder instance = ConfigHolder.instance;
        // These values are evaluated but their results are not used
        StringDecoder.decode(new byte[]{}, "");
        bigDecimal.doubleValue();
        StringDecoder.decode(new byte[]{}, "");
        ocOrderdetailsBean.getSaleprice().doubleValue();
        StringDecoder.decode(new byte[]{}, "");
        multiply.doubleValue();
        // Throws NullPointerException if the config singleton has not been set.
        Objects.requireNonNull(instance);
        String formatDouble = AppUtils.formatDouble(multiply.doubleValue());
        textView.setText(String.format(StringDecoder.decode(new byte[]{}, ""), new Object[]{htmlText, formatDouble}));
        RelativeLayout relativeLayout = (RelativeLayout) viewHolder.findView(2131299171);
        TextView textView3 = (TextView) viewHolder.findView(2131299173);
        TextView textView4 = (TextView) viewHolder.findView(2131298862);
        // 0 is View.VISIBLE and 8 is View.GONE.
        textView4.setVisibility(0);
        relativeLayout.setVisibility(8);
        String str4 = "" + ocOrderdetailsBean.getQuantity();
        String str5 = "" + ocOrderdetailsBean.getUnits();
        StringBuilder sb = new StringBuilder();
        // Quantity, then units, go into the same builder, which the second call receives together
        // with the target text view.
        CommonUtils.appendDecoded(new byte[]{}, "", sb, str4);
        CommonUtils.appendDecodedToText(new byte[]{}, "", sb, str5, textView4);
    }
}
