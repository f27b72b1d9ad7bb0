/*
 * Static helpers for the order flow: price formatting, enlarging part of a time string, merging
 * invalid-commodity lists from two response types into one stock type, building coupon lists for
 * two request types, mapping an invoice, and a pattern search. Each helper builds new objects from
 * its arguments and keeps no state.
 */
package app.shop.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBackBean;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBean;
import com.mellavan.mssclient.solmeria.bean.shop.ShopCouponBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopDataBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

public abstract class OrderUtils {

    /**
     * Set to 0 in the static initializer, which also runs one decode call whose result is not
     * kept.
     */
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Returns null when AppUtils.isNotEmpty rejects the value. Otherwise it formats with a
     * DecimalFormat built from a decoded pattern on each call.
     */
    public static String formatPrice(Double value) {
        return AppUtils.isNotEmpty(value) ? new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(value) : null;
    }

    /**
     * Enlarges text by 1.3 from index 1 up to, but not including, the first separator, so the
     * first character keeps its normal size. For a separator at index 5, characters 1 to 4 grow.
     * Without a separator the string comes back unstyled. The separator must not be at index 0,
     * since setSpan rejects an end below the start.
     */
    public static SpannableString enlargeSuffix(String time) {
        SpannableString ss = new SpannableString(time);
        // 放大从第二个字符到分隔符之间的文字
        if (time.contains(StringDecoder.decode(new byte[]{}, "")))
            ss.setSpan(new RelativeSizeSpan(1.3F), 1, time.indexOf(StringDecoder.decode(new byte[]{}, "")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }


    /**
     * Copies seven fields of each invalid commodity into a ProductStockList. The fill-order bean
     * is used when both are given, and the place-order bean is read only when the first is null.
     * If both are null, the list is empty. The chosen bean's getData() and its list must be
     * non-null.
     */
    public static List<StationNotShopBean.NotShopBean.ProductStockList> getInvalidStockItems(ShopFillOrderBackBean shopFillOrderBackBean, PlaceOnOrderBackBean placeOnOrderBackBean) {
        List<StationNotShopBean.NotShopBean.ProductStockList> notProductStockLists = new ArrayList<>();
        if (shopFillOrderBackBean != null) {
            for (ShopFillOrderBackBean.InvalidCommodity invalidCommodity : shopFillOrderBackBean.getData().getInvalidCommodity()) {
                StationNotShopBean.NotShopBean.ProductStockList stockList = new StationNotShopBean.NotShopBean.ProductStockList();
                stockList.setHisensecoding(invalidCommodity.getHisensecoding());
                stockList.setLowStock(invalidCommodity.getLowStock());
                stockList.setProductId(invalidCommodity.getProductId());
                stockList.setProductName(invalidCommodity.getProductName());
                stockList.setStock(invalidCommodity.getStock());
                stockList.setProductPic(invalidCommodity.getProductPic());
                stockList.setStockStatus(invalidCommodity.getStockStatus());
                notProductStockLists.add(stockList);
            }
        } else if (placeOnOrderBackBean != null) {
            for (PlaceOnOrderBackBean.InvalidCommodity invalidCommodity : placeOnOrderBackBean.getData().getInvalidCommodity()) {
                StationNotShopBean.NotShopBean.ProductStockList stockList = new StationNotShopBean.NotShopBean.ProductStockList();
                stockList.setHisensecoding(invalidCommodity.getHisensecoding());
                stockList.setLowStock(invalidCommodity.getLowStock());
                stockList.setProductId(invalidCommodity.getProductId());
                stockList.setProductName(invalidCommodity.getProductName());
                stockList.setStock(invalidCommodity.getStock());
                stockList.setProductPic(invalidCommodity.getProductPic());
                stockList.setStockStatus(invalidCommodity.getStockStatus());
                notProductStockLists.add(stockList);
            }
        }
        return notProductStockLists;
    }

    /**
     * Turns available coupons and then unavailable ones into OrderCoupons, putting each coupon
     * code in the recharge password field. For example, two available and one unavailable give
     * three entries, with the available ones first.
     */
    public static List<ShopDataBean.OrderCoupons> buildShopCoupons(List<ShopCouponBean> availables, List<ShopCouponBean> unAvailables) {
        List<ShopDataBean.OrderCoupons> orderCouponsList = new ArrayList<>();
        if (AppUtils.isNotEmpty(availables)) {
            for (ShopCouponBean bean : availables) {
                ShopDataBean.OrderCoupons orderCoupons = new ShopDataBean.OrderCoupons();
                orderCoupons.setRechargePwd(bean.getCouponCode());
                orderCouponsList.add(orderCoupons);
            }
        }
        if (AppUtils.isNotEmpty(unAvailables)) {
            for (ShopCouponBean bean : unAvailables) {
                ShopDataBean.OrderCoupons orderCoupons = new ShopDataBean.OrderCoupons();
                orderCoupons.setRechargePwd(bean.getCouponCode());
                orderCouponsList.add(orderCoupons);
            }
        }
        return orderCouponsList;
    }

    /**
     * Works like buildShopCoupons for the place-order request, with one fallback: a non-null typed
     * couponCode is added as the only entry, and only when isEmpty2 holds for both lists.
     */
    public static List<PlaceOnOrderBean.OrderCoupons> buildPlaceOrderCoupons(List<ShopCouponBean> availables, List<ShopCouponBean> unAvailables, String couponCode) {
        List<PlaceOnOrderBean.OrderCoupons> orderCouponsList = new ArrayList<>();
        if (AppUtils.isNotEmpty(availables)) {
            for (ShopCouponBean bean : availables) {
                PlaceOnOrderBean.OrderCoupons orderCoupon = new PlaceOnOrderBean.OrderCoupons();
                orderCoupon.setRechargePwd(bean.getCouponCode());
                orderCouponsList.add(orderCoupon);
            }
        }
        if (AppUtils.isNotEmpty(unAvailables)) {
            for (ShopCouponBean bean : unAvailables) {
                PlaceOnOrderBean.OrderCoupons orderCoupon = new PlaceOnOrderBean.OrderCoupons();
                orderCoupon.setRechargePwd(bean.getCouponCode());
                orderCouponsList.add(orderCoupon);
            }
        }
        if (AppUtils.isEmpty2(availables) && AppUtils.isEmpty2(unAvailables)) {
            if (couponCode != null) {//有输入优惠码
                PlaceOnOrderBean.OrderCoupons orderCoupon = new PlaceOnOrderBean.OrderCoupons();
                orderCoupon.setRechargePwd(couponCode);
                orderCouponsList.add(orderCoupon);
            }
        }
        return orderCouponsList;
    }

    /**
     * Maps the invoice info field by field. remark is always "", the tax number is set only when
     * isNotEmpty passes, and the tax address fills both address and taxaddr. invoiceInfo must be
     * non-null.
     */
    public static PlaceOnOrderBean.OrderInvoice buildInvoice(MyInvoiceInfo invoiceInfo) {
        PlaceOnOrderBean.OrderInvoice invoice = new PlaceOnOrderBean.OrderInvoice();
        invoice.setEmail(invoiceInfo.getEmail());
        invoice.setInvtype(invoiceInfo.getInvoiceType());
        invoice.setRemark("");
        if (AppUtils.isNotEmpty(invoiceInfo.getTaxTariff()))
            invoice.setTaxtariff(invoiceInfo.getTaxTariff());
        invoice.setTitle(invoiceInfo.getTaxName());
        invoice.setTaxbankname(invoiceInfo.getTaxBankName());
        invoice.setTaxphone(invoiceInfo.getTaxPhone());
        invoice.setAddress(invoiceInfo.getTaxAddr());
        invoice.setTaxaddr(invoiceInfo.getTaxAddr());
        invoice.setTaxbankaccount(invoiceInfo.getTaxBankAccount());
        return invoice;
    }

    /**
     * Compiles a decoded pattern on every call and reports whether any part of the input matches,
     * rather than the whole input.
     */
    public static boolean containsMatch(CharSequence inputStr) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, ""));
        Matcher matcher = pattern.matcher(inputStr);
        boolean matched = matcher.find();// 使用find（）方法查找第一个匹配的对象
        return matched;
    }
}
