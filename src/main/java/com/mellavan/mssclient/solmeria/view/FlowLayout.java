/*
 * Arranges its children left to right in rows, wrapping to a new row when the next child would
 * pass the width inside the padding, and also handles touches for a goods specification picker.
 * onMeasure measures every child and sums row widths and heights to size itself for wrap_content.
 * onLayout repeats the same row split against the actual width, stores it in rows and rowHeights,
 * and places each child. Each child's horizontal share is its margins plus width minus 8 dp, so
 * with zero margins neighbours overlap by 8 dp. On a finger down over a child, onTouchEvent marks
 * that child's spec as selected, refreshes the image, price, stock and buy controls of the
 * GoodsSpecDialog reached through the listener, then calls the child's performClick.
 */
package com.mellavan.mssclient.solmeria.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;
import com.mellavan.mssclient.solmeria.bean.shop.ShopDetilHelpBean;

import java.util.ArrayList;
import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.shop.helper.OrderUtils;
import app.ralsara.cart.ui.GoodsSpecDialog;
import app.ralsara.cart.ui.SpecItemClickListener;

import selbevia.obfuscator.StringDecoder;

public class FlowLayout extends ViewGroup {
    /**
     * Parallel lists rebuilt in every onLayout: rows.get(i) holds the children of row i and
     * rowHeights.get(i) its height, vertical margins included.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    /**
     * Must be a SpecItemClickListener at runtime because onTouchEvent casts it to that type; null
     * turns the spec handling off.
     */
    public OnItemClickListener itemClickListener;
    public Context context;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        this.context = context;
    }
    /**生成自定义LayoutParams时强制重写**/
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives XML-inflated children MarginLayoutParams, the type every method here casts their
        // params to; the default ViewGroup params would make those casts throw ClassCastException.
        return new MarginLayoutParams(getContext(),attrs) ;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //清空上次缓存的数据
        rows.clear();
        // Both lists restart empty on each pass, or rows from the previous layout would be placed
        // again.
        rowHeights.clear();
        //当前ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        //每一行的child
        List<View> lineViews = new ArrayList<>();
        // GONE children still take part in this row split; only the placement loop below skips
        // them.
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            // Wraps when this child's share would push the row past the width between the
            // paddings. At 3x density 8 dp is 24 px, so with a 300 px content width and 100 px
            // children without margins each share is 76; rows reach 76, 152, 228, and the fourth
            // child wraps at 304. A first child wider than the space closes an empty row of height
            // 0 before it.
            if (lineWidth +( //当前行所有子控件的总宽度
                    (cWidth +
                            ((MarginLayoutParams) lp).leftMargin - AppUtils.dpToPixels(context,8)
                    )
                            + ((MarginLayoutParams) lp).rightMargin) >
                    width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                lineWidth = 0;
                // The new row starts at this child's full height, which the max below then keeps.
                lineHeight = lp.topMargin + cHeight + lp.bottomMargin;
                lineViews = new ArrayList<>();
            }
            lineWidth += ((MarginLayoutParams) lp).leftMargin -AppUtils.dpToPixels(context,8)+ cWidth + ((MarginLayoutParams) lp).rightMargin;
            lineHeight = Math.max(lineHeight,  cHeight + lp.topMargin + lp.bottomMargin);
            /*
             把child放到一行,如果显示不下,就换下一行
             */
            lineViews.add(child);
        }
        // The last open row is always added, so with no children rows holds one empty row of
        // height 0.
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        //以上已经得到每一行的所有控件信息

        //指针:X\Y分别代表当前要显示的位置坐标
        int x = getPaddingLeft();
        int y = getPaddingTop();

        /*
         遍历每行控件
          对每一行,确定位置信息
         */
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            //第i行里面包含哪些view
            lineViews = rows.get(i);
            //第i行里的lineHeight
            lineHeight = rowHeights.get(i);

            int cCount1 = lineViews.size();
            for (int j = 0; j < cCount1; j++) {
                View child = lineViews.get(j);
                // GONE children keep their place in the split above, but they are not laid out and
                // do not move x.
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // lc, tc, rc and bc are the child's left, top, right and bottom; subtracting 8 dp
                // from x plus leftMargin moves every child, the first included, 8 dp left of its
                // margin.
                int lc = x + ((MarginLayoutParams) lp).leftMargin - AppUtils.dpToPixels(context,8);
                int tc = y + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                x += ((MarginLayoutParams)lp).leftMargin - AppUtils.dpToPixels(context,8)+ child.getMeasuredWidth() + ((MarginLayoutParams)lp).rightMargin;
            }
            x = getPaddingLeft(); //初始化x值
            // Rows stack by their stored heights; the l, t, r and b arguments are not used, only
            // the padding positions the rows.
            y += lineHeight;
        }
    }

    /**
     * Each child is measured against this view's own specs. EXACTLY keeps the spec size; any other
     * mode takes the widest row and the summed row heights plus padding, with no clamp to an
     * AT_MOST limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
         对wrap_content做处理
         */
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;//自己定义的width
        int height = 0;

        //每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts this view's padding but not the child's margins from the
            // space offered to the child.
            measureChild(child,widthMeasureSpec,heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            int cCWidth = cWidth + lp.leftMargin - AppUtils.dpToPixels(context,8) +lp.rightMargin;
            int cCHeight = cHeight + lp.topMargin + lp.bottomMargin;

            // Same wrap rule as onLayout, but against the spec size; when that size is 0, as
            // UNSPECIFIED can give, every child with a positive share starts its own row.
            if (lineWidth + cCWidth > widthSpecSize - getPaddingLeft() - getPaddingRight()) {
                // On a wrap the finished row's width and height are folded into the totals, and
                // this child opens the next row.
                width = Math.max(width,lineWidth);
                lineWidth = cCWidth;
                height += lineHeight;
                lineHeight = cCHeight;
            } else {//叠加没超过一行显示长度
                lineWidth += cCWidth;
                lineHeight = Math.max(lineHeight, cCHeight);
            }

            // The last child closes the final row; with no children the loop never runs and the
            // size is just the padding.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        /**
         * 判断wrap_content模式
         */
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : width + getPaddingLeft() + getPaddingRight(),
                heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : height + getPaddingTop() + getPaddingBottom());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined. getHitRect is in this view's coordinates, like the event,
        // and the first child that contains the point is handled when a listener is set; otherwise
        // the event falls through to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            Rect rect = new Rect();
            // Declared outside the child loop and advanced only by the SKU loop below.
            int skuIndex = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.getHitRect(rect); //根据手指位置获取对应子view
                if (rect.contains((int) x,(int) y)) { //判断选中的是哪个子view

                    if (itemClickListener != null) { //子view处理
                        getChildAt(i);
                        // Throws ClassCastException for any other listener type.
                        SpecItemClickListener specListener = (SpecItemClickListener) itemClickListener;
                        //标记选中的规格
                        for (int j = 0; j < specListener.layout.getChildCount(); j++) {
                            if (j == i) {
                                ((ShopDetilHelpBean.SpecBean) specListener.bean.getStringList().get(j)).setSelect(true);
                                TextView specView = (TextView) specListener.layout.getChildAt(j);
                                // Stores the touched spec's name under its group string in the
                                // dialog's selectedSpecs.
                                specListener.adapter.dialog.selectedSpecs.put(((ShopDetilHelpBean.SpecBean) specListener.bean.getStringList()
                                        .get(i)).getGroupStr(),
                                        ((ShopDetilHelpBean.SpecBean) specListener.bean.getStringList().get(i)).getName());
                                StringDecoder.decode(new byte[]{}, "");
                                specListener.adapter.dialog.selectedSpecs.toString();
                                specView.setBackgroundResource(2131230889);
                                specView.setTextColor(specListener.adapter.dialog.getResources().getColor(2131100028));
                            } else {
                                ((ShopDetilHelpBean.SpecBean) specListener.bean.getStringList().get(j)).setSelect(false);
                                TextView specView = (TextView) specListener.layout.getChildAt(j);
                                specView.setBackgroundResource(2131230890);
                                specView.setTextColor(specListener.adapter.dialog.getResources().getColor(2131099726));
                            }
                        }
                        //按选中的规格刷新图片、价格和库存
                        StringBuilder builder = new StringBuilder();
                        // With more than two entries, the values of every key except the one
                        // containing the text from StringDecoder.decode are joined into the spec
                        // string matched against each SKU's getOwnSpec; that one key supplies
                        // quantity instead.
                        if (specListener.adapter.dialog.selectedSpecs.size() > 2) {
                            String quantity = "";
                            for (String key : specListener.adapter.dialog.selectedSpecs.keySet()) {
                                if (key.contains(StringDecoder.decode(new byte[]{}, ""))) {
                                    quantity = specListener.adapter.dialog.selectedSpecs.get(key);
                                    continue;
                                }
                                builder.append(specListener.adapter.dialog.selectedSpecs.get(key));
                                builder.append(StringDecoder.decode(new byte[]{}, ""));
                            }
                            String ownSpec = CommonUtils.trimEnd(builder.toString(), 1, 0);
                            List<NewGoodsBase.NewGoodBean.GoodsSKUDTOList> skuList = specListener.adapter.dialog.skuList;
                            // A null or empty skuList skips every update, so the image, price and
                            // stock stay as they were.
                            if (skuList != null && skuList.size() > 0) {
                                for (; skuIndex < specListener.adapter.dialog.skuList.size(); skuIndex++) {
                                    NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = specListener.adapter.dialog.skuList.get(skuIndex);
                                    if (sku.getOwnSpec().equals(ownSpec)) {
                                        // An SKU without an image gets the same drawable resource
                                        // id that loadImageWithSize receives.
                                        if (!TextUtils.isEmpty(sku.getImage())) {
                                            AppUtils.loadImageWithSize(sku.getImage(), 2131231263,
                                                    specListener.adapter.dialog.goodsImage);
                                        } else {
                                            specListener.adapter.dialog.goodsImage.setImageResource(2131231263);
                                        }
                                        // A positive coin price shows the market price and a coin
                                        // line with coin price times quantity; otherwise showPrice
                                        // gets the coin price and the coin line is cleared.
                                        // quantity must parse as an integer, or Integer.valueOf
                                        // throws NumberFormatException.
                                        if (sku.getCoinPrice() > 0.0) {
                                            TextView priceView = specListener.adapter.dialog.priceText;
                                            CommonUtils.showPrice(sku.getMarketPrice(), Integer.valueOf(quantity).intValue(), priceView,
                                                    12, 17);
                                            specListener.adapter.dialog.coinText.setText(StringDecoder.decode(new byte[]{}, "")
                                                    + Html.fromHtml(StringDecoder.decode(new byte[]{},
                                                    ""))
                                                    + OrderUtils.formatPrice(sku.getCoinPrice()
                                                    * Integer.valueOf(quantity).intValue()));
                                        } else {
                                            TextView priceView = specListener.adapter.dialog.priceText;
                                            CommonUtils.showPrice(sku.getCoinPrice(), Integer.valueOf(quantity).intValue(), priceView,
                                                    12, 17);
                                            specListener.adapter.dialog.coinText.setText("");
                                        }
                                    }
                                    // Above 0 the stock text is filled, and buyType 1 or 2 makes
                                    // the add-to-cart or buy-now layout VISIBLE (0); any other
                                    // buyType shows neither.
                                    int stock = CommonUtils.getAvailableStock(quantity, sku.getGoodsStock());
                                    if (stock > 0) {
                                        TextView stockView = specListener.adapter.dialog.stockText;
                                        StringBuilder stockBuilder = CommonUtils.newBuilder(stock);
                                        CommonUtils.appendText(new byte[]{}, "", stockBuilder, stockView);
                                        GoodsSpecDialog dialog = specListener.adapter.dialog;
                                        int buyType = dialog.buyType;
                                        if (buyType == 1) {
                                            dialog.addCartLayout.setVisibility(0);
                                        } else if (buyType == 2) {
                                            dialog.buyNowLayout.setVisibility(0);
                                        }
                                        specListener.adapter.dialog.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                                    } else {
                                        // Out of stock: confirm is disabled, add-to-cart and
                                        // buy-now become GONE (8), the sold-out layout becomes
                                        // VISIBLE and the stock text is cleared.
                                        specListener.adapter.dialog.confirmButton.setEnabled(false);
                                        specListener.adapter.dialog.plusButton.setEnabled(true);
                                        specListener.adapter.dialog.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                                        specListener.adapter.dialog.stockText.setText("");
                                        specListener.adapter.dialog.addCartLayout.setVisibility(8);
                                        specListener.adapter.dialog.buyNowLayout.setVisibility(8);
                                        specListener.adapter.dialog.soldOutLayout.setVisibility(0);
                                    }
                                }
                            }
                        } else {
                            // With two or fewer entries no SKU is matched; quantity still comes
                            // from the marked key, while image, price and stock come from the
                            // goods itself.
                            String quantity = "";
                            for (String key : specListener.adapter.dialog.selectedSpecs.keySet()) {
                                if (key.contains(StringDecoder.decode(new byte[]{}, ""))) {
                                    quantity = specListener.adapter.dialog.selectedSpecs.get(key);
                                }
                            }
                            // The first goods image is loaded, and with no images the same
                            // drawable resource id is set directly.
                            if (specListener.adapter.dialog.goods.getImages() != null
                                    && specListener.adapter.dialog.goods.getImages().size() > 0) {
                                AppUtils.loadImageWithSize((String) specListener.adapter.dialog.goods.getImages()
                                        .get(0), 2131231263, specListener.adapter.dialog.goodsImage);
                            } else {
                                specListener.adapter.dialog.goodsImage.setImageResource(2131231263);
                            }
                            // Same price rule as the SKU branch, using the goods coin number,
                            // market price and current price.
                            if (specListener.adapter.dialog.goods.getCoinNum() > 0.0) {
                                GoodsSpecDialog dialog = specListener.adapter.dialog;
                                TextView priceView = dialog.priceText;
                                CommonUtils.showPrice(dialog.goods.getMarketPrice(), Integer.valueOf(quantity).intValue(), priceView, 12,
                                        17);
                                specListener.adapter.dialog.coinText.setText(StringDecoder.decode(new byte[]{},
                                        "") + Html.fromHtml(StringDecoder.decode(new byte[]{},
                                        "")).toString()
                                        + OrderUtils.formatPrice(specListener.adapter.dialog.goods.getCoinNum()
                                        * Integer.valueOf(quantity).intValue()));
                            } else {
                                GoodsSpecDialog dialog = specListener.adapter.dialog;
                                TextView priceView = dialog.priceText;
                                CommonUtils.showPrice(dialog.goods.getCurrPrice(), Integer.valueOf(quantity).intValue(), priceView, 12,
                                        17);
                                specListener.adapter.dialog.coinText.setText("");
                            }
                            // Stock is checked against goods.getStockNum, with the same visibility
                            // outcomes as the SKU branch.
                            int stock = CommonUtils.getAvailableStock(quantity, specListener.adapter.dialog.goods.getStockNum());
                            if (stock > 0) {
                                TextView stockView = specListener.adapter.dialog.stockText;
                                StringBuilder stockBuilder = CommonUtils.newBuilder(stock);
                                CommonUtils.appendText(new byte[]{}, "", stockBuilder, stockView);
                                GoodsSpecDialog dialog = specListener.adapter.dialog;
                                int buyType = dialog.buyType;
                                if (buyType == 1) {
                                    dialog.addCartLayout.setVisibility(0);
                                } else if (buyType == 2) {
                                    dialog.buyNowLayout.setVisibility(0);
                                }
                                specListener.adapter.dialog.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                            } else {
                                specListener.adapter.dialog.confirmButton.setEnabled(false);
                                specListener.adapter.dialog.plusButton.setEnabled(true);
                                specListener.adapter.dialog.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));
                                specListener.adapter.dialog.stockText.setText("");
                                specListener.adapter.dialog.addCartLayout.setVisibility(8);
                                specListener.adapter.dialog.buyNowLayout.setVisibility(8);
                                specListener.adapter.dialog.soldOutLayout.setVisibility(0);
                            }
                        }
                        // Once the dialog is refreshed, the child runs its own click; returning
                        // true consumes the down, so this view receives the rest of the gesture.
                        getChildAt(i).performClick();
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener (OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Declares no methods and only types the field; onTouchEvent still requires the object to be a
     * SpecItemClickListener.
     */
    public interface OnItemClickListener {
    }

}
