/*
 * Bottom-sheet dialog that shows a titled list of choices through a ReasonAdapter and preselects
 * the one matching a given value. The constructor only stores its arguments. initView sizes the
 * sheet, fills the adapter and marks the matching row. It then wires the close icon, cancel view
 * and row clicks to ConfirmClickListener, CancelReasonClickListener and ItemClickListener, each
 * given this dialog. Items may be ApplySaleBean, CancelReasonBean or
 * OrderCancleReasonBean.DataBean; items of other types are listed but never preselected.
 */
package app.ralsara.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.order.ApplySaleBean;
import com.mellavan.mssclient.solmeria.bean.refund.CancelReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;

import java.util.List;

import app.ewallet.ui.AppUtils;
import app.aftersale.apply.ReasonAdapter;
import app.shop.helper.AppContext;
import app.popup.widget.core.BottomDialog;

public class SelectDialog<T> extends BottomDialog {

    public Activity activity;
    public List<T> items;
    public OnSelectListener listener;
    /**
     * Value each item is compared against to pick the initial selection: the type for
     * ApplySaleBean, and the id as text for the two reason beans.
     */
    public String selectedValue;
    public TextView titleView;
    public ReasonAdapter adapter;
    public RecyclerView recyclerView;
    public TextView cancelView;
    public String title;
    public ImageView closeIcon;

    public SelectDialog(Context context,
                        List<T> list, String value,
                        Activity activity,
                        String title, OnSelectListener listener) {
        super(context);
        this.activity = activity;
        this.items = list;

        this.selectedValue = value;
        this.title = title;
        this.listener = listener;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.alert_dialog_apply_tk;
    }

    @Override
    public void initView() {
        int screenHeight = AppContext.context.getResources().getDisplayMetrics().heightPixels; // 获取屏幕高度

        LinearLayout bottomSheet = findViewById(R.id.bottom_sheet);

        // The cast requires the bottom_sheet's parent to be a FrameLayout; any other parent type
        // makes it throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomSheet.getLayoutParams();


        // The height comes from AppContext.context's display metrics; for example, a 2000 px
        // screen gives a 1400 px sheet.
        params.height = (int) (screenHeight * 0.7f); // 设置高度为70%
        bottomSheet.setLayoutParams(params);


        titleView = findViewById(R.id.title);
        closeIcon = findViewById(R.id.close);
        TextView save = findViewById(R.id.save);
        cancelView = findViewById(R.id.cancel);
        titleView.setText(title);

        recyclerView = findViewById(R.id.rv);
        adapter = new ReasonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setData(items);
        int size = adapter.data != null ? adapter.data.size() : 0;
        // Every item is checked, and setSelectedPosition is called for each match in list order.
        // Items for which AppUtils.isEmpty2 is true are skipped.
        for (int i = 0; i < size; i++) {
            Object item = adapter.data.get(i);
            if (AppUtils.isEmpty2(item)) {

            } else {

                if (item instanceof ApplySaleBean) {
                    ApplySaleBean applySaleBean = (ApplySaleBean) item;
                    if (applySaleBean.getType().equals(selectedValue)) {
                        adapter.setSelectedPosition(i);
                    }
                } else {
                    if (item instanceof CancelReasonBean) {
                        CancelReasonBean reasonBean = (CancelReasonBean) item;
                        // The id is turned into text by joining it with "", so an id of 5 matches
                        // a selectedValue of "5".
                        if (("" + reasonBean.getId()).equals(selectedValue)) {
                            adapter.setSelectedPosition(i);
                        }
                    } else {
                        if (item instanceof OrderCancleReasonBean.DataBean) {
                            OrderCancleReasonBean.DataBean reasonBean = (OrderCancleReasonBean.DataBean) item;
                            if (("" + reasonBean.getId()).equals(selectedValue)) {
                                adapter.setSelectedPosition(i);
                            }
                        }
                    }
                }
            }
        }

        closeIcon.setOnClickListener(new ConfirmClickListener(this));
        cancelView.setOnClickListener(new CancelReasonClickListener(this));
        adapter.menuListener = new ItemClickListener(this);

    }

    public interface OnSelectListener {
        void onSelected(String id, String name);
    }

    @Override
    public int getMaxHeight() {

        // Upper limit of 85% of the screen height from AppUtils.getScreenHeight; for the same 2000
        // px screen this is 1700 px, above the 70% sheet height.
        return (int) (AppUtils.getScreenHeight(getContext()) * 0.85f);
    }
}
