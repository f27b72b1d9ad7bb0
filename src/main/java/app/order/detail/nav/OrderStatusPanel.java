/*
 * Base activity for the order status area, driven by a numeric status from 1 to 7.
 * updateStatusView picks the title, description and icon for a status. updateButtonVisibility
 * shows or hides the action views for the same status, and both read the shared OrderState. For
 * status 1 it works out the time left before the order's terminated time and posts CountdownTask
 * on the handler, which then keeps descText up to date until onDestroy removes it. Subclasses must
 * bind every view field before these methods run, because they call setters on them without null
 * checks.
 */
package app.order.detail.nav;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.shop.helper.AppContext;
import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;

import selbevia.obfuscator.StringDecoder;

public abstract class OrderStatusPanel<T extends Presenter> extends BaseMvpActivity<T> {
    public TextView titleText;
    public TextView descText;
    public ImageView iconView;
    public TextView actionButton;
    public TextView footerView;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper, which is the
     * main thread for an activity.
     */
    public Handler handler = new Handler();
    /**
     * Milliseconds left until the order expires; set in updateStatusView for status 1 and
     * decreased by 1000 on each CountdownTask run.
     */
    public long countdownMillis;
    public TextView tipText;
    public TextView refundView;
    public TextView detailView;
    public TextView invoiceView;
    public TextView payView;
    public TextView cancelView;
    public TextView reviewView;
    public TextView appealView;
    public TextView serviceView;
    public TextView extraText;
    public TextView noteText;
    /**
     * Made once per panel, so onDestroy removes exactly the callback that updateStatusView posted.
     */
    public Runnable mRunnable = new CountdownTask(this);

    public void updateStatusView(int status) {
        String serviceStatus = OrderState.getInstance().serviceStatus;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // 处理不同状态配置
        int iconResId = 2131231083;
        int titleResId = 0;
        int descResId;

        if (status == 1) {
            String createTime = OrderState.getInstance().orderBean.getCreatedate();
            String expireTime = OrderState.getInstance().orderBean.getTerminatedtime();
            // If either time is empty, no countdown starts, but the title and icon for status 1
            // are still applied below.
            if (!AppUtils.isEmpty2(createTime) && !AppUtils.isEmpty2(expireTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
                try {
                    long now = new Date().getTime();
                    long expire = sdf.parse(expireTime).getTime();
                    // For example, if the expire time is 1,800,000 ms after now, the first tick
                    // one second later shows what is left of 1,799,000 ms.
                    countdownMillis = expire - now;
                    ConfigHolder config = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    // A null ConfigHolder.instance throws NullPointerException here, which the
                    // ParseException handler does not catch. The countdown has then been computed
                    // but not posted.
                    Objects.requireNonNull(config);
                    handler.postDelayed(mRunnable, 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            descResId = 2131755527;
            iconResId = 2131231084;
            titleResId = 2131755536;
        } else if (status == 2) {
            // For statuses 2 and 3, serviceStatus must not be null, because equals is called on
            // it.
            if (serviceStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                titleResId = 2131755539;
                descResId = 2131755531;
                iconResId = 2131231797;
            } else {
                OrderState orderState = OrderState.getInstance();
                // An empty payStatus falls back to a decoded default, so the equals below never
                // runs on null.
                String payStatus = AppUtils.isNotEmpty(orderState.payStatus) ? orderState.payStatus
                        : StringDecoder.decode(new byte[]{}, "");
                if (payStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    titleResId = 2131755541;
                    descResId = 2131755530;
                    iconResId = 2131231086;
                } else {
                    titleResId = 2131755540;
                    descResId = 2131755523;
                }
            }
        } else if (status == 3) {
            descResId = serviceStatus.equals(StringDecoder.decode(new byte[]{}, "")) ? 2131755526 : 2131755525;
            iconResId = 2131230968;
            titleResId = 2131755535;
        } else if (status == 4) {
            titleResId = 2131755533;
            descResId = 2131755522;
            iconResId = 2131230969;
        } else if (status == 5) {
            titleResId = 2131755534;
            descResId = 2131755524;
            iconResId = 2131230969;
        } else if (status == 6) {
            titleResId = 2131755538;
            descResId = 2131755529;
            iconResId = 2131231085;
        } else if (status == 7) {
            titleResId = 2131755537;
            descResId = 2131755528;
        } else {
            descResId = 0;
            iconResId = 0;
        }

        titleText.setText(AppContext.getStringById(titleResId));
        iconView.setImageDrawable(AppContext.context.getResources().getDrawable(iconResId));
        // Status 1 skips this because its description is the countdown that CountdownTask writes
        // into descText.
        if (status != 1) {
            descText.setText(getString(descResId));
        }
    }

    /**
     * Every optional view starts out GONE and actionButton VISIBLE. Each branch turns on only what
     * its status needs, and all ten visibilities are applied together at the end.
     */
    public void updateButtonVisibility(int status) {
        String serviceStatus = OrderState.getInstance().serviceStatus;
        int refundVisibility = View.GONE;
        int detailVisibility = View.GONE;
        int tipVisibility = View.GONE;
        int invoiceVisibility = View.GONE;
        int footerVisibility = View.GONE;
        int payVisibility = View.GONE;
        int cancelVisibility = View.GONE;
        int reviewVisibility = View.GONE;
        int appealVisibility = View.GONE;
        int actionVisibility = View.VISIBLE;

        if (status == 1) {
            refundVisibility = View.VISIBLE;
            invoiceVisibility = View.VISIBLE;
            actionVisibility = View.GONE;
        } else if (status == 2) {
            payVisibility = View.VISIBLE;
        } else if (status == 3) {
            detailVisibility = View.VISIBLE;
            cancelVisibility = serviceStatus.equals(StringDecoder.decode(new byte[]{}, "")) ? View.VISIBLE : View.GONE;
            java.math.BigDecimal sstotal = OrderState.getInstance().orderBean.getSstotal();
            // The tip shows only when AppUtils.isValidNumber accepts the order's sstotal.
            tipVisibility = AppUtils.isValidNumber(sstotal) ? View.VISIBLE : View.GONE;
            String setStatus = OrderState.getInstance().orderBean.getApptservicestatus();
            // Review or appeal is shown only when the appointment service status is non-empty and
            // is neither of two excluded values. At most one of them becomes visible.
            if (!TextUtils.isEmpty(setStatus) &&
                    !setStatus.equals(StringDecoder.decode(new byte[]{}, "")) &&
                    !setStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (setStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    reviewVisibility = View.VISIBLE;
                } else if (setStatus.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    appealVisibility = View.VISIBLE;
                }
            }
            actionVisibility = View.GONE;
        } else if (status == 4 || status == 5) {
            footerVisibility = View.VISIBLE;
            actionVisibility = View.GONE;
        } else if (status == 7) {
            cancelVisibility = View.VISIBLE;
        } else if (status != 6) {
            actionVisibility = View.GONE;
        }

        footerView.setVisibility(footerVisibility);
        actionButton.setVisibility(actionVisibility);
        refundView.setVisibility(refundVisibility);
        detailView.setVisibility(detailVisibility);
        tipText.setVisibility(tipVisibility);
        invoiceView.setVisibility(invoiceVisibility);
        payView.setVisibility(payVisibility);
        cancelView.setVisibility(cancelVisibility);
        reviewView.setVisibility(reviewVisibility);
        appealView.setVisibility(appealVisibility);
    }
    /**
     * Forces the status 3 layout, then picks one of two decoded tip texts by whether orderKind is
     * 3. The tip's visibility still comes from the sstotal check in updateButtonVisibility.
     */
    public void refreshStatus() {
        updateStatusView(3);
        updateButtonVisibility(3);
        String tip = OrderState.getInstance().orderKind == 3 ?
                StringDecoder.decode(new byte[]{}, "") :
                StringDecoder.decode(new byte[]{}, "");
        tipText.setText(tip);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // CountdownTask reposts itself every second, so it must be removed here or it would keep
        // writing to this panel's views after destruction.
        handler.removeCallbacks(mRunnable);
    }

}
