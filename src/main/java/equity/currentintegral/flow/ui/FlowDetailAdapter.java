/*
 * Binds each integral flow record to one list row, with three text views for the description, the
 * signed amount and the creation time. It inflates the layout id given to the base adapter for
 * every item.
 */
package equity.currentintegral.flow.ui;

import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowDetailsBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class FlowDetailAdapter extends BaseItemAdapter {
    public FlowDetailAdapter(List<EquityIntegralFlowDetailsBean> list) {
        // The list passed here is the adapter's initial data; callbacks later extend it through
        // addData.
        super(2131493322, list);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object obj) {
        EquityIntegralFlowDetailsBean bean = (EquityIntegralFlowDetailsBean) obj;

        View view = viewHolder.getView(2131297407);
        TextView textView = (TextView) view;

        View view2 = viewHolder.getView(2131297408);
        TextView textView2 = (TextView) view2;

        View view3 = viewHolder.getView(2131297406);
        TextView textView3 = (TextView) view3;

        textView.setText(bean.getDescr());
        // The record's flag selects which decoded prefix is joined to the integral value.
        if (Intrinsics.areEqual(bean.getFlag(), StringDecoder.decode(new byte[]{}, ""))) {
            textView2.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""),
                    Integer.valueOf(bean.getIntegral())));
        } else {
            textView2.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""),
                    Integer.valueOf(bean.getIntegral())));
        }
        // The creation time is shown as the bean provides it, with no formatting here.
        textView3.setText(bean.getCreateTime());
    }
}
