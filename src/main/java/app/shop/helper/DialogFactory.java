/*
 * Builds and shows Android dialogs for picking red packets and coupons, for a plain message and
 * for stock shortages, plus two goods popups that toggle open and closed. Each dialog method
 * inflates a layout, binds a list adapter, wires a close view to dismiss, then sets the content
 * view and shows it. Choices reach callers through SelectionListener, and closing reaches them
 * through DismissCallback. The two toggle methods keep the open popup in static fields shared by
 * all callers, so a second call closes what the first opened.
 */
package app.shop.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.BottomDialog;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.PolygonOverlay;
import app.ewallet.ui.AppUtils;
import app.order.list.adapter.CouponMultiAdapter;
import app.order.list.adapter.RedBagImageHolder;
import app.order.list.adapter.RedBagTextHolder;
import app.ralsara.cart.ui.GoodsPopupView;
import app.ralsara.cart.ui.GoodsSpecDialog;
import app.location.gps.ToastUtils2;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;
import com.selrotro.lib.smart.assistant.map.MapListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DialogFactory {
    /**
     * 显示红包弹窗
     */
    public static Dialog showRedListDialog(Context context, List<DaoDianRedBean2.DaoDianRedListBean> list, SelectionListener selectionListener) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_van_chargerecord, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);

        LinearLayout ll_mask = (LinearLayout)view.findViewById(R.id.ll_mask);
        ImageView iv_marks1 = (ImageView) view.findViewById(R.id.iv_marks1);
        ImageView iv_marks2 = (ImageView) view.findViewById(R.id.iv_marks2);
        ImageView iv_marks3 = (ImageView) view.findViewById(R.id.iv_marks3);
        ImageView iv_marks4 = (ImageView) view.findViewById(R.id.iv_marks4);
        ImageView iv_marks5 = (ImageView) view.findViewById(R.id.iv_marks5);

        // Sizes 2 to 5 show dots 3 to 5 only as far as the size reaches. Dots 1 and 2 keep the
        // layout's own visibility, and any other size changes nothing.
        if(list.size()==2)
        {
            iv_marks3.setVisibility(View.GONE);
            iv_marks4.setVisibility(View.GONE);
            iv_marks5.setVisibility(View.GONE);
        }else if(list.size()==3)
        {
            iv_marks3.setVisibility(View.VISIBLE);
            iv_marks4.setVisibility(View.GONE);
            iv_marks5.setVisibility(View.GONE);
        }else if(list.size()==4)
        {
            iv_marks3.setVisibility(View.VISIBLE);
            iv_marks4.setVisibility(View.VISIBLE);
            iv_marks5.setVisibility(View.GONE);
        }else if(list.size()==5)
        {
            iv_marks3.setVisibility(View.VISIBLE);
            iv_marks4.setVisibility(View.VISIBLE);
            iv_marks5.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // This overrides the VERTICAL given to the constructor, so the list scrolls horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        CouponMultiAdapter hholder= new
                CouponMultiAdapter(context,list);
        // Item events from the adapter reach selectionListener through an EventDispatcher built
        // around it.
        hholder.listener = new EventDispatcher(selectionListener);
        rv.setAdapter(hholder);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is the scroll change for this callback, not the total offset, and integer
                // division by 350 picks the dot. For example, dx 400 gives 1 (the second dot turns
                // red) and dx 100 gives 0. A negative dx, or one of 1750 or more, matches no
                // branch and leaves the dots as they were.
                int i = dx / 350;
                if (i==0){
                    // Each branch paints exactly one dot red and the other four black.
                    iv_marks1.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_red_point));
                    iv_marks2.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks3.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks4.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks5.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));

                }else if(i==1){
                    iv_marks1.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks2.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_red_point));
                    iv_marks3.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks4.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks5.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));

                }else if(i==2){
                    iv_marks1.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks2.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks3.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_red_point));
                    iv_marks4.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks5.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));

                }else if(i==3){
                    iv_marks1.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks2.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks3.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks4.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_red_point));
                    iv_marks5.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));

                }else if(i==4){
                    iv_marks1.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks2.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks3.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks4.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_black_point));
                    iv_marks5.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_oil_red_point));

                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing only dismisses; selectionListener is not told.
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        // The dialog is returned so the caller can dismiss it later.
        return dialog;

    }

    /**
     * 显示红包弹窗
     */
    public static Dialog showRedBaoDialog(Context context, String title, int selectNum, List<DaoDianRedBean2.DaoDianRedBaoBean> mScanDatas, SelectionListener selectionListener) {
        // Holds the picked coupons, keyed by pid, for the life of this dialog; the same pid can't
        // be counted twice.
        Map<String, DaoDianRedBean2.DaoDianRedBaoBean> selectCoupons = new HashMap<>();
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_red_coupon, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView entersrue = (TextView) view.findViewById(R.id.entersrue);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        tv_title.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RedBagImageHolder RedBagImageHolder = new RedBagImageHolder();
        rv.setAdapter(RedBagImageHolder);
        RedBagImageHolder.setNewData(mScanDatas);
        // Tapping toggles a coupon. The selected flag lives on the bean itself, so a bean that
        // arrives already flagged is not in selectCoupons, and its first tap only clears the flag.
        RedBagImageHolder.onRedBagClickListener = (bean) -> {
           if (bean.isClick()){
               //选中可以取消
               bean.setClick(false);
               selectCoupons.remove(bean.getPid());
               RedBagImageHolder.notifyDataSetChanged();
           }else {
               // The cap is checked before adding. With selectNum 2 and two already picked, a
               // third tap shows the limit toast and leaves that coupon unselected.
               if (selectCoupons.size()>=selectNum){
                   ToastUtils2.showShort(context, "只能选择"+selectNum+"张");
                   return;
               }
               bean.setClick(true);
               selectCoupons.put(bean.getPid(),bean);
               RedBagImageHolder.notifyDataSetChanged();
           }
        };
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        entersrue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //选择了得数量
                if (selectCoupons.size()>0){
                    for (String key:selectCoupons.keySet()) {
                        selectionListener.onSelected(key,selectCoupons.size());
                    }
                }else {
                    // With nothing picked, only a toast is shown and no listener is called.
                    ToastUtils2.showShort(context, "优惠券不能为空，请选择优惠券");
                    return;
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
        return dialog;

    }

    /**
     * 显示红包弹窗
     */
    public static Dialog showRedBaoSimpleDialog(Context context, String title, List<DaoDianRedBean2.DaoDianRedBaoBean> mScanDatas, SelectionListener selectionListener) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_red_coupon_simple, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        tv_title.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RedBagTextHolder hholder = new RedBagTextHolder();
        rv.setAdapter(hholder);
        hholder.setNewData(mScanDatas);
        // Each tap goes straight to onRedBagClick and no selection state is kept. A null listener
        // is allowed, and the dialog stays open.
        hholder.onRedBagClickListener = (bean) -> {
            if (selectionListener!=null){
                selectionListener.onRedBagClick(bean);;
            }

        };
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        return dialog;

    }

    /**
     * onSelected serves the multi-select confirm in showRedBaoDialog; onRedBagClick serves the
     * taps in showRedBaoSimpleDialog.
     */
    public interface SelectionListener {
         void onSelected(String id,int selectNum);
         void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean bean);
    }

    /**
     * Shows a message that a back press or an outside touch can't close; only the cancel view
     * closes it, calling callback first if it is not null. Nothing is returned, so the caller
     * can't close it.
     */
    public static void showMessageDialog(Context context, String msg, DismissCallback callback) {
        Dialog dialogs = null;
        dialogs = new Dialog(context, R.style.dialog);
        View viewone = View.inflate(context, R.layout.dialog_van_deleteinfo, null);
        TextView dialog_van_charge=viewone.findViewById(R.id.dialog_van_charge);
        TextView dialog_van_cancel=viewone.findViewById(R.id.dialog_van_cancel);
        dialog_van_charge.setText(msg);
        // An effectively final copy, so the anonymous click listener can capture it.
        Dialog finalDialogs = dialogs;
        dialog_van_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.dismiss();;
                }
                finalDialogs.dismiss();
            }
        });
        finalDialogs.setCancelable(false);
        finalDialogs.setCanceledOnTouchOutside(false);
        finalDialogs.setContentView(viewone);
        finalDialogs.show();
    }

    /**
     * Called when a message or stock dialog is closed from its button.
     */
    public interface DismissCallback {
        void dismiss();
    }

    /**
     * The goods popup that is currently open, shared by all callers of toggleGoodsPopup; null when
     * none is shown.
     */
    public static BaseDialog popupInstance;
    public static BaseDialog dialogHelper;

    /**
     * Opens the goods popup anchored at anchorView, or closes it if one is already open. Returns
     * the new popup after opening and null after closing.
     */
    public static BaseDialog toggleGoodsPopup(Context context, View anchorView, Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodNumMap, Map<String, NewGoodList2.NewGoodData.NewGoodItems> dataStr, Integer oilOrWlbPosition) {
        // A popup dismissed some other way is still in the field. Clearing it here makes this call
        // open a fresh popup instead of dismissing one that is already closed.
        if (popupInstance != null && popupInstance.isDismissed()) {
            popupInstance = null;
        }
        //选择规格商品信息
        if (popupInstance == null) {
          CircleOverlay options = new CircleOverlay();
            options.atView = anchorView;
            options.shadow = Boolean.TRUE;
            options.fullScreen = Boolean.TRUE;
            // Height is capped at 350 dp, converted to pixels for this device.
            options.maxHeight = AppUtils.dpToPixels(context, 350.0F);
            BaseDialog popup = new GoodsPopupView(context, goodNumMap, null, oilOrWlbPosition);
            // These type checks have no effect.
            if (!(popup instanceof BaseDialog)) {
                boolean isBottomDialog = popup instanceof BottomDialog;
            }
            popup.popupInfo = options;
            popup.show();
            popupInstance = popup;
        } else {
            popupInstance.dismiss();
            popupInstance = null;
        }
        return popupInstance;
    }
    /**
     * The spec panel that is currently open, used by toggleGoodsPanel the same way
     * toggleGoodsPopup uses popupInstance.
     */
    public static GoodsSpecDialog activePanel;
    /**
     * Opens the spec panel, or closes it if one is open; unlike toggleGoodsPopup, it returns
     * nothing.
     */
    public static void toggleGoodsPanel(Context context, int buyType, NewGoodsBase.NewGoodBean newGoodBean, Map<String, NewGoodList2.NewGoodData.NewGoodItems> newGoodItemsMap, Map<String, NewGoodList2.NewGoodData.NewGoodItems> itemSpecMap, int selectPosition) {
        if (activePanel != null && activePanel.isDismissed()) {
            activePanel = null;
        }
        if (activePanel == null) {
            CircleOverlay options = new CircleOverlay();
            options.shadow = Boolean.TRUE;
            options.dismissOnTouchOutside = Boolean.FALSE;
            options.fullScreen = Boolean.TRUE;
            options.clickListener = new SpecPopupClickListener();
            GoodsSpecDialog popup = new GoodsSpecDialog(context, buyType, new ListenerCaller(), 1, newGoodBean, newGoodItemsMap, null, selectPosition);
            // These type checks have no effect.
            if (!((Object) popup instanceof BaseDialog)
                    && !((Object) popup instanceof BottomDialog)
                    && !((Object) popup instanceof CircleOverlay)) {
                boolean isPolygonOverlay = (Object) popup instanceof PolygonOverlay;
            }
            popup.popupInfo = options;
            popup.show();
            activePanel = popup;
        } else {
            activePanel.dismiss();
            activePanel = null;
        }

    }


    /**
     * 显示库存不足弹窗
     */

    public static void showStockDialog(Context context, List<StationNotShopBean.NotShopBean.ProductStockList> stockList, DismissCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_noticestock, null);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv = (TextView) view.findViewById(R.id.dialog_van_cancel);
        MapListView stock_listview = view.findViewById(R.id.stock_listview);
        // Lists each out-of-stock product in the MapListView, one item_layout_wsb row per entry.
        StockViewBinder cykAdapter = new StockViewBinder(context, stockList,
                R.layout.item_layout_wsb);
        stock_listview.setAdapter(cykAdapter);

        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button dismisses first, then calls callback with no null check, so callers
                // must pass one. The dialog is not returned.
                dialog.dismiss();
                callback.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
