/*
 * Binds a multi-type coupon list in which each entry's item type picks one of three registered
 * layouts: product coupon, coupon preview or selectable coupon share. convert parses each entry's
 * coupon data into DaoDianRedBaoBean lists and attaches per-row handlers. These handlers report
 * back through the EventDispatcher in the public listener field, with event 1 for a previewed
 * coupon and event 2 for a shared selection. In share rows, one selection map per bind is filled
 * by CouponSelectHandler and read by CouponShareClickListener.
 */
package app.order.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.HashMap;
import java.util.List;

import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.shop.helper.AppContext;
import app.shop.helper.EventDispatcher;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.widget.recycler.base.entity.MultiItemEntity;

/**
 * @description 个人卡券列表页面适配器
 */
public class CouponMultiAdapter extends BaseItemAdapter {
    /**
     * Maps each item type to its layout resource; it is filled by addItemType from the constructor
     * and read by createTypedViewHolder.
     */
    public SparseIntArray typeLayouts;

    public Context context;
    /**
     * Receives row events from the click handlers. It stays null until a caller assigns it, and
     * the handlers drop their events while it is null.
     */
    public EventDispatcher listener;

    /**
     * Registers item types 0, 1 and 2. The context must be an Activity, because convert casts it
     * before loading product images.
     */
    public CouponMultiAdapter(Context context, List<DaoDianRedBean2.DaoDianRedListBean> data) {
        super(0, data);
        this.context = context;

        addItemType(0, R.layout.layout_coupon_product_item);
        addItemType(1, R.layout.layout_coupon_preview_item);
        addItemType(2, R.layout.layout_coupon_share_item);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        DaoDianRedBean2.DaoDianRedListBean listBean = (DaoDianRedBean2.DaoDianRedListBean) item;

        int viewType = holder.getItemViewType();
        // View types other than 0, 1 and 2 fall through the switch and leave the row unbound.
        switch (viewType) {
            case 0:
                // 商品优惠券
                List<DaoDianRedBean2.DaoDianRedBaoBean> productList = ResponseParser.parseList(listBean.getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                ImageView productImg = (ImageView) holder.getView(R.id.wt_product_img);
                ImageView shareImg = (ImageView) holder.getView(R.id.wt_share_img);
                shareImg.setVisibility(View.GONE);   // 图标不展示
                // The first coupon's picture is loaded only when it is non-null and non-blank and
                // the activity is neither finishing nor destroyed, so a closing screen gets no
                // image load.
                if (productList != null && productList.size() > 0) {
                    if (((DaoDianRedBean2.DaoDianRedBaoBean) productList.get(0)).getPicurl() != null && !((DaoDianRedBean2.DaoDianRedBaoBean) productList.get(0)).getPicurl().equals("")) {
                        Activity activity = (Activity) context;
                        Context context = AppContext.context;
                        if (!(activity == null || activity.isFinishing() || activity.isDestroyed())) {
                            //图片加载
                            AppUtils.loadImage(productList.get(0).getPicurl(), productImg);
                        }
                    }
                }
                // The click handler is attached even when the parsed list is null or empty, and it
                // receives productList as it is.
                productImg.setOnClickListener(new ProductClickListener(this, holder, productList));
                break;
            case 1:
                // 优惠券预览
                List<DaoDianRedBean2.DaoDianRedBaoBean> previewList = ResponseParser.parseList(listBean.getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                // 预览子视图关闭分享图标
                ImageView pImg = (ImageView) holder.getView(R.id.wt_share_img);
                pImg.setVisibility(View.GONE);
                // 标题
                TextView wtPreviewTitle = (TextView) holder.getView(R.id.wt_coupon_subtitle);
                // 预览数据
                RecyclerView preViewView = (RecyclerView) holder.getView(R.id.wt_share_list);
                wtPreviewTitle.setText(listBean.getSwttitle());
                // With no preview coupons the nested list keeps whatever layout manager and
                // adapter a recycled row already had; only the title is refreshed.
                if (previewList != null && previewList.size() > 0) {
                    preViewView.setLayoutManager(new LinearLayoutManager(context));
                    RedBagTextHolder textAdapter = new RedBagTextHolder();
                    preViewView.setAdapter(textAdapter);
                    textAdapter.setData(previewList);
                    textAdapter.onRedBagClickListener = new CouponPreviewHandler(this, previewList, holder);
                }
                break;
            case 2:
                // 卡券分享
                HashMap selected = new HashMap<>();
                List<DaoDianRedBean2.DaoDianRedBaoBean> shareList = ResponseParser.parseList(listBean.getCoupondata(), DaoDianRedBean2.DaoDianRedBaoBean.class);
                // 卡券分享子视图关闭分享图标
                ImageView shImg = (ImageView) holder.getView(R.id.wt_share_img);
                shImg.setVisibility(View.GONE);
                // 标题
                TextView wtTitle = (TextView) holder.getView(R.id.wt_coupon_subtitle);
                // 添加卡券按钮
                TextView wtShare = (TextView) holder.getView(R.id.wt_coupon_share_btn);
                // 红包列表
                RecyclerView shareView = (RecyclerView) holder.getView(R.id.wt_share_list);
                wtTitle.setText(listBean.getSwttitle());
                shareView.setLayoutManager(new LinearLayoutManager(context));
                RedBagImageHolder imageAdapter = new RedBagImageHolder();
                shareView.setAdapter(imageAdapter);
                imageAdapter.setData(shareList);
                imageAdapter.onRedBagClickListener = new CouponSelectHandler(this, selected, listBean, imageAdapter);
                // 卡券分享按钮点击事件(从卡券列表中选择分享)
                wtShare.setOnClickListener(new CouponShareClickListener(this, selected, holder));
                break;
        }
    }

    @Override
    public int resolveItemViewType(int position) {
        // An entry that is not a MultiItemEntity throws ClassCastException here; a null entry maps
        // to type -255, which has no registered layout.
        MultiItemEntity item = (MultiItemEntity) data.get(position);
        if (item != null)
            return item.getItemType();
        else
            return -255;
    }


    @Override
    public ViewHolder createTypedViewHolder(ViewGroup parent, int viewType) {
        // Types that were never registered, including -255 from a null entry, fall back to -404 as
        // the layout id.
        int layoutRes = typeLayouts.get(viewType, -404);
        View view = inflater.inflate(layoutRes, parent, false);
        return createViewHolder(view);
    }


    public void addItemType(int type, int layoutResId) {
        // The array is created lazily because the constructor calls this method before the field
        // has been assigned; registering a type again overwrites its earlier layout.
        if (null == typeLayouts) {
            typeLayouts = new SparseIntArray();
        }
        typeLayouts.put(type, layoutResId);
    }
}
