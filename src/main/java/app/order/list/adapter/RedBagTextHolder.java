/*
 * Fills a text-only row from a DaoDianRedBaoBean. The percent, amount and name steps are the same
 * as in RedBagImageHolder, but a text view acts as the action instead of an icon, and no drawable
 * depends on the click flag. The bean goes into the action view's tag, and a
 * RedBagItemClickListener attached on each bind later forwards it to onRedBagClickListener. The
 * view fields are overwritten on every convert call.
 */
package app.order.list.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.text.DecimalFormat;

import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class RedBagTextHolder extends BaseItemAdapter {

    public TextView              percentView, amountView, nameView, actionView;
    /**
     * Read when a tap happens; while it is null, action taps are ignored.
     */
    public OnRedBagClickListener onRedBagClickListener;

    public RedBagTextHolder() {
        super(2131493049, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        DaoDianRedBean2.DaoDianRedBaoBean daoDianRedBaoBean = (DaoDianRedBean2.DaoDianRedBaoBean) item;
        percentView = (TextView) helper.itemView.findViewById(2131298844);
        amountView = (TextView) helper.itemView.findViewById(2131299128);
        nameView = (TextView) helper.itemView.findViewById(2131298694);
        actionView = (TextView) helper.itemView.findViewById(2131298668);
        String value = CommonUtils.concatTwoStrings(
            Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString(),
            new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(Double.valueOf(daoDianRedBaoBean
                .getPrsentnum())));

        SpannableString spannableString = new SpannableString(value);
        // Shrinks just the first character of the percent text to half its size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        percentView.setText(spannableString);

        // A null or empty consumption amount shows the fixed fallback text instead; getEcscheme
        // must be non-null.
        if (!TextUtils.isEmpty(daoDianRedBaoBean.getEcscheme().getConsuAmount())) {
            DecimalFormat formater = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
            String money = formater.format(Double.valueOf(daoDianRedBaoBean.getEcscheme()
                .getConsuAmount()));

            StringBuilder builder = new StringBuilder();
            CommonUtils.appendDecodedAndText(new byte[]{}, "", builder, money);
            CommonUtils.appendDecodedToView(new byte[]{}, "", builder, amountView);
        } else {
            amountView.setText(StringDecoder.decode(new byte[]{}, ""));
        }

        nameView.setText(daoDianRedBaoBean.getPresentname());

        // RedBagItemClickListener casts this tag back to the bean, so it has to be set on every
        // bind.
        actionView.setTag(daoDianRedBaoBean);
        actionView.setOnClickListener(new RedBagItemClickListener(this));
    }
}
