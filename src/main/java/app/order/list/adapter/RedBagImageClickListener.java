/*
 * Handles taps on a RedBagImageHolder icon. It takes the bean stored as the clicked view's tag and
 * passes it to the holder's RedBagListener, if one is set.
 */
package app.order.list.adapter;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

public class RedBagImageClickListener implements View.OnClickListener {

    public final RedBagImageHolder holder;

    public RedBagImageClickListener(RedBagImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DaoDianRedBean2.DaoDianRedBaoBean item = (DaoDianRedBean2.DaoDianRedBaoBean) v.getTag();
        // Read on every click, so a listener assigned after binding still receives it.
        RedBagListener listener = holder.onRedBagClickListener;
        if (listener != null) {
            listener.onRedBagClick(item);
        }
    }
}
