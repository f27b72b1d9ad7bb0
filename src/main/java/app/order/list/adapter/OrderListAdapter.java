/*
 * Feeds a RecyclerView with orders and picks one of three row layouts per position. A null or
 * empty list yields a single placeholder row. For each standard row, the bind step chooses texts,
 * visibilities and click handlers from the order's status, source system, refund status, order
 * type and pickup type. It compares these against strings returned by StringDecoder.decode. A row
 * with one product shows its image, its price multiplied by the packing coefficient, and its
 * quantity; a row with several products hands the detail list to a horizontal ProductImageAdapter.
 * Each click handler is built with this adapter and the row position, so it can reach the
 * adapter's public fields and list.
 */
package app.order.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import app.client.core.order.adapter.OrderActionClickListener;
import app.client.core.order.adapter.PaymentClickListener;
import app.client.core.order.adapter.ProductImageAdapter;
import app.client.core.order.adapter.RefundActionCallback;
import app.common.util.CommonUtils;
import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import selbevia.obfuscator.StringDecoder;

/**
 * Holds the context and order list that every bind reads. The callback fields are public, so
 * owning code and any handler given this adapter can set or read them.
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Kept as the caller's reference, so later reads see changes made to that list. Null or empty
     * switches the adapter to its single placeholder row.
     */
    public List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orderList;

    /**
     * Callback slots typed by the interfaces declared below; nothing in this class assigns them.
     */
    public OrderDetailTag emptyOrderListener;
    public OnItemCheckListener orderActionListener;
    public OnItemCheckListener itemActionListener;
    public HeaderTag refundActionListener;
    public InvoiceTag actionBinder;
    public OrderPresenterHolder itemActionBinder;
    public OrderStatusTag orderActionListener2;
    public PickupTypeTag itemBinder;
    public OrderItemTag orderCancelListener;
    public OrderActionHandler orderItemListener;
    public OnItemClickListener orderPageListener;
    public OnItemClickListener orderTabListener;
    public OnItemClickListener orderDetailListener;
    public OnItemClickListener orderContactListener;

    // 与 getOrderstatus() 比较的订单状态码
    public String statusOne = StringDecoder.decode(new byte[]{},"");
    /**
     * Set in the constructor, unlike statusOne, which gets its value at declaration. The bind
     * compares statusOne through statusFive in that order, and the first equal one picks the
     * status label.
     */
    public String statusTwo;
    public String statusThree;
    public String statusFour;
    public String statusFive;

    // 与 getPickuptype() 比较的取货方式
    public String pickupTypeA;
    /**
     * Compared as pickupTypeA.equals(...) and then pickupTypeB.equals(...), so a null pickup type
     * fails both checks quietly and the status text is cleared.
     */
    public String pickupTypeB;

    /**
     * Fills the pickup and remaining status fields before any bind can read them, then stores the
     * context and list as given.
     */
    public OrderListAdapter(Context context, List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orderList) {
        StringDecoder.decode(new byte[]{},"");
        pickupTypeA = StringDecoder.decode(new byte[]{},"");
        pickupTypeB = StringDecoder.decode(new byte[]{},"");
        statusTwo = StringDecoder.decode(new byte[]{},"");
        statusThree = StringDecoder.decode(new byte[]{},"");
        statusFour = StringDecoder.decode(new byte[]{},"");
        statusFive = StringDecoder.decode(new byte[]{},"");
        this.context = context;
        this.orderList = orderList;
    }

    /**
     * Returns 1 for the placeholder when the list is null or empty. Returns 2 when the order's
     * status is non-empty, differs from two codes and its source system is 2. Otherwise it returns
     * the adapter default of 0. Example: a source-system-2 order with an empty status gets 0, so
     * it uses the standard row, whose bind handles source system 2 itself.
     */
    @Override
    public int getItemViewType(int position) {
        String orderStatus = "";
        int sourcesystemInt = 0;
        // Reads the order only when the list has entries, because getItemCount reports 1 even for
        // an empty list, and position 0 would then not exist.
        if (orderList != null && orderList.size() != 0){
            orderStatus = orderList.get(position).getOrderstatus();
            sourcesystemInt = orderList.get(position).getSourcesystem();
        }
        // 判断 若条目为0 则返回为1
        if (orderList == null || orderList.size() == 0) {
            return 1;
        }else if (!TextUtils.isEmpty(orderStatus) && !orderStatus.equals(StringDecoder.decode(new byte[]{},"")) && !orderStatus.equals(StringDecoder.decode(new byte[]{},""))) {
            if (sourcesystemInt == 2){
                return 2;
            }else {
                return super.getItemViewType(position);

            }
        }else {
            return super.getItemViewType(position);
        }
    }

    // 退款状态码转换为显示文字，未知时返回空串
    public final String refundStatusText(String status) {
        // Tests eight codes from top to bottom, and the first match supplies the label. The status
        // must be non-null because equals is called on it.
        String result = "";
        if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else if (status.equals(StringDecoder.decode(new byte[]{},""))) {
            result = StringDecoder.decode(new byte[]{},"");
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Reports 1 for a null or empty list so that exactly one placeholder row of view type 1 is
     * drawn; for example, 3 orders give 3 rows and no orders give 1.
     */
    @Override
    public int getItemCount() {
        if (orderList != null && orderList.size() != 0) {
            return orderList.size();
        } else {
            return 1;
        }
    }

    /**
     * Fills only ItemViewHolder rows; the placeholder keeps its layout as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            // 空布局无需绑定数据
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // RecyclerView will not reuse this holder for another position. Several branches below
            // only ever set a view VISIBLE or set a text, so a reused holder could carry those
            // settings onto an unrelated order.
            viewHolder.setIsRecyclable(false);
            // The position always exists here, because an empty list produces only view type 1 and
            // so never reaches this branch.
            NewOrderListBean.OrderDataBean.OrderListInfoBean info = orderList.get(position);

            // The inner layout and the whole row each get a ChangeCountClickListener for this
            // position, so a tap on either reaches a handler for the same order.
            viewHolder.itemLayout.setOnClickListener(new ChangeCountClickListener(this, position));
            viewHolder.itemView.setOnClickListener(new ChangeCountClickListener(this, position));
            // The two service buttons use same-named handler classes from different packages.
            // serviceButton2 uses the one resolved in this package, and serviceButton1 uses the
            // one in app.client.core.order.adapter.
            viewHolder.serviceButton2.setOnClickListener(new PositionClickListener(this, position));
            viewHolder.serviceButton1.setOnClickListener(new app.client.core.order.adapter.PositionClickListener(this, position));
            int sourcesystemInt = info.getSourcesystem();
            // Source system 2 shows the reminder label only when isNdd is true and takes the name
            // from getNodename. Other systems hide the label and use getStnname.
            if (sourcesystemInt == 2){
                if (info.isNdd()){
                    viewHolder.reminderLabel.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.reminderLabel.setVisibility(View.GONE);
                }
                viewHolder.nodeNameText.setText(info.getNodename());
                String orderstatus = info.getOrderstatus();
                // Tests statusOne to statusFive in order; the first match sets its label and no
                // match sets an empty text. getOrderstatus must be non-null here.
                viewHolder.statusText.setText(orderstatus.equals(statusOne)?StringDecoder.decode(new byte[]{},""):
                        orderstatus.equals(statusTwo)?StringDecoder.decode(new byte[]{},""):
                                orderstatus.equals(statusThree)?StringDecoder.decode(new byte[]{},""):
                                        orderstatus.equals(statusFour)?StringDecoder.decode(new byte[]{},""):
                                                orderstatus.equals(statusFive)? StringDecoder.decode(new byte[]{},""):""
                );
            }else {
                viewHolder.reminderLabel.setVisibility(View.GONE);
                viewHolder.nodeNameText.setText(info.getStnname());
                String orderstatus = info.getOrderstatus();
                // Same status chain as the source-system-2 branch; only the name source and the
                // reminder label differ.
                viewHolder.statusText.setText(orderstatus.equals(statusOne)?StringDecoder.decode(new byte[]{},""):
                        orderstatus.equals(statusTwo)?StringDecoder.decode(new byte[]{},""):
                                orderstatus.equals(statusThree)?StringDecoder.decode(new byte[]{},""):
                                        orderstatus.equals(statusFour)?StringDecoder.decode(new byte[]{},""):
                                                orderstatus.equals(statusFive)? StringDecoder.decode(new byte[]{},""):""
                );
            }



            // The number of detail lines chooses the product area: more than one uses the
            // horizontal list, and exactly one uses the single-product layout. The list must be
            // non-null. With zero lines, neither layout's visibility is changed and the total
            // count below becomes 0.
            List<OcOrderdetailsBean> ocOrderdetails = orderList.get(position).getOcOrderdetails();
            int itemNum = ocOrderdetails.size();
            if (itemNum > 1) {
                viewHolder.multiLayout.setVisibility(View.VISIBLE);
                viewHolder.singleLayout.setVisibility(View.GONE);
                // A fresh horizontal layout manager and ProductImageAdapter are attached on each
                // bind, built over this order's detail list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.itemsList.setLayoutManager(layoutManager);
                ProductImageAdapter adapter = new ProductImageAdapter(context, ocOrderdetails);
                viewHolder.itemsList.setAdapter(adapter);
                // Clicks inside the nested list report back through a RefundActionCallback that
                // holds this adapter and the outer row position.
                adapter.clickCallback = new RefundActionCallback(this, position);
                // The refund label appears only for a non-empty refund status. Its text comes from
                // refundStatusText, which gives an empty string for an unknown code.
                if (TextUtils.isEmpty(orderList.get(position).getRefundStatus())) {
                    viewHolder.multiRefundText.setVisibility(View.GONE);
                } else {
                    viewHolder.multiRefundText.setVisibility(View.VISIBLE);
                    viewHolder.multiRefundText.setText(refundStatusText(orderList.get(position).getRefundStatus()));
                }
            } else if (itemNum == 1) {
                viewHolder.multiLayout.setVisibility(View.GONE);
                // The first detail's picture is then loaded into productImage, with the same
                // drawable id used as both placeholder and error image.
                viewHolder.singleLayout.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) ImageLoader.with(context)
                        .load(ocOrderdetails.get(0).getProductpic()).placeholder(2131231641))
                        .error(2131231641)).into(viewHolder.productImage);
                // Passes the description through AppUtils.setStyledText, substituting an empty
                // string when AppUtils.isEmpty2 reports the description as empty.
                AppUtils.setStyledText(context, viewHolder.productDescText, AppUtils.isEmpty2(ocOrderdetails.get(0).getProductdesc()) ? "" : ocOrderdetails.get(0).getProductdesc());
                // 包装系数小于等于1时按1计算
                int Packingcoef = ocOrderdetails.get(0).getPackingcoef();
                // Example: a coefficient of 0 or 1 gives 1, and a coefficient of 6 stays 6.
                int Packingcoef1 = (Packingcoef <= 1) ? 1 : Packingcoef;
                // 创建一个新的 BigDecimal 实例，并初始化为 Packingcoef1 的值
                BigDecimal BigDecimalA = new BigDecimal(Packingcoef1);
                // The shown price is the unit sale price times the coefficient, so 2.50 with a
                // coefficient of 6 gives 15.00. getSaleprice must be non-null.
                BigDecimal saleprice = ocOrderdetails.get(0).getSaleprice().multiply(BigDecimalA);
                ConfigHolder instance = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{},"");
                double put1 = BigDecimalA.doubleValue();
                StringDecoder.decode(new byte[]{},"");
                ocOrderdetails.get(0).getSaleprice().doubleValue();
                StringDecoder.decode(new byte[]{},"");
                double put2 = saleprice.doubleValue();
                // Throws NullPointerException when ConfigHolder.instance is null, which ends the
                // bind before the price, quantity and totals are written.
                Objects.requireNonNull(instance);
                // priceText is set only when AppUtils.isNotEmpty accepts the multiplied price. The
                // price is formatted by AppUtils.formatDouble and written through
                // CommonUtils.appendDecodedAndSetView; otherwise the view keeps its inflated text.
                if (AppUtils.isNotEmpty(saleprice)) {
                    String s = AppUtils.formatDouble(saleprice.doubleValue());
                    CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), s, viewHolder.priceText);
                }
                // The quantity follows a decoded prefix, and the units go into their own view.
                viewHolder.quantityText.setText(StringDecoder.decode(new byte[]{},"") + ocOrderdetails.get(0).getQuantity());
                viewHolder.unitsText.setText(ocOrderdetails.get(0).getUnits());

                // Same refund-label rule as the multi-product branch, applied to singleRefundText.
                if (TextUtils.isEmpty(orderList.get(position).getRefundStatus())) {
                    viewHolder.singleRefundText.setVisibility(View.GONE);
                } else {
                    viewHolder.singleRefundText.setVisibility(View.VISIBLE);
                    viewHolder.singleRefundText.setText(refundStatusText(orderList.get(position).getRefundStatus()));
                }
            }

            // The total count sums every detail line's quantity, so lines of 2 and 3 give 5.
            int totalQuantity = 0;
            for (int i = 0; i < ocOrderdetails.size(); i++) {
                totalQuantity += ocOrderdetails.get(i).getQuantity();
            }
            viewHolder.totalCountText.setText("" + totalQuantity);
            // getSstotal, which must be non-null, becomes text through String.valueOf(double).
            // String.split then cuts it on a decoded separator, which split treats as a regular
            // expression.
            String[] split;
            //先是转化类型
            String s1 = String.valueOf(info.getSstotal().doubleValue());
            //然后进行分割
            split = s1.split(StringDecoder.decode(new byte[]{},""));
            // With two parts, the first goes to totalAmountText and the second to totalCentsText.
            // A one-character second part goes through CommonUtils.appendDecodedToView instead of
            // a plain setText.
            if (split.length == 2) {
                viewHolder.totalAmountText.setText(split[0]);
                if (split[1].length() == 1) {
                    CommonUtils.appendDecodedToView(new byte[]{0X5}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{},"")).append(split[1]), viewHolder.totalCentsText);
                } else {
                    viewHolder.totalCentsText.setText(StringDecoder.decode(new byte[]{},"") + split[1]);
                }
            } else if (split.length == 1) {
                // With a single part, or more than two, the amount comes from getTotalamount
                // instead of getSstotal; only the single-part case also writes the cents text.
                viewHolder.totalAmountText.setText("" + info.getTotalamount());
                viewHolder.totalCentsText.setText(StringDecoder.decode(new byte[]{},""));
            } else {
                viewHolder.totalAmountText.setText("" + info.getTotalamount());
            }

            // This first status code sets actionButton1's label by source system, and only non-2
            // systems also get a background drawable and white text. Clicks go to
            // PaymentClickListener and to the RefundClickListener from
            // app.client.core.order.adapter.
            if (orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))) {
                if (orderList.get(position).getSourcesystem() == 2){
                    viewHolder.actionButton1.setText(StringDecoder.decode(new byte[]{},""));
                }else {
                    viewHolder.actionButton1.setText(StringDecoder.decode(new byte[]{},""));
                    viewHolder.actionButton1.setBackgroundResource(2131231659);
                    viewHolder.actionButton1.setTextColor(Color.WHITE);
                }
                viewHolder.actionButton2.setText(StringDecoder.decode(new byte[]{},""));
                viewHolder.actionButton1.setOnClickListener(new PaymentClickListener(this, position));
                viewHolder.actionButton2.setOnClickListener(new app.client.core.order.adapter.RefundClickListener(this, position));
            } else if (!orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                    && !orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                    && !orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                    && !orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                    && !orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))) {
                // Reached only when the status matches none of the five codes above. The status
                // must then equal one of these four codes for the buttons to change, so any other
                // status leaves the action area as inflated.
                if (orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                        || orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                        || orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                        || orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))) {
                    // For the first of the four codes, a refund status that is non-empty and
                    // outside three codes hides all four buttons and the footer. Otherwise the
                    // buttons are labelled and shown according to order type, appointment service
                    // status, total and invoice flag.
                    if (orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))) {
                        String refundStatus = orderList.get(position).getRefundStatus();
                        String ordertype = orderList.get(position).getOrdertype();
                        if (!TextUtils.isEmpty(refundStatus) && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                ) {
                            viewHolder.actionButton1.setVisibility(View.GONE);
                            viewHolder.actionButton2.setVisibility(View.GONE);
                            viewHolder.actionButton3.setVisibility(View.GONE);
                            viewHolder.actionButton4.setVisibility(View.GONE);
                            viewHolder.footerLayout.setVisibility(View.GONE);
                        } else {
                            viewHolder.actionButton1.setText(StringDecoder.decode(new byte[]{},""));
                            viewHolder.actionButton2.setText(StringDecoder.decode(new byte[]{},""));
                            // Order type decides only whether actionButton3 is visible, since it
                            // is labelled in both cases. getOrdertype must be non-null here.
                            if (ordertype.equals(StringDecoder.decode(new byte[]{},""))) {
                                viewHolder.actionButton3.setText(StringDecoder.decode(new byte[]{},""));
                                viewHolder.actionButton3.setVisibility(View.GONE);
                            } else {
                                viewHolder.actionButton3.setText(StringDecoder.decode(new byte[]{},""));
                                viewHolder.actionButton3.setVisibility(View.VISIBLE);
                            }
                            viewHolder.actionButton4.setText(StringDecoder.decode(new byte[]{},""));
                            viewHolder.actionButton4.setVisibility(View.GONE);
                            // One pair of codes shows both service buttons, a third code shows
                            // only serviceButton1, and a fourth code shows only serviceButton2. An
                            // empty value or any other value leaves both as they were.
                            String apptservicestatus = orderList.get(position).getApptservicestatus();
                            if (!TextUtils.isEmpty(apptservicestatus)) {
                                if (apptservicestatus.equals(StringDecoder.decode(new byte[]{},"")) || apptservicestatus.equals(StringDecoder.decode(new byte[]{},""))) {
                                    viewHolder.serviceButton1.setVisibility(View.VISIBLE);
                                    viewHolder.serviceButton2.setVisibility(View.VISIBLE);
                                } else if (apptservicestatus.equals(StringDecoder.decode(new byte[]{},""))) {
                                    viewHolder.serviceButton1.setVisibility(View.VISIBLE);
                                    viewHolder.serviceButton2.setVisibility(View.GONE);
                                } else if (apptservicestatus.equals(StringDecoder.decode(new byte[]{},""))) {
                                    viewHolder.serviceButton1.setVisibility(View.GONE);
                                    viewHolder.serviceButton2.setVisibility(View.VISIBLE);
                                }
                            }
                            // A total of exactly zero hides actionButton1 and actionButton2
                            // whatever the invoice flag. A non-zero total shows exactly one of
                            // them, chosen by comparing getNewInvoice, which must be non-null,
                            // with a code.
                            if (orderList.get(position).getSstotal().doubleValue()==0){
                                viewHolder.actionButton2.setVisibility(View.GONE);
                                viewHolder.actionButton1.setVisibility(View.GONE);
                            }else {
                                if (orderList.get(position).getNewInvoice().equals(StringDecoder.decode(new byte[]{},""))) {
                                    viewHolder.actionButton1.setVisibility(View.VISIBLE);
                                    viewHolder.actionButton2.setVisibility(View.GONE);
                                } else {
                                    viewHolder.actionButton1.setVisibility(View.GONE);
                                    viewHolder.actionButton2.setVisibility(View.VISIBLE);
                                }
                            }
                        }


                        // Listeners are attached even to buttons hidden above; a hidden view
                        // receives no taps, so they act only on visible buttons.
                        viewHolder.actionButton1.setOnClickListener(new PayClickListener(this, position));
                        viewHolder.actionButton2.setOnClickListener(new CancelClickListener(this, position));
                        viewHolder.actionButton3.setOnClickListener(new app.client.core.order.adapter.OrderDetailClickListener(this, position));
                        viewHolder.actionButton4.setOnClickListener(new OrderDetailClickListener(this, position));
                    } else if (orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},"")) ||
                            orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},"")) || orderList.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{},""))
                    ) {
                        // The other three codes use a four-code refund test. A refund outside
                        // those codes hides actionButton1 and the footer, and in this branch
                        // actionButton2 is labelled but set GONE.
                        String refundStatus = orderList.get(position).getRefundStatus();
                        if (!TextUtils.isEmpty(refundStatus) && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                                && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))) {
                            viewHolder.actionButton1.setVisibility(View.GONE);
                            viewHolder.footerLayout.setVisibility(View.GONE);
                        } else {
                            viewHolder.actionButton1.setText(StringDecoder.decode(new byte[]{},""));
                            viewHolder.actionButton1.setVisibility(View.VISIBLE);
                        }
                        viewHolder.actionButton2.setText(StringDecoder.decode(new byte[]{},""));
                        viewHolder.actionButton2.setVisibility(View.GONE);
                        // The reminder is only ever made visible here, never hidden. The
                        // non-recyclable holder keeps that visibility from reaching another order.
                        if (!TextUtils.isEmpty(orderList.get(position).getOrderReminder()) && !orderList.get(position).getOrdertype().equals(StringDecoder.decode(new byte[]{},""))) {
                            viewHolder.reminderText.setVisibility(View.VISIBLE);
                            viewHolder.reminderText.setText(orderList.get(position).getOrderReminder());

                        }
                        viewHolder.actionButton1.setOnClickListener(new ReasonDialogClickListener(this, position));
                        viewHolder.actionButton2.setOnClickListener(new ContactClickListener(this, position));
                    }
                }
            } else {
                // Statuses equal to one of the five excluded codes land here. They overwrite the
                // status text set at the top of the bind, first by order type and then by pickup
                // type.
                if (orderList.get(position).getOrdertype().equals(StringDecoder.decode(new byte[]{},""))) {
                    viewHolder.statusText.setText(StringDecoder.decode(new byte[]{},""));
                } else {
                    if (pickupTypeA.equals(orderList.get(position).getPickuptype())) {
                        viewHolder.statusText.setText(StringDecoder.decode(new byte[]{},""));
                    } else if (pickupTypeB.equals(orderList.get(position).getPickuptype())) {
                        viewHolder.statusText.setText(StringDecoder.decode(new byte[]{},""));

                    } else {
                        viewHolder.statusText.setText("");
                    }
                }

                // Same reminder rule as above: a non-empty reminder shows only when the order type
                // differs from a code.
                if (!TextUtils.isEmpty(orderList.get(position).getOrderReminder()) && !orderList.get(position).getOrdertype().equals(StringDecoder.decode(new byte[]{},""))) {
                    viewHolder.reminderText.setVisibility(View.VISIBLE);
                    viewHolder.reminderText.setText(orderList.get(position).getOrderReminder());

                }
                // A refund status outside three codes hides the footer and both buttons; otherwise
                // both buttons get labels and are shown.
                String refundStatus = orderList.get(position).getRefundStatus();
                if (!TextUtils.isEmpty(refundStatus) && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))
                        && !refundStatus.equals(StringDecoder.decode(new byte[]{},"")) && !refundStatus.equals(StringDecoder.decode(new byte[]{},""))) {
                    viewHolder.footerLayout.setVisibility(View.GONE);
                    viewHolder.actionButton1.setVisibility(View.GONE);
                    viewHolder.actionButton2.setVisibility(View.GONE);
                } else {
                    viewHolder.actionButton1.setText(StringDecoder.decode(new byte[]{},""));
                    viewHolder.actionButton1.setVisibility(View.VISIBLE);
                    viewHolder.actionButton2.setText(StringDecoder.decode(new byte[]{},""));
                    viewHolder.actionButton2.setVisibility(View.VISIBLE);
                }
                // Uses the imported OrderActionClickListener and the unqualified
                // RefundClickListener resolved in this package.
                viewHolder.actionButton1.setOnClickListener(new OrderActionClickListener(this, position));
                viewHolder.actionButton2.setOnClickListener(new RefundClickListener(this, position));
            }

        }

    }

    /**
     * View type 1 inflates the placeholder layout, 2 inflates the layout for SpecialViewHolder,
     * and any other value, including the default 0, inflates the standard order row. Views are
     * inflated against the parent without attaching, because RecyclerView adds them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            final View itemView = LayoutInflater.from(context).inflate(2131493181, parent, false);
            return new EmptyViewHolder(itemView);
        } else if (viewType == 2) {
            final View itemView = LayoutInflater.from(context).inflate(2131493182, parent, false);
            return new SpecialViewHolder(itemView);

        } else {

            final View itemView = LayoutInflater.from(context).inflate(2131493029, parent, false);
            return new ItemViewHolder(itemView);

        }
    }


    /**
     * Row callback that receives the position it concerns.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This and the interfaces that follow, up to OrderActionHandler, declare no methods; each one
     * types one of the callback fields above.
     */
    public interface OrderDetailTag {
    }

    public interface HeaderTag {
    }

    public interface InvoiceTag {
    }

    public interface OrderPresenterHolder {
    }

    public interface OrderStatusTag {
    }

    public interface PickupTypeTag {
    }

    public interface OrderItemTag {
    }

    public interface OrderActionHandler {
    }

    /**
     * Callback pairing a position with a checked flag; orderActionListener and itemActionListener
     * have this type.
     */
    public interface OnItemCheckListener {
        void onItemCheck(int position, boolean checked);
    }


    /**
     * Holder for the placeholder row used when there are no orders; it looks up and binds nothing.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the standard row's views once by resource id at creation, so each bind writes
     * straight to these fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView nodeNameText;
        public TextView statusText;
        public RelativeLayout singleLayout;
        public ImageView productImage;
        public TextView productDescText;
        public TextView unitsText;
        public TextView priceText;
        public TextView quantityText;
        public TextView singleRefundText;
        public LinearLayout multiLayout;
        public RecyclerView itemsList;
        public TextView totalCountText;
        public TextView totalAmountText;
        public TextView totalCentsText;
        public LinearLayout footerLayout;
        public TextView actionButton1, actionButton2, actionButton3, actionButton4;
        public TextView multiRefundText;
        public TextView reminderText;
        public TextView reminderLabel;
        public TextView serviceButton1, serviceButton2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(2131297309);
            nodeNameText = (TextView) itemView.findViewById(2131298891);
            statusText = (TextView) itemView.findViewById(2131298892);

            singleLayout = (RelativeLayout) itemView.findViewById(2131297308);
            productImage = (ImageView) itemView.findViewById(2131297235);
            productDescText = (TextView) itemView.findViewById(2131298884);
            unitsText = (TextView) itemView.findViewById(2131298897);
            priceText = (TextView) itemView.findViewById(2131298889);
            quantityText = (TextView) itemView.findViewById(2131298886);
            singleRefundText = (TextView) itemView.findViewById(2131298893);

            multiLayout = (LinearLayout) itemView.findViewById(2131297297);
            itemsList = (RecyclerView) itemView.findViewById(2131298019);

            totalCountText = (TextView) itemView.findViewById(2131298748);
            totalAmountText = (TextView) itemView.findViewById(2131298754);
            totalCentsText = (TextView) itemView.findViewById(2131298755);

            footerLayout = (LinearLayout) itemView.findViewById(2131297287);
            TextView linkexcept = (TextView) itemView.findViewById(2131298630);
            actionButton1 = (TextView) itemView.findViewById(2131298634);
            actionButton2 = (TextView) itemView.findViewById(2131298635);
            actionButton3 = (TextView) itemView.findViewById(2131298636);
            actionButton4 = (TextView) itemView.findViewById(2131298637);

            multiRefundText = (TextView) itemView.findViewById(2131298894);
            reminderText = (TextView) itemView.findViewById(2131296770);
            reminderLabel = (TextView) itemView.findViewById(2131298969);
            serviceButton1 = (TextView) itemView.findViewById(2131298628);
            serviceButton2 = (TextView) itemView.findViewById(2131298631);
        }
    }

    /**
     * Holder for view type 2, which getItemViewType gives to source-system-2 orders whose status
     * is non-empty and outside two codes.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {

        public SpecialViewHolder(View itemView) {
            super(itemView);
            TextView reminderLabel = (TextView) itemView.findViewById(2131298969);
            TextView statusText = (TextView) itemView.findViewById(2131298968);
            TextView dateText = (TextView) itemView.findViewById(2131298966);
            TextView timeText = (TextView) itemView.findViewById(2131298967);
            RecyclerView itemsList = (RecyclerView) itemView.findViewById(2131298247);
            TextView totalCountText = (TextView) itemView.findViewById(2131298750);
            TextView totalAmountText = (TextView) itemView.findViewById(2131298751);
            TextView totalCentsText = (TextView) itemView.findViewById(2131298752);
            TextView remarkText = (TextView) itemView.findViewById(2131298638);
            TextView nodeNameText = (TextView) itemView.findViewById(2131298890);
            TextView serviceCodeText = (TextView) itemView.findViewById(2131298965);
            LinearLayout callResultArea = (LinearLayout) itemView.findViewById(2131297306);
        }
    }
}
