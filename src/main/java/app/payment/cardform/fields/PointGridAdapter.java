/*
 * Adapter that builds a keypad grid of digits.size()+2 cells. Number cells take their digit from
 * BaseTask.digits and use it as the view id. Positions 9 and 11 hold image keys with ids 10 and
 * 20, the two ids KeypadClickListener treats as function keys. Every cell is clickable and sends
 * its clicks to host.clickListener.
 */
package app.payment.cardform.fields;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pay.ui.drawable.DrawableFactory;

import app.plugin.download.StateDrawables;

import payment.signature.verify.AppUtils;

public final class PointGridAdapter extends BaseAdapter {

   public final BaseTask host;

   public PointGridAdapter(BaseTask host, byte flag) {
      this.host = host;
   }

   @Override
   public int getCount() {
      // Two extra cells hold the function keys, so ten digits give a grid of 12 cells.
      return BaseTask.digits.size() + 2;
   }

   @Override
   public Object getItem(int position) {
      return null;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Each cell is a new wrapper at least 55 dp tall; the wrapper's id, not its child's, carries
      // the key code read on click.
      LinearLayout wrapper = new LinearLayout(this.host.context);
      Drawable bg1 = DrawableFactory.getInstance(this.host.context).createDrawable(1022, -1, -1);
      Drawable bg2 = DrawableFactory.getInstance(this.host.context).createDrawable(1022, -1, -1);
      wrapper.setBackgroundDrawable(StateDrawables.createButtonBackground(bg1, bg2, bg2, bg1));
      wrapper.setMinimumHeight(AppUtils.dipToPx(this.host.context, 55.0F));
      wrapper.setClickable(true);
      wrapper.setOnClickListener(this.host.clickListener);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
      // Gravity 17 is Gravity.CENTER.
      params.gravity = 17;
      if (position != 9 && position != 11) {
         TextView textView = new TextView(this.host.context);
         textView.setTextColor(-1);
         textView.getPaint().setFakeBoldText(true);
         textView.setTextSize(30.0F);
         textView.setGravity(17);
         int actualPosition = position;
         // Position 10 shows digits[9] because position 9 holds a function key. With ten digits,
         // positions 0–8 show digits[0..8], 9 is key 10, 10 is digits[9] and 11 is key 20.
         if (position == 10) {
            actualPosition = 9;
         }

         int digit = BaseTask.digits.get(actualPosition).intValue();
         wrapper.setId(digit);
         textView.setText(String.valueOf(digit));
         wrapper.addView(textView, params);
      } else {
         // position 9 and 11 hold the two function keys (ids 10 and 20)
         int resId = 1024;
         int buttonId = 10;

         // Position 11 gets id 20 and drawable 1025; position 9 keeps id 10 and drawable 1024.
         if (position != 9) {
            buttonId = 20;
         }

         if (position != 9) {
            resId = 1025;
         }

         ImageView imageView = new ImageView(this.host.context);
         imageView.setImageDrawable(
            DrawableFactory.getInstance(this.host.context).createDrawable(
               resId,
               -1, 
               AppUtils.dipToPx(this.host.context, 20.0F)
            )
         );

         wrapper.setId(buttonId);
         wrapper.addView(imageView, params);
      }

      return wrapper;
   }
}
