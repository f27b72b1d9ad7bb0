/*
 * Binds one spec group per list row: the group name goes in the title, and each option of the
 * group becomes a TextView chip in the row's FlowLayout. Options already marked selected are drawn
 * green and written into dialog.selectedSpecs, keyed by group string. This way the dialog learns
 * the current choice of each group as rows are bound. A SpecItemClickListener holding the row's
 * layout and group bean handles taps on the chips.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.shop.ShopDetilHelpBean;
import com.mellavan.mssclient.solmeria.view.FlowLayout;

import java.util.List;

import app.ui.base.adapter.ListAdapter;
import selbevia.obfuscator.StringDecoder;

public class SpecGroupAdapter extends ListAdapter {
    public final GoodsSpecDialog dialog;

    public SpecGroupAdapter(GoodsSpecDialog goodsSpecDialog, Context context, List list, int layoutID) {
        super(context, list, layoutID);
        dialog = goodsSpecDialog;
    }

    @Override
    public void bindItem(View view, Object item, int i) {
        ShopDetilHelpBean bean = (ShopDetilHelpBean) item;
        final TextView goodsTitle = view.findViewById(R.id.specs_group_name);
        final FlowLayout layout = view.findViewById(R.id.goodsSpec);

        goodsTitle.setText(bean.getName());
        // 进行填充
        layout.removeAllViews(); // 先清空所有
        if (bean.getStringList() != null && bean.getStringList().size() > 0) {
            // 添加规格选项
            for (int i2 = 0; i2 < bean.getStringList().size(); i2++) {
                ShopDetilHelpBean.SpecBean myPromotion = bean.getStringList().get(i2);
                // 创建可供点击按钮
                final TextView clickedView = (TextView) LayoutInflater.from(dialog.context).inflate(R.layout.goods_layout_goodspec_item, layout, false);

                // When an option's group string equals one value from StringDecoder.decode, its
                // label gets another decoded value as a prefix before the name.
                if (myPromotion.getGroupStr().equals(StringDecoder.decode(new byte[]{},
                        ""))) {
                    clickedView.setText(StringDecoder.decode(new byte[]{},
                            "")
                            + myPromotion.getName());
                } else {
                    clickedView.setText(myPromotion.getName());
                }

                // Unselected chips keep the look of the inflated layout. If two options of one
                // group are selected, the later one overwrites the earlier one in selectedSpecs.
                if (myPromotion.isSelect()) {
                    clickedView.setBackgroundResource(R.drawable.round_green);
                    clickedView.setTextColor(dialog.getResources().getColor(R.color.green_3fc397_single));

                    dialog.selectedSpecs.put(myPromotion.getGroupStr(), myPromotion.getName());
                }
                // 将选号码添加入流式布局中
                layout.addView(clickedView);
            }
        }


        // 注册选号码点击事件
        layout.setOnItemClickListener(new SpecItemClickListener(this, layout,bean));
    }
}
