/*
 * Shows one product's detail page as a fragment. When the static goodBean is set, onCreateView
 * fills in the name, prices scaled by the package multiplier, stock, package text, image banner
 * and up to three service labels, then asks the server for the full detail. Cart state is
 * cartItems, a map keyed by SKU code plus package string; it comes from the static carHolder and
 * is later replaced by GoodsData2 events from EventBus. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and updateCarInfo redraws the badge or the plus/minus
 * controls from each new map.
 */
package app.shop.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.view.NewBGABanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ralsara.cart.ui.ServiceNamesDialog;
import app.common.model.GoodsData2;
import app.shop.helper.AppContext;
import app.net.callback2.HttpClient;
import app.common.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class GoodsDetailFragment2  extends Fragment {
    public ServiceNamesDialog cartPopup = null;
    /**
     * Static, so every instance shares it; onCreateView and updateCarInfo read it, and
     * updateCarInfo needs it to be non-null whenever an event arrives.
     */
    public static NewGoodsBase.NewGoodBean goodBean;
    /**
     * Static holder of the shared cart map; onCreateView calls getMapCarList on it even when
     * goodBean is null, so it must be set before the view is created.
     */
    public static MapSerializable carHolder;
    public View rootView = null;
    /**
     * 加减号所在布局
     */
    public LinearLayout stockLayout;
    /**
     * 库存显示文本
     */
    public TextView stockText;
    /**
     * 加入购物车图标
     */
    public ImageView cartIcon;
    /**
     * 增加一个到购物车的布局
     */
    public LinearLayout addLayout;
    /**
     * 减号、加号图标
     */
    public ImageView decreaseIcon,addIcon;
    /**
     * 点击加号显示的数字
     */
    public TextView countText;
    /**
     * isPopup 时显示的布局
     */
    public RelativeLayout cartBar;
    /**
     * 规格文本
     */
    public TextView packageText;
    /**
     * 购物车
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> cartItems;
    /**
     * 服务标签列表
     */
    public List<NewGoodsBase.NewGoodBean.ServiceNames> serviceNames;
    public WebView webView;
    /**
     * 商品名称
     */
    public TextView nameText;
    public View backView;
    /**
     * 服务
     */
    public TextView serviceText1,serviceText2,serviceText3;
    /**
     * 商品图片轮播
     */
    public NewBGABanner banner;
    /**
     * 购物车数量角标
     */
    public TextView cartBadge;
    /**
     * 划线原价
     */
    public TextView originalPriceText;
    /**
     * Row holding the coin price; it is shown only when the product's coin amount is above zero.
     */
    public LinearLayout coinLayout;
    /**
     * 金币价格
     */
    public TextView coinText,currentPriceText,marketPriceText;

    /**
     * 统计当前商品在购物车中的数量
     */
    public final int getCartCount(NewGoodsBase.NewGoodBean goodBean) {
        // Cart keys are skuCode followed by a package string, and a missing key counts as 0;
        // cartItems must be non-null before this runs. With no package, the key is skuCode plus a
        // decoded suffix.
        int count = 0;
        if (TextUtils.isEmpty(goodBean.getPackageMdu())) {
            if (cartItems.containsKey(goodBean.getSkuCode() + StringDecoder.decode(new byte[]{}, ""))) {
                count = cartItems.get(goodBean.getSkuCode() + StringDecoder.decode(new byte[]{}, "")).getShopNum();
            }
        } else {
            // A package string containing the decoded delimiter names several packages; each piece
            // is appended to skuCode, looked up on its own, and the counts are added. E.g. two
            // pieces with cart entries of 2 and 3 give 5, and a piece with no entry adds nothing.
            if (goodBean.getPackageMdu().contains(StringDecoder.decode(new byte[]{}, ""))) {
                String[] split = goodBean.getPackageMdu().split(StringDecoder.decode(new byte[]{}, ""));
                int tot = 0;
                for (int i = 0; i < split.length; i++) {
                    if (cartItems.containsKey(goodBean.getSkuCode() + split[i])) {
                        tot += cartItems.get(goodBean.getSkuCode() + split[i]).getShopNum();
                    }
                }
                count = tot ;
            } else {
                // Single package: only the exact skuCode+packageMdu key counts.
                if (cartItems.containsKey(goodBean.getSkuCode() + goodBean.getPackageMdu())) {
                    count = cartItems.get(goodBean.getSkuCode() + goodBean.getPackageMdu()).getShopNum();
                }
            }
        }
        return count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before any view exists so updateCarInfo can receive cart events; the
        // unregister in onDestroy pairs with it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_detail_fragment_layout2, container, false);
        // Without goodBean only the layout is inflated; no view field is looked up and no listener
        // is attached.
        if (goodBean != null) {
            stockLayout = rootView.findViewById(R.id.stockLayout);
            TextView titleText = rootView.findViewById(R.id.titleText);

            stockText = rootView.findViewById(R.id.stockText);
            decreaseIcon = rootView.findViewById(R.id.decreaseIcon);
            countText = rootView.findViewById(R.id.countText);
            addIcon = rootView.findViewById(R.id.addIcon);
            coinLayout = rootView.findViewById(R.id.coinLayout);
            packageText = rootView.findViewById(R.id.packageText);
            currentPriceText = rootView.findViewById(R.id.currentPriceText);
            marketPriceText = rootView.findViewById(R.id.marketPriceText);
            coinText = rootView.findViewById(R.id.coinText);
            nameText = rootView.findViewById(R.id.nameText);
            addLayout = rootView.findViewById(R.id.addLayout);
            serviceText1 = rootView.findViewById(R.id.serviceText1);
            serviceText2 = rootView.findViewById(R.id.serviceText2);
            serviceText3 = rootView.findViewById(R.id.serviceText3);
            backView = rootView.findViewById(R.id.backView);
            banner = rootView.findViewById(R.id.newBanner);
            cartIcon = rootView.findViewById(R.id.cartIcon);
            cartBadge = rootView.findViewById(R.id.cartBadge);
            cartBar = rootView.findViewById(R.id.cartbar);
            originalPriceText = rootView.findViewById(R.id.originalPriceText);

            // Each listener gets the fragment itself and works through its public view fields.
            backView.setOnClickListener(new PickerClickListener(this));
            decreaseIcon.setOnClickListener(new CartDecreaseClickListener(this));
            addIcon.setOnClickListener(new CartAddClickListener(this));
            addLayout.setOnClickListener(new AddToCartListener(this));
            cartIcon.setOnClickListener(new AddToCartClickListener(this));

            //处理商品名称
            if (!TextUtils.isEmpty(goodBean.getName())) {
                // Empty names still go through setStyledText as an empty string, so the name text
                // is reset rather than left as the layout default.
                AppUtils.setStyledText(getActivity(), nameText, goodBean.getName());
            } else {
                AppUtils.setStyledText(getActivity(), nameText, "");
            }

            // 处理商品信息价格后显示
            if (goodBean.getCoinNum() > 0.0) {
                coinLayout.setVisibility(View.VISIBLE);
                coinText.setText(StringDecoder.decode(new byte[]{}, "") +
                        Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString() + AppUtils.formatDouble(goodBean.getCoinNum() *
                        Integer.valueOf(AppContext.getBeforeSeparator(goodBean.getPackageMdu())).intValue()));
                // The two trailing ints are passed to setDoubleText as they stand: 15 and 20 for
                // the current price, 16 and 25 for the market price.
                CommonUtils.setDoubleText(goodBean.getCurrPrice(),
                        Integer.valueOf(AppContext.getBeforeSeparator(goodBean.getPackageMdu())).intValue(), currentPriceText, 15, 20);
                CommonUtils.setDoubleText(goodBean.getMarketPrice(),
                        Integer.valueOf(AppContext.getBeforeSeparator(goodBean.getPackageMdu())).intValue(), marketPriceText, 16, 25);
            } else {
                coinLayout.setVisibility(View.GONE);
                CommonUtils.setDoubleText(goodBean.getMarketPrice(), Integer.valueOf(AppContext.getBeforeSeparator(goodBean.getPackageMdu())).intValue(),
                        currentPriceText, 15, 20);
            }

            String packageMdu = AppContext.getBeforeSeparator(goodBean.getPackageMdu());
            // The stock shown is stockNum converted by parseAndDivide with the package multiplier,
            // and only a positive result makes the stock text visible.
            int stock = CommonUtils.parseAndDivide(packageMdu, goodBean.getStockNum());
            if (goodBean.getOriginalPrice() > 0.0) {
                originalPriceText.setVisibility(View.VISIBLE);
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price, scaled by the
                // same multiplier, is drawn struck through.
                originalPriceText.getPaint().setFlags(16);
                originalPriceText.setText(StringDecoder.decode(new byte[]{}, "") +
                        AppUtils.formatDouble(goodBean.getOriginalPrice() * Integer.valueOf(packageMdu).intValue()));
            } else {
                originalPriceText.setVisibility(View.GONE);
            }
            if (stock > 0) {
                stockText.setVisibility(View.VISIBLE);
                stockText.setText(StringDecoder.decode(new byte[]{}, "") + stock);
            } else {
                stockText.setVisibility(View.GONE);
            }

            // 处理购物车相关布局
            if (goodBean.isPopup()) {
                cartItems  = carHolder.getMapCarList();

                packageText.setVisibility(View.VISIBLE);
                packageText.setText(StringDecoder.decode(new byte[]{}, "") +
                        AppContext.getBeforeSeparator(goodBean.getPackageMdu()) + StringDecoder.decode(new byte[]{}, "") + goodBean.getUnit());

                stockLayout.setVisibility(View.GONE);
                cartBar.setVisibility(View.VISIBLE);
                cartIcon.setVisibility(View.GONE);

                List<NewGoodsBase.NewGoodBean.GoodsSKUDTOList> goodsSKUDTOList = goodBean.getGoodsSKUDTOList();
                if (goodsSKUDTOList != null && goodsSKUDTOList.size() > 0) {
                    for (int a = 0; a < goodsSKUDTOList.size(); a++) {

                    }
                } else {
                    // The badge is set only for products without a SKU list. Counts above 99 show
                    // a fixed decoded string instead of the number.
                    int count = getCartCount(goodBean);
                    if (count > 0) {
                        cartBadge.setVisibility(View.VISIBLE);

                        if (count > 99) {
                            cartBadge.setText(StringDecoder.decode(new byte[]{}, ""));
                        } else {
                            cartBadge.setText(String.valueOf(count));
                        }
                    }
                }
            } else {
                stockLayout.setVisibility(View.VISIBLE);
                cartBar.setVisibility(View.GONE);

                // Blue plus when the raw stockNum is positive, gray otherwise; this tests stockNum
                // itself, not the divided stock.
                if (goodBean.getStockNum() > 0) {
                    addIcon.setImageResource(R.drawable.ic_add_blue);
                } else {
                    addIcon.setImageResource(R.drawable.ic_add_gray);
                }

                cartItems  = carHolder.getMapCarList();

                // Only the exact skuCode+packageMdu key is checked here, unlike getCartCount,
                // which also splits multi-package strings. When the key is found, the cart item's
                // own package and shop count are shown.
                if (cartItems.containsKey(goodBean.getSkuCode() + goodBean.getPackageMdu())) {
                    NewGoodList2.NewGoodData.NewGoodItems goodItems = cartItems.get(goodBean.getSkuCode() + goodBean.getPackageMdu());

                    cartIcon.setVisibility(View.GONE);
                    decreaseIcon.setVisibility(View.VISIBLE);
                    countText.setVisibility(View.VISIBLE);
                    addIcon.setVisibility(View.VISIBLE);

                    packageText.setVisibility(View.VISIBLE);
                    packageText.setText(StringDecoder.decode(new byte[]{}, "") + AppContext.getBeforeSeparator(goodItems.getPackageMdu()) + StringDecoder.decode(new byte[]{}, "") + goodBean.getUnit());
                    countText.setText("" + goodItems.getShopNum());

                } else {
                    cartIcon.setVisibility(View.VISIBLE);
                    packageText.setVisibility(View.VISIBLE);
                    packageText.setText(StringDecoder.decode(new byte[]{}, "") + AppContext.getBeforeSeparator(goodBean.getPackageMdu()) + StringDecoder.decode(new byte[]{}, "") + goodBean.getUnit());
                }
            }

            // 处理商品图片滚动轮播
            List<String> images = goodBean.getImages();
            // Auto play is off, so the banner does not advance on its own; the adapter and setData
            // get the same image list.
            banner.setAutoPlayAble(false);
            banner.setAdapter(new FragmentBannerImageLoader(this,images));
            banner.setData(images, null);

            // 服务标签，最多显示三个
            if (AppUtils.isNotEmpty(goodBean.getServiceNames())) {
                // The field keeps the full list, but at most three labels are filled, in list
                // order. E.g. five names show the first three, and two names hide the third text.
                serviceNames = goodBean.getServiceNames();

                List<NewGoodsBase.NewGoodBean.ServiceNames> serviceNames = goodBean.getServiceNames();
                if (AppUtils.isNotEmpty(serviceNames)){
                    int size = serviceNames.size(); // 获取集合的大小
                    if (size >= 3){
                        serviceText1.setVisibility(View.VISIBLE);
                        serviceText2.setVisibility(View.VISIBLE);
                        serviceText3.setVisibility(View.VISIBLE);
                    }else if (size == 1){
                        serviceText1.setVisibility(View.VISIBLE);
                        serviceText2.setVisibility(View.GONE);
                        serviceText3.setVisibility(View.GONE);
                    }else if (size == 2){
                        serviceText1.setVisibility(View.VISIBLE);
                        serviceText2.setVisibility(View.VISIBLE);
                        serviceText3.setVisibility(View.GONE);
                    }
                    // Caps the loop at three because there are only three service text views.
                    if (serviceNames.size() >= 3) {
                        size = 3;
                    }else {
                        size = serviceNames.size();
                    }
                    for (int a = 0; a < size; a++) {
                        String name = serviceNames.get(a).getName();
                        if (a == 0) {
                            serviceText1.setText(name);
                        } else if (a == 1) {
                            serviceText2.setText(name);
                        }else if (a == 2) {
                            serviceText3.setText(name);
                        }
                    }
                }
            }

            String goodsCode = goodBean.getId();
            // Asks for the detail by product id under a single decoded key; GoodsDetailCallback
            // gets the fragment so it can apply the response.
            ArrayList kvs = CommonUtils.singletonList(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), goodsCode));
            HttpClient.getInstance().request(StringConstants.GOODS_DETAIL, kvs, new GoodsDetailCallback(this));
        }
        // Runs even when goodBean is null, so carHolder must not be null here; cartItems is read
        // again from the holder after binding.
        cartItems  = carHolder.getMapCarList();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the subscription lasts the whole fragment lifetime,
        // including times when no view exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted GoodsData2, and only code 1 is handled. The event's
     * map replaces cartItems, so later getCartCount calls read it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 event) {
        if (event.code == 1) {
            cartItems = event.goodsMap;
            if (goodBean.isPopup()) {
                // Popup mode recounts and shows or hides the badge; an empty cart hides the badge
                // and keeps the cart bar visible.
                if (cartItems.size() > 0) {
                    List<NewGoodsBase.NewGoodBean.GoodsSKUDTOList> skuList = goodBean.getGoodsSKUDTOList();
                    if (skuList == null || skuList.size() <= 0) {
                        int count = getCartCount(goodBean);
                        if (count > 0) {
                            cartBadge.setVisibility(View.VISIBLE);

                            if (count > 99) {
                                cartBadge.setText(StringDecoder.decode(new byte[]{}, ""));
                            } else {
                                cartBadge.setText(String.valueOf(count));
                            }
                        } else {
                            cartBadge.setVisibility(View.GONE);
                        }
                    }
                } else {
                    cartIcon.setVisibility(View.GONE);
                    cartBar.setVisibility(View.VISIBLE);
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                // Otherwise the plus/minus row appears, with its shop count, only when the exact
                // key is in the new map; if not, the cart icon comes back.
                if (cartItems.size() > 0) {
                    if (cartItems.containsKey(goodBean.getSkuCode() + goodBean.getPackageMdu())) {
                        stockLayout.setVisibility(View.VISIBLE);
                        cartIcon.setVisibility(View.GONE);
                        decreaseIcon.setVisibility(View.VISIBLE);
                        addIcon.setVisibility(View.VISIBLE);
                        countText.setVisibility(View.VISIBLE);

                        NewGoodList2.NewGoodData.NewGoodItems goodItems = cartItems.get(goodBean.getSkuCode() + goodBean.getPackageMdu());
                        countText.setText("" + goodItems.getShopNum());

                    } else {
                        stockLayout.setVisibility(View.GONE);
                        cartIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    stockLayout.setVisibility(View.GONE);
                    cartIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
