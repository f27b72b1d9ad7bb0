/*
 * Carries the SpecGroupAdapter, the FlowLayout of one bound row and that row's ShopDetilHelpBean
 * group. These are captured when SpecGroupAdapter binds the row and registers this object as the
 * layout's item click listener.
 */
package app.ralsara.cart.ui;

import com.mellavan.mssclient.solmeria.bean.shop.ShopDetilHelpBean;
import com.mellavan.mssclient.solmeria.view.FlowLayout;

// 用于选择规格的监听器
public class SpecItemClickListener implements FlowLayout.OnItemClickListener {
    public final SpecGroupAdapter adapter;
    public final FlowLayout layout;


    public final ShopDetilHelpBean bean;

    public SpecItemClickListener(SpecGroupAdapter adapter,
                                 FlowLayout layout,
                                 ShopDetilHelpBean bean) {
        this.adapter = adapter;
        this.layout = layout;
        this.bean = bean;

    }
}
