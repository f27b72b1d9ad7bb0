/*
 * Binds a list of ShopCouponBean items to RecyclerView rows, with one CouponViewHolder per
 * inflated coupon item layout. onBindViewHolder chooses which badge icons to show from the
 * adapter-wide couponType and from each coupon's range type and overdue value. It then fills in
 * the amount, threshold, shop, time, message and check state. Taps on the content layout and on
 * the card go to CouponRowClickListener and CouponCheckClickListener. Both read the row's checkbox
 * and report the toggled state through the public listener field, which the caller must supply
 * because it starts as null.
 */
package app.invoice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ewallet.ui.AppUtils;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.shop.ShopCouponBean;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class CouponAdapter
        extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with the caller's list itself, so edits the caller
     * makes to that list show up here once the adapter is notified.
     */
    public List<ShopCouponBean> coupons = new ArrayList();
    public LayoutInflater inflater;
    public Context context;
    /**
     * Must be assigned before any row or card is tapped, because both click listeners call it
     * without a null check.
     */
    public OnCouponCheckedListener listener = null;
    /**
     * 过期为1、非过期为其他
     */
    public int couponType;
    /**
     * Built once in the constructor and placed before every amount in onBindViewHolder.
     */
    public String currencyPrefix;
    /**
     * Shared with CouponCheckClickListener, which writes the toggled state here on each card tap;
     * CouponRowClickListener leaves it untouched.
     */
    public boolean checked;

    /**
     * 初始化构造方法
     *
     * @param context    上下文对象
     * @param coupons    数据集
     * @param couponType 优惠券类型、可用为0，过期为1
     */
    public CouponAdapter(Context context, List<ShopCouponBean> coupons, int couponType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.couponType = couponType;
        // Html.fromHtml parses the decoded markup and toString keeps only its plain characters, so
        // HTML entities end up as the characters they represent.
        this.currencyPrefix = Html.fromHtml(StringDecoder.decode(new byte[]{}, "")).toString();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the adapter must be notified after that list
        // changes.
        return this.coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CouponViewHolder instances.
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        // Available coupons: a matching range type shows the all-shop icon; otherwise isFriends
        // picks between the friends stamp and the friends icon. A couponType other than 0 or 1
        // skips both branches and leaves the badge icons as the layout or a recycled row set them.
        if (couponType == 0) {
            if (StringDecoder.decode(new byte[]{}, "").equals(this.coupons.get(position)
                    .getCouponRangeType())) {
                couponViewHolder.friendsIcon.setVisibility(View.GONE);
                couponViewHolder.expiredIcon.setVisibility(View.GONE);
                couponViewHolder.allShopIcon.setVisibility(View.VISIBLE);
            } else {
                if (this.coupons.get(position)
                        .isFriends()) {
                    couponViewHolder.friendsStamp.setVisibility(View.VISIBLE);
                    couponViewHolder.friendsIcon.setVisibility(View.GONE);
                } else {
                    couponViewHolder.friendsStamp.setVisibility(View.GONE);
                    couponViewHolder.friendsIcon.setVisibility(View.VISIBLE);
                }
                couponViewHolder.expiredIcon.setVisibility(View.GONE);
                couponViewHolder.allShopIcon.setVisibility(View.GONE);
            }
            // The overdue value picks one of three layouts: the state icon alone, the unused and
            // overdue icons together, or all three hidden for any other value.
            if (StringDecoder.decode(new byte[]{}, "").equals(this.coupons.get(position)
                    .getOverdue())) {
                couponViewHolder.stateIcon.setVisibility(View.VISIBLE);
                couponViewHolder.unusedIcon.setVisibility(View.GONE);
                couponViewHolder.overdueIcon.setVisibility(View.GONE);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(this.coupons.get(position)
                    .getOverdue())) {
                couponViewHolder.stateIcon.setVisibility(View.GONE);
                couponViewHolder.unusedIcon.setVisibility(View.VISIBLE);
                couponViewHolder.overdueIcon.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.stateIcon.setVisibility(View.GONE);
                couponViewHolder.unusedIcon.setVisibility(View.GONE);
                couponViewHolder.overdueIcon.setVisibility(View.GONE);
            }
        } else if (couponType == 1) {
            couponViewHolder.friendsIcon.setVisibility(View.GONE);
            couponViewHolder.expiredIcon.setVisibility(View.VISIBLE);
            couponViewHolder.overdueIcon.setVisibility(View.GONE);
            couponViewHolder.allShopIcon.setVisibility(View.GONE);
            couponViewHolder.unusedIcon.setVisibility(View.GONE);
            if (StringDecoder.decode(new byte[]{}, "").equals(this.coupons.get(position)
                    .getOverdue())) {
                couponViewHolder.stateIcon.setVisibility(View.VISIBLE);
                couponViewHolder.unusedIcon.setVisibility(View.GONE);
            } else if (StringDecoder.decode(new byte[]{}, "").equals(this.coupons.get(position)
                    .getOverdue())) {
                couponViewHolder.stateIcon.setVisibility(View.GONE);
                couponViewHolder.unusedIcon.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.stateIcon.setVisibility(View.GONE);
                couponViewHolder.unusedIcon.setVisibility(View.GONE);
            }
        }
        //内容
        if (AppUtils.isNotEmpty(this.coupons.get(position)
                .getMoney())) {

            SpannableString couponPrice = new SpannableString(this.currencyPrefix
                    + this.coupons.get(position)
                    .getMoney());
            // Only index 0, the first character of the combined text, is drawn at half size; with
            // a one-character prefix and money "20", the prefix is small and "20" is full size.
            couponPrice.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            couponViewHolder.amountText.setText(couponPrice);
        }

        if (AppUtils.isNotEmpty(this.coupons.get(position)
                .getThresholdAmount())) {
            couponViewHolder.thresholdText.setText(this.coupons.get(position)
                    .getThresholdAmount());
        } else {
            // When there is no threshold amount, the row shows the there_is_no_threshold string
            // resource instead.
            couponViewHolder.thresholdText.setText(this.context.getResources()
                    .getString(R.string.there_is_no_threshold));
        }


        couponViewHolder.shopText.setText(this.coupons.get(position)
                .getShop());

        couponViewHolder.timeText.setText(this.coupons.get(position)
                .getTime());
        if (AppUtils.isNotEmpty(this.coupons.get(position)
                .getMessage())) {
            // The message view appears only for a non-empty message and is otherwise collapsed
            // with GONE, so it takes no space.
            couponViewHolder.messageText.setVisibility(View.VISIBLE);
            couponViewHolder.messageText.setText(this.coupons.get(position)
                    .getMessage());
        } else {
            couponViewHolder.messageText.setVisibility(View.GONE);
            couponViewHolder.messageText.setText(this.coupons.get(position)
                    .getMessage());
        }
        // The check state comes from the bean's isChick flag rather than from the view, so a
        // recycled row shows the state of the coupon it is now bound to.
        couponViewHolder.checkBox.setChecked(this.coupons.get(position)
                .isChick());
        // Disabled so that taps cannot toggle the box directly; state changes are reported through
        // the two click listeners below, and the listener's implementer decides what to do with
        // them.
        couponViewHolder.checkBox.setEnabled(false);
        // Each bind installs new listeners that capture the current position, so a tap reports the
        // index the row was last bound at.
        couponViewHolder.contentLayout.setOnClickListener(new CouponRowClickListener(this, couponViewHolder, position));
        couponViewHolder.card.setOnClickListener(new CouponCheckClickListener(this, couponViewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the layout params are resolved, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = this.inflater.inflate(R.layout.solriza_coupon_item, parent, false);
        return new CouponViewHolder(view);
    }

    /**
     * Receives the proposed check state, the tapped view, the coupon and its index; the adapter
     * does not write that state into the bean, so the implementer must update the bean and rebind
     * the row if needed.
     */
    public interface OnCouponCheckedListener {
        void onChecked(boolean isChecked, View view, ShopCouponBean bean, int position);
    }

    /**
     * Looks up the row's views once at creation so that later binds skip repeated findViewById
     * calls.
     */
    public class CouponViewHolder
            extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView amountText;
        public TextView thresholdText;
        public TextView shopText;
        public TextView timeText;
        public TextView messageText;
        public RelativeLayout contentLayout;
        public CardView card;
        public ImageView friendsIcon;
        public ImageView expiredIcon;
        public ImageView allShopIcon;
        public ImageView overdueIcon;
        public ImageView unusedIcon;
        public ImageView stateIcon;
        public ImageView friendsStamp;

        public CouponViewHolder(View view) {
            super(view);
            this.amountText = (TextView) view.findViewById(R.id.coupon_money);
            this.thresholdText = (TextView) view.findViewById(R.id.coupon_money_threshold);
            this.shopText = (TextView) view.findViewById(R.id.coupon_shop);
            this.timeText = (TextView) view.findViewById(R.id.coupon_time);
            this.messageText = (TextView) view.findViewById(R.id.child_msg);
            this.checkBox = (CheckBox) view.findViewById(R.id.child_check_icon);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.yellow_layout);
            this.contentLayout = (RelativeLayout) view.findViewById(R.id.row_layout);
            this.card = (CardView) view.findViewById(R.id.docopro_child_card);
            this.friendsIcon = (ImageView) view.findViewById(R.id.coupon_friends_icon);
            this.expiredIcon = (ImageView) view.findViewById(R.id.coupon_expired_icon);
            this.allShopIcon = (ImageView) view.findViewById(R.id.coupon_allshop_icon);
            this.overdueIcon = (ImageView) view.findViewById(R.id.coupon_item_out_icon);
            this.unusedIcon = (ImageView) view.findViewById(R.id.coupon_item_noout_icon);
            this.stateIcon = (ImageView) view.findViewById(R.id.coupon_item_state_icon);
            this.friendsStamp = (ImageView) view.findViewById(R.id.coupon_friends_stamp);
        }
    }
}
