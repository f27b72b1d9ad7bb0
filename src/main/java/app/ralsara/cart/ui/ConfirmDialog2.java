/*
 * Builds a confirm dialog from an inflated layout with a title, a cancel control and a confirm
 * control. The cancel control dismisses the dialog; the confirm control calls the callback field,
 * which the caller sets before showing.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.mellavan.mssclient.R;

public class ConfirmDialog2 extends androidx.appcompat.app.AlertDialog {
    public TextView titleView;
    public TextView messageView;
    public TextView confirmView;

    public Context context;
    public ConfirmCallback callback;

    public ConfirmDialog2(Context context) {
        super(context, 0);
        this.context = context;

        // Taps outside the dialog do not close it.
        this.setCanceledOnTouchOutside(false);
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.smart_confirm_dialog, null);

        setView(rootView);

        titleView = (TextView) rootView.findViewById(R.id.title_text);
        // messageView is bound to the cancel button view, so it is the control that gets the
        // dismiss listener.
        messageView = (TextView) rootView.findViewById(R.id.cancel_button);
        confirmView = (TextView) rootView.findViewById(R.id.confirm_button);

        messageView.setOnClickListener(new DialogDismissListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener2(this));
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
