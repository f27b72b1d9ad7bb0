/*
 * Callback that receives the bean whose action view was tapped in RedBagTextHolder.
 */
package app.order.list.adapter;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

public interface OnRedBagClickListener {
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean daoDianRedBaoBean);
}
