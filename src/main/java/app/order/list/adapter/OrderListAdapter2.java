/*
 * Shows a list of orders in a RecyclerView, or one placeholder row when the order list is null or
 * empty. getItemCount and getItemViewType handle that case together: they report one item of view
 * type 1, which onCreateViewHolder turns into an EmptyViewHolder, while real orders get the
 * default type and an OrderViewHolder. onBindViewHolder fills each order row from its bean:
 * station name, a status label chosen by comparing the order status with the status code fields,
 * either a horizontal strip of product images or one product's picture, price and quantity, and
 * the order total split into two parts. Which action buttons show, their text and their click
 * listeners depend on the order status and the refund status, and each listener is built with this
 * adapter and the row position.
 */
package app.order.list.adapter;

import android.content.Context;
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

import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import app.ewallet.ui.AppUtils;
import app.common.util.CommonUtils;
import app.client.core.order.adapter.ProductImageAdapter;
import app.solriza.shop.callback.OrderItemClickHandler;
import app.solriza.shop.module.adapter.OrderCancelHandler;
import app.solriza.shop.module.callback.AppLogger;
import app.solriza.shop.module.callback.BindCallback;
import app.solriza.shop.module.callback.ClickTask;
import app.solriza.shop.module.callback.OrderDetailAction;
import app.solriza.shop.module.callback.OrderFragmentRef;

import selbevia.obfuscator.StringDecoder;

/**
 * Row data, status codes and callbacks are public fields, so the owning screen can read or replace
 * them directly after construction.
 */
public class OrderListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Compared in turn against getOrderstatus() to choose the status label, and the first match
     * wins. The second to fifth codes share one label, and the eighth code is tested last, after
     * the ninth and tenth. These fields are not final, so they can be reassigned before rows are
     * bound.
     */
    public String firstStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String secondStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String thirdStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String fourthStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String fifthStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String sixthStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String seventhStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String eighthStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String ninthStatusCode = StringDecoder.decode(new byte[]{}, "");
    public String tenthStatusCode = StringDecoder.decode(new byte[]{}, "");

    /**
     * Stored as the caller's list rather than a copy. A null or empty list makes the adapter show
     * the single placeholder row instead of orders.
     */
    public List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orders;
    /**
     * Public callback slots that are assigned from outside after construction; the constructor
     * leaves each of them null.
     */
    public ToggleCallback onItemClickListener;
    public ToggleCallback onRefundClickListener;
    public OrderItemClickHandler detailsLayoutManagerHelper;
    public AppLogger invoiceHelper;
    public OrderDetailAction itemHelper;
    public BindCallback refundActionHelper;
    public OrderFragmentRef orderActionHelper;
    public ClickTask cancelActionHelper;
    public OrderCancelHandler onDetailsClickListener;
    public StatusClickListener onStatusClickListener;

    /** Told which order's status action was confirmed in the payment dialog. */
    public interface StatusClickListener {
        void onAction(int position);
    }

    /**
     * The context is later used to inflate rows, load images, and build the nested layout manager
     * and product adapter.
     */
    public OrderListAdapter2(Context context, List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Caches each child view of an order row once at creation, so binding reads fields instead of
     * searching the view tree on every bind.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout containerLayout;
        public TextView stationNameText;
        public TextView orderStatusText;
        public RelativeLayout singleItemLayout;
        public ImageView productImage;
        public TextView productDescText, priceText, quantityText, singleRefundStatusText, unitsText;
        public LinearLayout multiItemLayout, bottomActionLayout;
        public RecyclerView detailsRecyclerView;
        public TextView itemCountText, totalIntegerText, totalDecimalText;
        public TextView headerText;
        public TextView primaryButton, secondaryButton, tertiaryButton, quaternaryButton, actionHintText, footerText, refundStatusText;
        public OrderViewHolder(View itemView) {
            super(itemView);
            // Views are found by resource id in the inflated order layout. An id missing from that
            // layout leaves its field null, and the first use in onBindViewHolder then throws.
            containerLayout = itemView.findViewById(2131297309);
            stationNameText = itemView.findViewById(2131298891);
            orderStatusText = itemView.findViewById(2131298892);
            singleItemLayout = itemView.findViewById(2131297308);
            productImage = itemView.findViewById(2131297235);
            productDescText = itemView.findViewById(2131298884);
            unitsText = itemView.findViewById(2131298897);
            priceText = itemView.findViewById(2131298889);
            quantityText = itemView.findViewById(2131298886);
            singleRefundStatusText = itemView.findViewById(2131298893);
            multiItemLayout = itemView.findViewById(2131297297);
            detailsRecyclerView = itemView.findViewById(2131298019);
            itemCountText = itemView.findViewById(2131298748);
            totalIntegerText = itemView.findViewById(2131298754);
            totalDecimalText = itemView.findViewById(2131298755);
            bottomActionLayout = itemView.findViewById(2131297287);
            // looked up but never kept
            itemView.findViewById(2131298630);
            secondaryButton = itemView.findViewById(2131298635);
            primaryButton = itemView.findViewById(2131298634);
            tertiaryButton = itemView.findViewById(2131298636);
            quaternaryButton = itemView.findViewById(2131298637);
            refundStatusText = itemView.findViewById(2131298894);
            itemView.findViewById(2131296770);
            headerText = itemView.findViewById(2131298969);
            actionHintText = itemView.findViewById(2131298629);
            footerText = itemView.findViewById(2131298633);
        }
    }

    /**
     * Placeholder row for an empty list. It holds no views, and onBindViewHolder leaves it exactly
     * as it was inflated.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Compares the refund status with eight codes in turn and returns the label paired with the
     * first match, or the empty string when none match. status.equals is called directly, so a
     * null status throws. Each caller checks TextUtils.isEmpty first, which also keeps empty
     * strings out.
     */
    public final String translateRefundStatus(String status) {
        return status.equals(StringDecoder.decode(new byte[]{}, ""))
                ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, ""))
                ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, ""))
                ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, ""))
                ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, ""))
                ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "")
                : status.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "") : "";
    }

    @Override
    public int getItemCount() {
        // Counts one row for the placeholder. A null list or a list of size 0 both give 1, while a
        // list of three orders gives 3.
        return orders != null && orders.size() != 0 ? orders.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the placeholder row. The default getItemViewType of RecyclerView.Adapter
        // returns 0, which onCreateViewHolder maps to an order row.
        if (orders == null || orders.size() == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only order rows are bound; a placeholder holder passes through untouched.
        if (!(holder instanceof EmptyViewHolder) && holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            // Stops RecyclerView from reusing this holder for another position. Many branches
            // below only hide views and never make them visible again, so a reused holder could
            // carry over hidden buttons or layouts from a different order.
            orderHolder.setIsRecyclable(false);
            NewOrderListBean.OrderDataBean.OrderListInfoBean order = orders.get(position);

            // Each bind creates fresh listeners that capture the position as an int at this
            // moment. They keep that index even if the list later shifts without a rebind.
            orderHolder.containerLayout.setOnClickListener(new DisabledClickListenerA(this, position));
            orderHolder.itemView.setOnClickListener(new ReturnClickListener(this, position));
            orderHolder.footerText.setOnClickListener(new PaymentDialogClickListener(this, position));
            orderHolder.actionHintText.setOnClickListener(new RefundClickListener2(this, position));

            // The header text is hidden for every order row.
            orderHolder.headerText.setVisibility(View.GONE);
            orderHolder.stationNameText.setText(order.getStnname());

            // A status that matches none of the codes shows an empty label. A null status throws
            // on the first equals call.
            orderHolder.orderStatusText.setText(
                    order.getOrderstatus().equals(firstStatusCode)
                            ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(secondStatusCode) || order.getOrderstatus().equals(thirdStatusCode)
                            || order.getOrderstatus().equals(fourthStatusCode) || order.getOrderstatus().equals(fifthStatusCode) ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(sixthStatusCode) ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(seventhStatusCode) ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(ninthStatusCode) ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(tenthStatusCode) ? StringDecoder.decode(new byte[]{}, "")
                            : order.getOrderstatus().equals(eighthStatusCode) ? StringDecoder.decode(new byte[]{}, "") : ""
            );

            // The number of products picks the product area. More than one product shows the image
            // strip, exactly one shows the detail block, and an empty list leaves both areas as
            // the layout defined them. A null details list throws at size().
            List<OcOrderdetailsBean> productList = orders.get(position).getOcOrderdetails();
            if (productList.size() > 1) {
                orderHolder.multiItemLayout.setVisibility(View.VISIBLE);
                orderHolder.singleItemLayout.setVisibility(View.GONE);

                // A new horizontal layout manager and ProductImageAdapter are created on every
                // bind. The product adapter's clickCallback is then set to an ActionCallback that
                // carries this row's position.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                orderHolder.detailsRecyclerView.setLayoutManager(layoutManager);

                ProductImageAdapter productAdapter = new ProductImageAdapter(context, productList);
                orderHolder.detailsRecyclerView.setAdapter(productAdapter);
                productAdapter.clickCallback = new ActionCallback(this, position);

                // The refund label appears only for a non-empty refund status and is translated
                // through translateRefundStatus. A status with no matching code leaves the label
                // visible but empty.
                if (TextUtils.isEmpty(orders.get(position).getRefundStatus())) {
                    orderHolder.refundStatusText.setVisibility(View.GONE);
                } else {
                    orderHolder.refundStatusText.setVisibility(View.VISIBLE);
                    orderHolder.refundStatusText.setText(translateRefundStatus(orders.get(position).getRefundStatus()));
                }
            } else if (productList.size() == 1) {
                orderHolder.multiItemLayout.setVisibility(View.GONE);
                // Shows the single-product block and loads the first product's picture. The same
                // drawable serves as the placeholder while loading and as the error image.
                orderHolder.singleItemLayout.setVisibility(View.VISIBLE);

                ((RequestBuilder) ((RequestBuilder) ImageLoader.with(context)
                        .load(productList.get(0).getProductpic())
                        .placeholder(2131231641))
                        .error(2131231641))
                        .into(orderHolder.productImage);

                // The description goes through AppUtils.setStyledText, and the empty string is
                // used when AppUtils.isEmpty2 rejects it.
                AppUtils.setStyledText(context, orderHolder.productDescText,
                        AppUtils.isEmpty2(productList.get(0).getProductdesc()) ? "" : productList.get(0).getProductdesc());

                // The sale price is multiplied by the packing coefficient, and a coefficient of 1
                // or less counts as 1. For example, a sale price of 12.50 with coefficient 0 gives
                // 12.50, and with coefficient 6 gives 75.00. A null sale price throws at multiply.
                int multiplier = productList.get(0).getPackingcoef();
                multiplier = multiplier <= 1 ? 1 : multiplier;
                BigDecimal multipliedPrice = new BigDecimal(multiplier);
                BigDecimal price = productList.get(0).getSaleprice().multiply(multipliedPrice);
                // The price text is set only when AppUtils.isNotEmpty accepts the product.
                // Otherwise priceText keeps whatever it already shows.
                if (AppUtils.isNotEmpty(price)) {
                    String priceStr = AppUtils.formatDouble(price.doubleValue());
                    CommonUtils.appendDecodedAndSetView(new byte[]{}, "", (new StringBuilder()), priceStr, orderHolder.priceText);
                }
                // Quantity is shown after a prefix, and units come straight from the bean.
                orderHolder.quantityText.setText(StringDecoder.decode(new byte[]{}, "") + productList.get(0).getQuantity());
                orderHolder.unitsText.setText(productList.get(0).getUnits());

                // Follows the same refund label rule as the multi-product branch, but writes to
                // the single-product refund view.
                if (TextUtils.isEmpty(orders.get(position).getRefundStatus())) {
                    orderHolder.singleRefundStatusText.setVisibility(View.GONE);
                } else {
                    orderHolder.singleRefundStatusText.setVisibility(View.VISIBLE);
                    orderHolder.singleRefundStatusText.setText(translateRefundStatus(orders.get(position).getRefundStatus()));
                }
            }

            // Concatenating "" turns the count into a String. Passing the int itself to setText
            // would make Android treat it as a string resource id.
            orderHolder.itemCountText.setText(productList.size() + "");

            // total is shown split into integer and fraction parts
            String total = String.valueOf(order.getSstotal().doubleValue());
            // The total from getSstotal becomes a string via String.valueOf and is split by a
            // separator, which String.split reads as a regular expression. With two parts, the
            // first goes to the integer view. A one-character second part is passed through
            // CommonUtils.appendDecodedToView; a longer one is shown after a prefix. One part
            // falls back to getTotalamount plus a set second text. Any other count sets only the
            // integer view, from getTotalamount.
            String[] parts = total.split(StringDecoder.decode(new byte[]{}, ""));
            if (parts.length == 2) {
                orderHolder.totalIntegerText.setText(parts[0]);
                if (parts[1].length() == 1) {
                    StringBuilder decimalBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""))
                            .append(parts[1]);
                    CommonUtils.appendDecodedToView(new byte[]{83}, "", decimalBuilder, orderHolder.totalDecimalText);
                } else {
                    orderHolder.totalDecimalText.setText(StringDecoder.decode(new byte[]{}, "") + parts[1]);
                }
            } else if (parts.length == 1) {
                orderHolder.totalIntegerText.setText(order.getTotalamount() + "");
                orderHolder.totalDecimalText.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                orderHolder.totalIntegerText.setText(order.getTotalamount() + "");
            }

            // The action area is chosen by nested status checks. For this first status, the
            // primary button gets its own text, a background and white text (-1 is opaque white as
            // a colour int), plus CancelOrderClickListener. The secondary button gets
            // ViewDetailClickListener.
            if (orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, ""))) {
                orderHolder.primaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                orderHolder.secondaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                orderHolder.primaryButton.setBackgroundResource(2131231659);
                orderHolder.primaryButton.setTextColor(-1);
                orderHolder.primaryButton.setOnClickListener(new CancelOrderClickListener(this, position));
                orderHolder.secondaryButton.setOnClickListener(new ViewDetailClickListener(this, position));

            } else if (!orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                    !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                    !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                    !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")))
            {
                // A status outside a second group of four codes changes the row only when it
                // equals one more code. Any other status leaves the buttons as inflated.
                if (!orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")))
                {
                    if (orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String refundStatus = orders.get(position).getRefundStatus();
                        // A refund status that is non-empty and none of three codes hides the
                        // whole bottom action area. Otherwise the tertiary button and the hint
                        // text are shown and the footer is hidden. In both cases primary and
                        // secondary are hidden, and the tertiary button gets ItemClickListener.
                        if (!TextUtils.isEmpty(refundStatus) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")))
                        {
                            orderHolder.bottomActionLayout.setVisibility(View.GONE);
                            orderHolder.primaryButton.setVisibility(View.GONE);

                        } else {
                            orderHolder.tertiaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.tertiaryButton.setVisibility(View.VISIBLE);
                            orderHolder.footerText.setVisibility(View.GONE);
                            orderHolder.actionHintText.setVisibility(View.VISIBLE);
                        }

                        orderHolder.secondaryButton.setVisibility(View.GONE);
                        orderHolder.primaryButton.setVisibility(View.GONE);
                        orderHolder.tertiaryButton.setOnClickListener(new ItemClickListener(this, position));
                    }
                } else {
                    // Handles a status in the second group of four codes. One code gets up to four
                    // buttons; three other codes get a single primary button.
                    String refundStatus = orders.get(position).getRefundStatus();
                    if (orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // The single | evaluates both equals calls but gives the same result as
                        // ||. When a refund status is present and none of three codes, every
                        // button and the bottom area are hidden.
                        if (!TextUtils.isEmpty(refundStatus) &&
                                !(refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) |
                                refundStatus.equals(StringDecoder.decode(new byte[]{}, ""))) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")))
                        {
                            orderHolder.primaryButton.setVisibility(View.GONE);
                            orderHolder.secondaryButton.setVisibility(View.GONE);
                            orderHolder.tertiaryButton.setVisibility(View.GONE);
                            orderHolder.quaternaryButton.setVisibility(View.GONE);
                            orderHolder.actionHintText.setVisibility(View.GONE);
                            orderHolder.bottomActionLayout.setVisibility(View.GONE);
                        } else {
                            // Otherwise the tertiary button and the hint show, the quaternary
                            // button stays hidden, and the visibility of primary and secondary is
                            // decided just below.
                            orderHolder.primaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.secondaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.tertiaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.tertiaryButton.setVisibility(View.VISIBLE);
                            orderHolder.quaternaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.quaternaryButton.setVisibility(View.GONE);
                            orderHolder.actionHintText.setVisibility(View.VISIBLE);

                            // A total of exactly 0.0 hides both primary and secondary. Otherwise
                            // getNewInvoice picks one: a match shows only primary, and anything
                            // else shows only secondary. A null value from getNewInvoice throws.
                            if (orders.get(position).getSstotal().doubleValue() == 0.0) {
                                orderHolder.secondaryButton.setVisibility(View.GONE);
                                orderHolder.primaryButton.setVisibility(View.GONE);
                            } else {
                                if (orders.get(position).getNewInvoice().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    orderHolder.primaryButton.setVisibility(View.VISIBLE);
                                    orderHolder.secondaryButton.setVisibility(View.GONE);
                                } else {
                                    orderHolder.primaryButton.setVisibility(View.GONE);
                                    orderHolder.secondaryButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // These listeners are attached whether or not their buttons are visible.
                        orderHolder.primaryButton.setOnClickListener(new OrderDetailClickListener2(this, position));
                        orderHolder.secondaryButton.setOnClickListener(new SettlementClickListener(this, position));
                        orderHolder.tertiaryButton.setOnClickListener(new ViewDetailClickListener2(this, position));
                        orderHolder.quaternaryButton.setOnClickListener(new DisabledClickListenerB(this, position));

                    } else if (orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) ||
                            orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")) ||
                            orders.get(position).getOrderstatus().equals(StringDecoder.decode(new byte[]{}, "")))
                    {
                        // getRefundStatus() is read again here but holds the same value as
                        // refundStatus. A present status outside four codes hides the primary
                        // button and the bottom area; otherwise the primary button shows with its
                        // text.
                        if (!TextUtils.isEmpty(orders.get(position).getRefundStatus()) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                                !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")))
                        {
                            orderHolder.primaryButton.setVisibility(View.GONE);
                            orderHolder.bottomActionLayout.setVisibility(View.GONE);
                        } else {
                            orderHolder.primaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                            orderHolder.primaryButton.setVisibility(View.VISIBLE);
                        }

                        // The secondary button gets text and a listener, yet stays hidden in this
                        // branch.
                        orderHolder.secondaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                        orderHolder.secondaryButton.setVisibility(View.GONE);
                        orderHolder.primaryButton.setOnClickListener(new LoginClickListener(this, position));
                        orderHolder.secondaryButton.setOnClickListener(new UnusedClickListener(this, position));
                    }
                }
            } else {
                // The status is one of the four codes excluded above. A present refund status
                // outside three codes hides the bottom area; otherwise the primary button shows.
                // Either way the primary button gets CancelClickListener2.
                String refundStatus = orders.get(position).getRefundStatus();
                if (!TextUtils.isEmpty(refundStatus) &&
                        !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                        !refundStatus.equals(StringDecoder.decode(new byte[]{}, "")))
                {
                    orderHolder.bottomActionLayout.setVisibility(View.GONE);
                    orderHolder.primaryButton.setVisibility(View.GONE);
                } else {
                    orderHolder.primaryButton.setText(StringDecoder.decode(new byte[]{}, ""));
                    orderHolder.primaryButton.setVisibility(View.VISIBLE);
                }
                orderHolder.secondaryButton.setVisibility(View.GONE);
                orderHolder.primaryButton.setOnClickListener(new CancelClickListener2(this, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 1 inflates the placeholder layout, and any other type inflates the order row.
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(2131493181, parent, false);
            return new EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(2131493029, parent, false);
            return new OrderViewHolder(view);
        }

    }

}
