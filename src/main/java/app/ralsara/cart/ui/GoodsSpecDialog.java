/*
 * Shows a goods specification popup that lets the user pick a package and spec values and then add
 * the goods to a cart map or buy them. The constructor turns the goods bean into the spec groups
 * in specItems and sorts the goods' SKU list. onCreate binds the views, preselects the first
 * package spec and, if there are SKUs, the first SKU's own specs, and shows price, stock and
 * sold-out state. It then attaches the adapter and the click listeners. The static helpers
 * buildSpecParts, addSkuToCart and addGoodsToCart turn selectedSpecs into package and spec
 * strings, update the shared cart map, and post a GoodsData2 event on EventBus.
 */
package app.ralsara.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import app.common.model.GoodsData2;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ralsara.purchase.quantity.popup.BaseSkuPopup;
import app.shop.helper.ListenerCaller;
import app.ui.base.adapter.ListAdapter;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.shop.ShopDetilHelpBean;
import com.selrotro.lib.smart.assistant.map.MapListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

/**
 * A popup built on BaseSkuPopup. Its public fields are read and written by the listener and
 * adapter classes, which each get this instance.
 */
public class GoodsSpecDialog extends BaseSkuPopup {

    public NestedScrollView scrollView;
    /**
     * Chooses the bottom controls: 1 shows addCartLayout, 2 shows buyNowLayout, and any other
     * value shows neither.
     */
    public int buyType = 0;
    public RelativeLayout specLayout;
    public LinearLayout bottomLayout;
    public ImageView goodsImage;
    public TextView priceText;
    public TextView coinText;
    public TextView stockText;
    public TextView addButton;
    public TextView addCartLayout;
    public TextView confirmButton;
    public TextView soldOutLayout;
    public MapListView specListView;
    /**
     * Spec groups in display order: the unit group first, then the package group, then one group
     * per spec template. setShopInfo fills it and onCreate hands it to the adapter.
     */
    public List<ShopDetilHelpBean> specItems = new LinkedList();
    public ListAdapter<ShopDetilHelpBean> specAdapter;
    public LinearLayout buyNowLayout;
    public TextView minusButton;
    public EditText quantityEdit;
    public TextView plusButton;
    /**
     * A LinkedHashMap, so buildSpecParts reads the chosen values in the order their keys were
     * first put in.
     */
    public Map<String, String> selectedSpecs = new LinkedHashMap();
    /**
     * Picks the event code the cart helpers post: 1 when this is 1, otherwise 3.
     */
    public int source = 1;
    /**
     * The goods' SKU list. When it is non-empty, the constructor sorts it in place, and onCreate
     * always displays index 0 of the sorted list.
     */
    public List<NewGoodsBase.NewGoodBean.GoodsSKUDTOList> skuList;
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> cartMap;
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> selectedSku;
    public Context context;
    public NewGoodsBase.NewGoodBean goods;
    public ListenerCaller listenerCaller;

    /**
     * mode becomes buyType and i3 becomes source, while i2 goes only to the superclass.
     * setShopInfo runs before the sort, so the spec groups do not depend on SKU order.
     */
    public GoodsSpecDialog(Context context, int mode, ListenerCaller listenerCaller, int i2, NewGoodsBase.NewGoodBean bean,  Map<String, NewGoodList2.NewGoodData.NewGoodItems> allCartMap, Map<String, NewGoodList2.NewGoodData.NewGoodItems> map, int i3) {
        super(context, i2);
        this.source = i3;
        this.cartMap =  allCartMap;
        this.selectedSku = map;
        this.context = context;
        this.buyType = mode;
        this.goods = bean;
        this.listenerCaller = listenerCaller;
        skuList = bean.getGoodsSKUDTOList();
        setShopInfo(bean);
        // Sorts only a non-null, non-empty list, so a null skuList stays null and onCreate takes
        // the goods-level branch.
        if (skuList!=null&&skuList.size()>0) {
            Collections.sort(skuList, new MarketPriceComparator(this));
        }
    }

    /**
     * With a null bean this returns at once and leaves specItems empty. Otherwise it always adds
     * the unit group and the package group, then one group per template.
     */
    private void setShopInfo(NewGoodsBase.NewGoodBean shopInfo) {

        if (shopInfo == null) return;

        // The unit group always holds exactly one spec, already selected. When the goods have no
        // unit, that spec's name is "".
        ShopDetilHelpBean specGroupFirst = new ShopDetilHelpBean();
        specGroupFirst.setName(StringDecoder.decode(new byte[]{}, ""));
        List<ShopDetilHelpBean.SpecBean> specList2 = new ArrayList();
        if (!TextUtils.isEmpty(shopInfo.getUnit())) {
            ShopDetilHelpBean.SpecBean specUnit = new ShopDetilHelpBean.SpecBean();
            specUnit.setName(shopInfo.getUnit());
            specUnit.setGroupStr(StringDecoder.decode(new byte[]{}, ""));
            specUnit.setSelect(true);
            specList2.add(specUnit);
            specGroupFirst.setStringList(specList2);
        } else {
            ShopDetilHelpBean.SpecBean specUnit = new ShopDetilHelpBean.SpecBean();
            specUnit.setName("");
            specUnit.setGroupStr(StringDecoder.decode(new byte[]{}, ""));
            specUnit.setSelect(true);
            specList2.add(specUnit);
            specGroupFirst.setStringList(specList2);
        }
        specItems.add(specGroupFirst);

        ShopDetilHelpBean specPackage = new ShopDetilHelpBean();
        specPackage.setName(StringDecoder.decode(new byte[]{}, ""));
        List<ShopDetilHelpBean.SpecBean> specList3 = new ArrayList();
        // The package group always gets at least one spec. Only the split case below numbers its
        // specs through setType.
        if (!TextUtils.isEmpty(shopInfo.getPackageMdu())) {
            if (shopInfo.getPackageMdu().contains(StringDecoder.decode(new byte[]{}, ""))) {
                // Each piece of the split becomes a spec whose type is its index, so three pieces
                // get types "0", "1" and "2".
                String[] packages = shopInfo.getPackageMdu().split(StringDecoder.decode(new byte[]{}, ""));
                for (int i = 0; i < packages.length; i++) {
                    ShopDetilHelpBean.SpecBean packageSpec = new ShopDetilHelpBean.SpecBean();
                    packageSpec.setName(packages[i]);
                    packageSpec.setType(i + "");
                    packageSpec.setGroupStr(StringDecoder.decode(new byte[]{}, ""));
                    specList3.add(packageSpec);
                }
                specPackage.setStringList(specList3);
            } else {
                ShopDetilHelpBean.SpecBean packageSpec = new ShopDetilHelpBean.SpecBean();
                packageSpec.setName(shopInfo.getPackageMdu());
                packageSpec.setGroupStr(StringDecoder.decode(new byte[]{}, ""));
                specList3.add(packageSpec);
                specPackage.setStringList(specList3);
            }
            specItems.add(specPackage);
        } else {
            ShopDetilHelpBean.SpecBean packageSpec = new ShopDetilHelpBean.SpecBean();
            packageSpec.setName(StringDecoder.decode(new byte[]{}, ""));
            packageSpec.setGroupStr(StringDecoder.decode(new byte[]{}, ""));
            specList3.add(packageSpec);
            specPackage.setStringList(specList3);
            specItems.add(specPackage);
        }
        if (shopInfo.getSpecTemplate() != null && shopInfo.getSpecTemplate().size() > 0) {
            for (int i = 0; i < shopInfo.getSpecTemplate().size(); i++) {
                NewGoodsBase.NewGoodBean.SpecTemplate template = shopInfo.getSpecTemplate().get(i);
                ShopDetilHelpBean specGroup = new ShopDetilHelpBean();
                specGroup.setName(template.getKey());
                List<ShopDetilHelpBean.SpecBean> specList4 = new ArrayList();
                // A template whose selected list is null or empty still adds a group, but with an
                // empty spec list.
                if (template.getSelected() != null && template.getSelected().size() > 0) {
                    for (int j = 0; j < template.getSelected().size(); j++) {
                        ShopDetilHelpBean.SpecBean spec = new ShopDetilHelpBean.SpecBean();
                        spec.setName(template.getSelected().get(j));
                        // The type is the value's index within its template, and groupStr is the
                        // template key, so each spec can be traced back to its group.
                        spec.setType(j + "");
                        spec.setGroupStr(template.getKey());
                        specList4.add(spec);
                    }
                }
                specGroup.setStringList(specList4);
                specItems.add(specGroup);
            }
        }
    }

    @Override
    public void onCreate() {
        // Both this line and hideKeyboard cast context to Activity, so the dialog must be built
        // with an Activity context or the cast throws ClassCastException.
        AppUtils.wrapContentInFrame((Activity) context);
        goodsImage = (ImageView) findViewById(R.id.goods_img);
        priceText = (TextView) findViewById(R.id.price_text);
        coinText = (TextView) findViewById(R.id.coin_price_text);
        stockText = (TextView) findViewById(R.id.quantity_text);
        specLayout = (RelativeLayout) findViewById(R.id.spec_layout);
        soldOutLayout = (TextView) findViewById(R.id.sold_out_text);
        buyNowLayout = (LinearLayout) findViewById(R.id.layout_quantity);
        confirmButton = (TextView) findViewById(R.id.button_confirm);
        addButton = (TextView) findViewById(R.id.add_button);
        addCartLayout = (TextView) findViewById(R.id.simple_add_button);
        specListView = (MapListView) findViewById(R.id.sy_spec_listview);
        minusButton = (TextView) findViewById(R.id.quantity_minus);
        quantityEdit = ((EditText) findViewById(R.id.quantity_edit));
        plusButton = (TextView) findViewById(R.id.quantity_plus);
        scrollView = (NestedScrollView) findViewById(R.id.container);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);

        specLayout.setOnClickListener(new ConfirmClickListener3(this));

        // Sets the first visibility by buyType. The stock check below may hide both layouts again
        // and show the sold-out text instead.
        if (buyType == 1) {
            this.addCartLayout.setVisibility(View.VISIBLE);
        } else if (buyType == 2) {
            this.buyNowLayout.setVisibility(View.VISIBLE);
        }

        // Watch the content view's layout to follow soft keyboard changes
        Activity activity = (Activity) context;
        // The listener is registered on the Activity's window. The null checks throw
        // NullPointerException with an empty message rather than passing null to KeyboardUtils.
        SoftInputChangedListener softInputListener = new SoftInputChangedListener(this);
        Objects.requireNonNull(activity, "");
        Window window = activity.getWindow();
        Objects.requireNonNull(window, "");
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(window, softInputListener);
        quantityEdit.addTextChangedListener(new QuantityTextWatcher(this));

        // Starts at -1 as a "not yet handled" marker. Once any spec sets a value of 0 or more,
        // later specs in the group hit the break, so in effect only the first spec is shown.
        int divisor = -1;
        for(int i = 0, len = specItems.size(); i < len; i++) {
            ShopDetilHelpBean specGroup = (ShopDetilHelpBean)specItems.get(i);
            // Only the group with this fixed name is handled here. Its spec names must parse as
            // integers.
            if (specGroup.getName().equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<ShopDetilHelpBean.SpecBean> secList = specGroup.getStringList();
                for(int j = 0, size = secList.size(); j < size; j++) {
                    ShopDetilHelpBean.SpecBean spec = (ShopDetilHelpBean.SpecBean)secList.get(j);
                    // Parsing runs before the break check, so every spec reached is parsed. A name
                    // that is not a number throws NumberFormatException, and a value of 0 makes
                    // the division below throw ArithmeticException.
                    int packageStr = Integer.valueOf(spec.getName());
                    if (divisor >= 0) {
                        break;
                    }
                    // With no SKUs, stock, price and image come from the goods bean itself.
                    if (skuList == null || skuList.size() <= 0) {
                        // Counts the whole packages the stock can fill, using integer division.
                        // For example, stock 25 with package 6 gives 4, and stock 5 with package 6
                        // gives 0, which leads to the sold-out branch.
                        divisor = goods.getStockNum() / packageStr;
                        if (goods.getImages() != null && goods.getImages().size() > 0) {
                            AppUtils.loadImageWithSize(goods.getImages().get(0), R.drawable.ic_no_pic, goodsImage);
                        } else {
                            goodsImage.setImageResource(R.drawable.ic_no_pic);
                        }
                        // When a coin price exists, the price line uses the market price and the
                        // coin line shows coin times package size. Otherwise the price line uses
                        // the current price and the coin line is cleared.
                        if (goods.getCoinNum() > 0) {
                            CommonUtils.setDoubleText(goods.getMarketPrice(),packageStr,priceText,12,17);
                            coinText.setText(StringDecoder.decode(new byte[]{}, "")+ Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString()+AppUtils.formatDouble(goods.getCoinNum()*packageStr));
                        } else {
                            CommonUtils.setDoubleText(goods.getCurrPrice(),packageStr,priceText,12,17);
                            coinText.setText("");
                        }
                        // When at least one package is in stock, the count is shown and the buy
                        // controls come back by buyType.
                        if (divisor > 0) {
                            CommonUtils.appendDecodedToView(new byte[]{},"",CommonUtils.newBuilderWithInt(divisor),stockText);
                            if (buyType == 1) {
                                this.addCartLayout.setVisibility(View.VISIBLE);
                            } else if (buyType == 2) {
                                this.buyNowLayout.setVisibility(View.VISIBLE);
                            }
                            quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                        } else {
                            // Sold out: minus is turned off, plus stays on, both buy layouts are
                            // hidden and the sold-out text is shown.
                            minusButton.setEnabled(false);
                            plusButton.setEnabled(true);
                            quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                            stockText.setText("");
                            addCartLayout.setVisibility(View.GONE);
                            buyNowLayout.setVisibility(View.GONE);
                            soldOutLayout.setVisibility(View.VISIBLE);
                        }
                        secList.get(j).setSelect(true);
                    }else{
                        if (skuList.size() > 0) {
                            NewGoodsBase.NewGoodBean.GoodsSKUDTOList skuItem = skuList.get(0);
                            // With SKUs, stock and price come from the first SKU of the sorted
                            // list, using the same package division as the goods-level branch.
                            divisor = skuItem.getGoodsStock() / packageStr;
                            if (divisor > 0) {
                                if (!TextUtils.isEmpty(skuItem.getImage())) {
                                    AppUtils.loadImageWithSize(skuItem.getImage(), R.drawable.ic_no_pic, goodsImage);
                                } else {
                                    goodsImage.setImageResource(R.drawable.ic_no_pic);
                                }
                                if (skuItem.getCoinPrice()>0) {
                                    CommonUtils.setDoubleText(skuItem.getMarketPrice(),packageStr,priceText,12,17);
                                    coinText.setText(StringDecoder.decode(new byte[]{}, "")+ Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString()+AppUtils.formatDouble(skuItem.getCoinPrice()*packageStr));
                                }else{
                                    CommonUtils.setDoubleText(skuItem.getCurrPrice(),packageStr,priceText,12,17);
                                    coinText.setText("");
                                }
                                // Shows the package count with a fixed suffix appended to the
                                // number.
                                stockText.setText(CommonUtils.newBuilderWithInt(divisor).append(StringDecoder.decode(new byte[]{}, "")).toString());
                                secList.get(j).setSelect(true);
                                if (buyType == 1) {
                                    this.addCartLayout.setVisibility(View.VISIBLE);
                                } else if (buyType == 2) {
                                    this.buyNowLayout.setVisibility(View.VISIBLE);
                                }
                                quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                                // The first SKU's own spec string is split into values. Every spec
                                // in every group whose name equals one of those values is marked
                                // selected. Matching is by name only, so the same name in two
                                // groups selects both.
                                String[] specStrs = skuItem.getOwnSpec().split(StringDecoder.decode(new byte[]{}, ""));
                                for(int k = 0; k < specStrs.length; k++) {
                                    String spaceStr = specStrs[k];
                                    for(int m = 0; m < specItems.size(); m++) {
                                        List<ShopDetilHelpBean.SpecBean> secList2 = ((ShopDetilHelpBean)specItems.get(m)).getStringList();
                                        for(int n = 0; n < secList2.size(); n++) {
                                            ShopDetilHelpBean.SpecBean spec2 = (ShopDetilHelpBean.SpecBean)secList2.get(n);
                                            if (spec2.getName().equals(spaceStr)) {
                                                spec2.setSelect(true);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The SKU is out of stock. Its image is still shown, but only the
                                // package spec is selected, and the buy controls give way to the
                                // sold-out text.
                                if (!TextUtils.isEmpty(skuItem.getImage())) {
                                    AppUtils.loadImageWithSize(skuItem.getImage(), R.drawable.ic_no_pic, this.goodsImage);
                                } else {
                                    this.goodsImage.setImageResource(R.drawable.ic_no_pic);
                                }
                                secList.get(j).setSelect(true);
                                stockText.setText("");
                                this.minusButton.setEnabled(false);
                                this.plusButton.setEnabled(true);
                                this.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                                this.addCartLayout.setVisibility(View.GONE);
                                this.buyNowLayout.setVisibility(View.GONE);
                                this.soldOutLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        // The adapter is built after the loop, so it gets the select flags set above on the spec
        // beans.
        this.specAdapter = new SpecGroupAdapter(this, context, specItems, R.layout.item_sure_spec_list);
        this.specListView.setAdapter(this.specAdapter);
        this.addCartLayout.setOnClickListener(new AddToCartSimpleClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmClickListener4(this));
        this.addButton.setOnClickListener(new AddToCartClickListener(this));
        this.minusButton.setOnClickListener(new QuantityMinusListener(this));
        this.plusButton.setOnClickListener(new IncreaseClickListener2(this));
    }


    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
        hideKeyboard();
    }

    /**
     * Uses the decor view's token only to find the window. If the decor view has not been created
     * yet, peekDecorView returns null and nothing is hidden.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        View focusedView = ((Activity) context).getWindow().peekDecorView();
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Only mode 1 has a layout here. Every other mode returns -1.
     */
    @Override
    public int getLayoutResId(int mode) {
        if (mode == 1) {
            return R.layout.item_goods_spec_cart;
        }
        return -1;
    }

    /**
     * Returns {package, specs} when more than one value is selected, and {package} otherwise.
     * parts[0] is the value whose key contains the fixed marker, or "" if no key does. If several
     * keys match, the last one in insertion order wins.
     */
    public static String[] buildSpecParts(GoodsSpecDialog popup) {
        StringBuilder specText = new StringBuilder();
        int size = popup.selectedSpecs.size();
        if (size > 1) {
            String name = "";
            String[] parts = new String[2];
            for(String key : popup.selectedSpecs.keySet()) {
                // Each value that is not the package gets a fixed separator after it. The joined
                // text then goes through CommonUtils.substringToEnd before it becomes parts[1].
                if (key.contains(StringDecoder.decode(new byte[]{}, ""))) {
                    name = (String) popup.selectedSpecs.get(key);
                } else {
                    specText.append((String) popup.selectedSpecs.get(key)).append(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            String unitStr = CommonUtils.substringToEnd(specText.toString(), 1, 0);
            parts[0] = name;
            parts[1] = unitStr;
            return parts;
        }
        // With one selection or none, the result has a single element. Callers that read parts[1]
        // need the two-element form.
        String name = "";
        String[] parts = new String[1];
        for(String key : popup.selectedSpecs.keySet()) {
            if (key.contains(StringDecoder.decode(new byte[]{}, ""))) {
                name = (String) popup.selectedSpecs.get(key);
            }
        }
        parts[0] = name;
        return parts;
    }

    /**
     * Updates stringNewGoodItemsMap in place under the key skuCode + package + SKU id. For
     * example, "A1", "6" and 42 give "A1642". A new entry reads parts[1], so parts must then have
     * two elements.
     */
    public static void addSkuToCart(GoodsSpecDialog popup, String[] parts, int quantity, NewGoodsBase.NewGoodBean.GoodsSKUDTOList skuByIndex, Map<String, NewGoodList2.NewGoodData.NewGoodItems> stringNewGoodItemsMap) {
        // Check if an item with the same SKU code, package and SKU id already exists
        if (stringNewGoodItemsMap.containsKey(skuByIndex.getSkuCode()+parts[0]+skuByIndex.getId())) {
            // Both arms give the stored count plus quantity, since the first arm only runs when
            // quantity is 1.
            int newQuantity = quantity == 1
                    ? ((NewGoodList2.NewGoodData.NewGoodItems) stringNewGoodItemsMap.get(skuByIndex.getSkuCode()+parts[0]+skuByIndex.getId())).getShopNum() + 1
                    : ((NewGoodList2.NewGoodData.NewGoodItems) stringNewGoodItemsMap.get(skuByIndex.getSkuCode()+parts[0]+skuByIndex.getId())).getShopNum() + quantity;

            // Only the increase of an existing entry is checked against this limit. A new entry
            // below is stored with quantity and is not checked.
            int maxStock = CommonUtils.parseAndDivide(parts[0], skuByIndex.getGoodsStock());
            if (newQuantity > maxStock) {
                // When over the limit, only a toast is shown. The map is left alone, no event is
                // posted and the listener is not notified.
                CommonUtils.showToast(new byte[]{}, "", popup.context, Toast.LENGTH_SHORT);
            } else {
                // Within stock limit
                ((NewGoodList2.NewGoodData.NewGoodItems) stringNewGoodItemsMap.get(skuByIndex.getSkuCode()+parts[0]+skuByIndex.getId())).setShopNum(newQuantity);
                // The event carries the same map object that was just changed, not a snapshot.
                GoodsData2 eventData = new GoodsData2();
                if (popup.source==1){
                    eventData.code = 1;
                }else{
                    eventData.code = 3;
                }
                eventData.goodsMap = stringNewGoodItemsMap;
                EventBus.getDefault().post(eventData);
                // notifyCancel runs only after the map has changed and the event has been posted.
                if (popup.listenerCaller != null) {
                    popup.listenerCaller.notifyCancel();
                }
            }
        } else {
            // The new cart item copies price, coin, stock, SKU code and image from the chosen SKU,
            // and name and unit from the goods. The SKU id is stored through setMorePackageNum.
            NewGoodList2.NewGoodData.NewGoodItems newItem = new NewGoodList2.NewGoodData.NewGoodItems();
            newItem.setShopNum(quantity);
            if (!TextUtils.isEmpty(popup.goods.getName())) {
                newItem.setName(popup.goods.getName());
            } else {
                newItem.setName("");
            }
            newItem.setId(popup.goods.getId());
            newItem.setMarketPrice(skuByIndex.getMarketPrice());
            newItem.setCurrPrice(skuByIndex.getCurrPrice());
            newItem.setCoinNum(skuByIndex.getCoinPrice());
            newItem.setStockNum(skuByIndex.getGoodsStock());
            newItem.setSkuCode(skuByIndex.getSkuCode());
            newItem.setMorePackageNum(skuByIndex.getId());
            newItem.setOwnSpec(parts[1]);
            newItem.setPackageMdu(parts[0]);
            newItem.setUnit(popup.goods.getUnit());
            if (skuByIndex.getImage()!=null&&!skuByIndex.getImage().equals("")){
                newItem.setImage(skuByIndex.getImage());
            }else{
                newItem.setImage("");
            }
            // The key must match the containsKey lookup above, so a second add for the same SKU
            // and package increases this entry instead of adding another.
            stringNewGoodItemsMap.put(skuByIndex.getSkuCode()+parts[0]+skuByIndex.getId(), newItem);
            GoodsData2 eventData = new GoodsData2();
            if (popup.source==1){
                eventData.code = 1;
            }else{
                eventData.code = 3;
            }
            eventData.goodsMap = stringNewGoodItemsMap;
            EventBus.getDefault().post(eventData);
            if (popup.listenerCaller != null) {
                popup.listenerCaller.notifyCancel();
            }
        }
    }

    /**
     * This is the variant without a SKU. The key is the goods' skuCode + package, so the same
     * goods in different packages make separate entries. Only parts[0] is read, so a
     * single-element array works.
     */
    public static void addGoodsToCart(GoodsSpecDialog popup, String[] parts, int quantity, Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap) {
        if (goodsMap.containsKey(popup.goods.getSkuCode()+parts[0])) {
            // As in addSkuToCart, both arms add quantity to the stored count.
            int newQuantity = quantity == 1
                    ? ((NewGoodList2.NewGoodData.NewGoodItems) goodsMap.get(popup.goods.getSkuCode()+parts[0])).getShopNum() + 1
                    : ((NewGoodList2.NewGoodData.NewGoodItems) goodsMap.get(popup.goods.getSkuCode()+parts[0])).getShopNum() + quantity;

            // Check stock limit before updating
            int maxStock = CommonUtils.parseAndDivide(parts[0], popup.goods.getStockNum());
            // The limit comes from the package and the goods' own stock. When it is exceeded, only
            // a toast appears and nothing else changes.
            if (newQuantity > maxStock) {
                CommonUtils.showToast(new byte[]{}, "", popup.context, Toast.LENGTH_SHORT);
            } else {
                ((NewGoodList2.NewGoodData.NewGoodItems) goodsMap.get(popup.goods.getSkuCode()+parts[0])).setShopNum(newQuantity);
                GoodsData2 eventData = new GoodsData2();
                if (popup.source==1){
                    eventData.code = 1;
                }else{
                    eventData.code = 3;
                }
                eventData.goodsMap = goodsMap;
                EventBus.getDefault().post(eventData);
                if (popup.listenerCaller != null) {
                    popup.listenerCaller.notifyCancel();
                }
            }
        } else {
            // A new entry is stored with the requested quantity, with no stock check. It uses
            // goods-level prices and the first goods image, or "" when there is none.
            NewGoodList2.NewGoodData.NewGoodItems newItem = new NewGoodList2.NewGoodData.NewGoodItems();
            newItem.setShopNum(quantity);
            if (!TextUtils.isEmpty(popup.goods.getName())) {
                newItem.setName(popup.goods.getName());
            } else {
                newItem.setName("");
            }
            newItem.setId(popup.goods.getId());
            newItem.setMarketPrice(popup.goods.getMarketPrice());
            newItem.setCurrPrice(popup.goods.getCurrPrice());
            newItem.setCoinNum(popup.goods.getCoinNum());
            newItem.setStockNum(popup.goods.getStockNum());
            newItem.setSkuCode(popup.goods.getSkuCode());
            newItem.setPackageMdu(parts[0]);
            newItem.setUnit(popup.goods.getUnit());
            if (popup.goods.getImages()!=null&&popup.goods.getImages().size()>0){
                newItem.setImage(popup.goods.getImages().get(0));
            }else{
                newItem.setImage("");
            }
            // After the put, the event is posted and the listener is notified, just as in the
            // update branch.
            goodsMap.put(popup.goods.getSkuCode()+parts[0], newItem);
            GoodsData2 eventData = new GoodsData2();
            if (popup.source==1){
                eventData.code = 1;
            }else{
                eventData.code = 3;
            }
            eventData.goodsMap = goodsMap;
            EventBus.getDefault().post(eventData);
            if (popup.listenerCaller != null) {
                popup.listenerCaller.notifyCancel();
            }
        }
    }

}
