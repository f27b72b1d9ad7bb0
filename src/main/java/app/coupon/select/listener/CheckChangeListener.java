/*
 * Forwards a row click to the adapter's check listener, reporting the opposite of the row
 * checkbox's current state together with that row's item and position.
 */
package app.coupon.select.listener;

import android.view.View;

public class CheckChangeListener implements View.OnClickListener {

    public final CouponAdapter owner;
    public final CouponAdapter.ViewHolder holder;
    /**
     * Fixed when the listener is built, so it indexes owner.list by the position the row had then.
     */
    public final int position;

    /**
     * @param owner    外部类实例，用于获取列表和状态
     * @param holder   ViewHolder实例，用于获取view
     * @param position 当前item的位置
     */
    public CheckChangeListener(CouponAdapter owner, CouponAdapter.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An unchecked box makes the click report true, and a checked one reports false.
        boolean isChecked = !holder.checkBox.isChecked();
        CouponAdapter.getCheckListener(owner).onCheckChanged(
                isChecked, v, owner.list.get(position), position);
    }
}
