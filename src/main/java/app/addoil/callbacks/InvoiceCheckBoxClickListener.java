/*
 * Toggles a checkbox on the merge-invoice screen by hand, flipping its checked state and swapping
 * its background drawable to match.
 */
package app.addoil.callbacks;

import android.view.View;
import android.widget.CheckBox;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

public class InvoiceCheckBoxClickListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public InvoiceCheckBoxClickListener(MergeOpenInvoiceApplyActivity activity, CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // Each click inverts the current state, so the background resource follows the new checked
        // value.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            checkBox.setBackgroundResource(2131231159);
        } else {
            checkBox.setChecked(true);
            checkBox.setBackgroundResource(2131231227);
        }
    }

}
