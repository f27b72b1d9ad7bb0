package app.shop.ui.popup.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.popup.widget.core.BottomDialog;

/**
 * The fill-order page's bottom popup: a title, a close button and, by its type, the goods list (1), the coupon
 * list (2), the pick-up hint (3), the shopping bag (4) or the date and time lists (5), with a confirm button.
 */
public class FillOrderPopup extends BottomDialog {
    public final int type;
    public final int first;
    public final int second;
    public String title;

    public FillOrderPopup(Context context, int type) {
        this(context, type, 0, 0);
    }

    public FillOrderPopup(Context context, int type, int first, int second) {
        super(context);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_fill_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.popup_title)).setText(title);
        findViewById(R.id.listview).setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.popup_hint).setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        findViewById(R.id.shoppinglistview).setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        findViewById(R.id.popup_time_lists).setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        findViewById(R.id.submit_view).setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        this.title = title;
        View titleView = findViewById(R.id.popup_title);
        if (titleView != null) {
            ((TextView) titleView).setText(title);
        }
    }

    public void showPopup() {
        show();
    }
}
