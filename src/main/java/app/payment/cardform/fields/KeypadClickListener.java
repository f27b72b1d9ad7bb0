/*
 * Click handler for a masked numeric keypad. View id 10 calls OooOO0(), id 20 deletes the last
 * entry, and any other id counts as a digit and is appended. The count kept in widget.OooOoo is
 * capped at six.
 */
package app.payment.cardform.fields;

import android.view.View;

import com.unionpay.mobile.android.widgets.UPWidget;

public final class KeypadClickListener implements View.OnClickListener {

   public final UPWidget widget;

   public KeypadClickListener(UPWidget widget) {
      this.widget = widget;
   }

   @Override
   public void onClick(View view) {
      int tag = view.getId();
      int length = this.widget.OooOoo;
      if (tag == 10) {
         this.widget.OooOO0();
      } else if (tag == 20) {
         if (length > 0) {
            // Removes one stored entry, lowers the count, drops the last mask character and keeps
            // the cursor at the end; this runs only when the count is above zero.
            this.widget.deleteOnce(this.widget.OooOoO);
            this.widget.OooOoo--;
            String oldValue = this.widget.OooOo0o.getText().toString();
            String newValue = oldValue.substring(0, length - 1);
            this.widget.OooOo0o.setText(newValue);
            this.widget.OooOo0o.setSelection(newValue.length());
         }
      } else if (length != 6) {
         // Example: count 2 with display "**", tapping key 7 passes "7" to appendOnce, shows "***"
         // and raises the count to 3.
         this.widget.appendOnce(this.widget.OooOoO, Integer.toString(tag));
         String newValue;
         if (length == 0) {
            newValue = "*";
         } else {
            newValue = this.widget.OooOo0o.getText() + "*";
         }

         this.widget.OooOo0o.setText(newValue);
         this.widget.OooOo0o.setSelection(newValue.length());
         this.widget.OooOoo++;
      }
   }
}
