/*
 * Shows the instalment choice dialog for an InstalmentSelectField. The dialog is built on the
 * first click, or again whenever the field's enabledFlag is set, and is reused otherwise; each
 * click then shows it. Its content is a title header, a divider and a list bound to the field's
 * adapter, whose item clicks go to InstalmentItemClickListener.
 */
package app.payment.cardform.fields;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import payment.signature.verify.AppUtils;
import layout.constants.StateConstants;
import app.common.util.CommonUtils;

public final class ShowListDialogListener implements View.OnClickListener {
    public final InstalmentSelectField instalmentField;

    public ShowListDialogListener(InstalmentSelectField instalmentSelectField) {
        this.instalmentField = instalmentSelectField;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.instalmentField.dialog == null || this.instalmentField.enabledFlag) {
            // Clearing the flag means later clicks reuse this dialog until the field sets the flag
            // again.
            this.instalmentField.enabledFlag = false;
            this.instalmentField.dialog = new AlertDialog.Builder(this.instalmentField.context).setInverseBackgroundForced(false).create();
            LinearLayout linearLayout = new LinearLayout(this.instalmentField.context);
            linearLayout.setOrientation(1);
            linearLayout.setBackgroundColor(-1);
            int dipToPx = AppUtils.dipToPx(this.instalmentField.context, 1.0f);
            RelativeLayout relativeLayout = new RelativeLayout(this.instalmentField.context);
            relativeLayout.setPadding(StateConstants.DIALOG_PADDING, StateConstants.DIALOG_PADDING, StateConstants.DIALOG_PADDING, StateConstants.DIALOG_PADDING);
            linearLayout.addView(relativeLayout);
            LinearLayout linearLayout2 = new LinearLayout(this.instalmentField.context);
            // Divider strip between the header and the list; its colour and size are passed to
            // createLinearParams.
            linearLayout.addView(linearLayout2, CommonUtils.createLinearParams(linearLayout2, -3419943, -1, 1));
            TextView textView = new TextView(this.instalmentField.context);
            textView.setText(this.instalmentField.title);
            textView.setTextSize(18.0f);
            textView.setTextColor(-13421773);
            // The title is centred in the padded header.
            relativeLayout.addView(textView, CommonUtils.createRelativeParams(-2, -2, 13, -1));
            relativeLayout.setBackgroundColor(-986892);
            new LinearLayout.LayoutParams(-1, -2);
            ListView listView = new ListView(this.instalmentField.context);
            listView.setDivider(null);
            listView.setAdapter(this.instalmentField.adapter);
            // Must come after setDivider(null), which resets the divider height; this leaves 1dp
            // gaps between rows.
            listView.setDividerHeight(dipToPx);
            listView.setOnItemClickListener(new InstalmentItemClickListener(this.instalmentField));
            new LinearLayout.LayoutParams(-1, -2);
            linearLayout.addView(listView);
            this.instalmentField.dialog.setView(linearLayout, -1, -1, -1, -1);
            // A transparent window background, so only the white content shows.
            this.instalmentField.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        this.instalmentField.dialog.show();
    }
}
