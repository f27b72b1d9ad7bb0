/*
 * Handles a click on a row's checkbox by setting the adapter's all-checked flag to the inverse of
 * that checkbox, then passing the new flag to the adapter's check listener with the clicked row's
 * item and position.
 */
package app.coupon.select.listener;

import android.view.View;

/**
 * -------------------------------------- 事件监听器 ----------------------------------------
 */
public class CheckToggleListener implements View.OnClickListener {

    public final CouponAdapter owner;
    public final CouponAdapter.ViewHolder holder;
    public final int position;

    /**
     * 构造函数@param owner    外部类实例@param holder   ViewHolder实例@param position 当前item位置
     */
    public CheckToggleListener(CouponAdapter owner, CouponAdapter.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Seeding the flag from the box and then flipping it nets out to the box's opposite: a
        // checked box first sets true, the branch below then sets false, and false is what gets
        // reported.
        CouponAdapter.setAllChecked(owner, holder.checkBox.isChecked());
        if (CouponAdapter.isAllChecked(owner)) {
            CouponAdapter.setAllChecked(owner, false);
        } else {
            CouponAdapter.setAllChecked(owner, true);
        }
        CouponAdapter.getCheckListener(owner).onCheckChanged(
                CouponAdapter.isAllChecked(owner), v,
                owner.list.get(position), position);
    }
}
