/*
 * Click listener that hands every click on its view to the owning FieldContainer's clear().
 */
package app.payment.cardform.fields;

import android.view.View;

/**
 * 清空域值的点击响应监听类
 */
public final class ClearClickListener implements View.OnClickListener {
    public final FieldContainer owner;

    public ClearClickListener(final FieldContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        owner.clear();
    }
}
