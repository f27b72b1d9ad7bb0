/*
 * Applies a pick from the instalment list. The raw adapter position goes to selectIndex, which
 * subtracts header rows itself, and the owner's dialog is then dismissed.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.AdapterView;

/**
 * 分期选择列表项点击事件的监听类
 */
public final class InstalmentItemClickListener implements AdapterView.OnItemClickListener {

    public final InstalmentSelectField owner;

    public InstalmentItemClickListener(final InstalmentSelectField owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectIndex(position);
        owner.dialog.dismiss();
    }
}
