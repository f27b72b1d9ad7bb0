/*
 * Closes the product details activity it was built with whenever the attached view is clicked,
 * keeping that activity reference for the listener's lifetime.
 */
package app.shop.detail;

import android.view.View;

import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;

public final class FinishClickListener implements View.OnClickListener {

    public final DaoProductDetailsAactivity activity;

    public FinishClickListener(DaoProductDetailsAactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();

    }
}
