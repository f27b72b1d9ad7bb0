/*
 * Point-redemption amount field. It reads the point balance, limits, ratio and order amount from
 * the field JSON, and restricts input to decimal digits filtered against the min/max bounds. When
 * the JSON gives no label or tip, it shows its own hint and balance tip. Each edit recomputes
 * orderAmount minus value times ratio and shows the result in the label through updateHint.
 * getValue yields only positive amounts; isValid and isFilled always pass, so the field is
 * optional.
 */
package app.payment.cardform.fields;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.util.CommonUtils;

import app.nfc.card.text.StringTable;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public class PointField extends BaseInputField implements OnFocusStateListener {

   /**
    * Order total from the "ordr_amnt" JSON entry, kept as text and parsed again on every edit.
    */
   public String orderAmount = null;

   public String minUsePoint = null;
   public String maxUsePoint = null;
   public String point = null;
   /**
    * Multiplier applied to the entered points before the result is subtracted from orderAmount.
    */
   public String ratio = null;

   public PointField(Context context, int columnCount, JSONObject fieldJson, String actionUrl) {
      super(context, columnCount, fieldJson, actionUrl);
      this.point = JsonUtils.getString(fieldJson, "point");
      this.maxUsePoint = JsonUtils.getString(fieldJson, "max_use_point");
      this.minUsePoint = JsonUtils.getString(fieldJson, "min_use_point");
      this.ratio = JsonUtils.getString(fieldJson, "ratio");
      this.orderAmount = JsonUtils.getString(fieldJson, "ordr_amnt");
      this.inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
      this.inputView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

      // A missing or unparseable limit falls back to zero or Float.MAX_VALUE; new BigDecimal also
      // throws on null, so an absent JSON key lands in the catch. Both bounds are scaled to two
      // decimals, so "5" becomes 5.00.
      BigDecimal minPoint;
      BigDecimal maxPoint;
      try {
         minPoint = new BigDecimal(this.minUsePoint);
      } catch (Exception e) {
         minPoint = BigDecimal.ZERO;
      }
      minPoint = minPoint.setScale(2, RoundingMode.HALF_EVEN);

      try {
         maxPoint = new BigDecimal(this.maxUsePoint);
      } catch (Exception e) {
         maxPoint = new BigDecimal(Float.MAX_VALUE);
      }
      maxPoint = maxPoint.setScale(2, RoundingMode.HALF_EVEN);

      this.inputView.addInputFilter(new DecimalInputFilter(this, this.inputView, minPoint, maxPoint));
      // Draws the initial label, which shows only maxUsePoint.
      this.updateHint(null, null);
      if (this.tip == null || 0 == this.tip.length()) {
         if (this.tipView != null) {
            this.tipView.setVisibility(View.VISIBLE);
            this.icon.setVisibility(View.VISIBLE);
         }

         String tipStr = String.format(StringTable.instance.pointBalanceFormat, new Object[]{this.point, this.ratio});
         if (this.tipView != null && tipStr != null && tipStr.length() > 0) {
            this.tipView.setText(tipStr);
         }
      }

      // Set last, after the hint and tip are in place; through OnFocusStateListener this field
      // supplies onTextEdited and onFocusChanged.
      this.inputView.focusStateListener = this;
   }

   /**
    * Rewrites the label only when the JSON gave none. With prePoint null, pointMaxUseFormat is
    * filled with maxUsePoint in a single colour. Otherwise prePoint is appended to the format,
    * filled with maxUsePoint and curPoint, and the last (curPoint + "元").length() characters are
    * coloured apart; for example, "99.90" splits off the final 6 characters.
    */
   public final void updateHint(String prePoint, String curPoint) {
      if (this.label == null || 0 == this.label.length()) {
         if (this.labelView != null) {
            this.labelView.setVisibility(View.VISIBLE);
         }

         SpannableString ss;
         if (prePoint == null) {
            String str = String.format(StringTable.instance.pointMaxUseFormat, new Object[]{this.maxUsePoint});
            ss = new SpannableString(str);
            ss.setSpan(new ForegroundColorSpan(-15958150), 0, str.length(), 0);
         } else {
            String str = String.format(CommonUtils.appendTwoStrings(new StringBuilder(), StringTable.instance.pointMaxUseFormat, prePoint), new Object[]{this.maxUsePoint, curPoint});
            ss = new SpannableString(str);
            // the trailing amount is highlighted in a different colour
            ss.setSpan(new ForegroundColorSpan(-15958150), 0, str.length() - (curPoint + "元").length(), 0);
            ss.setSpan(new ForegroundColorSpan(-44462), str.length() - (curPoint + "元").length(), str.length(), 0);
         }

         if (this.labelView != null) {
            this.labelView.setTextSize(16.0F);
         }

         TextView.BufferType bt = TextView.BufferType.SPANNABLE;
         // An empty result leaves the label text unchanged.
         if (this.labelView != null && ss.length() > 0) {
            this.labelView.setText(ss, bt);
         }

      }
   }

   /**
    * Only acts when there is no JSON label, and each step rounds to two decimals half-even.
    * Example: orderAmount "100", value "10", ratio "0.01": 10.00 × 0.01 = 0.1000, rounded to 0.10,
    * leaves 99.90 for the label. A null value from getValue, or any unparseable number, throws and
    * resets the label to the max-use text.
    */
   @Override
   public void onTextEdited(Editable editable) {
      if (this.label == null || 0 == this.label.length()) {
         try {
            BigDecimal rate = new BigDecimal(this.ratio);
            BigDecimal cost = new BigDecimal(this.orderAmount);
            cost = cost.setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal pointCost = new BigDecimal(this.getValue());
            pointCost = pointCost.setScale(2, RoundingMode.HALF_EVEN);
            pointCost = pointCost.multiply(rate);
            pointCost = pointCost.setScale(2, RoundingMode.HALF_EVEN);
            cost = cost.subtract(pointCost);
            this.updateHint(StringTable.instance.pointDeductSuffix, cost.toString());
         } catch (Exception e) {
            this.updateHint(null, null);
         }

      }
   }

   @Override
   public void onFocusChanged(boolean hasFocus) {
      if (hasFocus && this.tipView != null) {
         // Focus handling requires a tipView; without one, nothing is done.
         Rect tip_r = new Rect();
         this.tipView.getGlobalVisibleRect(tip_r);
         Rect app_r = new Rect();
         ((Activity)this.context).getWindow().getDecorView().findViewById(android.R.id.content).getGlobalVisibleRect(app_r);
         int[] location_in = new int[]{0, 0};
         this.tipView.getLocationInWindow(location_in);
         int x = location_in[0];
         int y = location_in[1];
         int[] location_on = new int[]{0, 0};
         this.tipView.getLocationOnScreen(location_on);
         x = location_on[0];
         y = location_on[1];
         y = location_in[1] + this.tipView.getHeight() + 10;
         y = app_r.bottom;
         View itemview = ((Activity)this.context).getWindow().getDecorView().findViewById(android.R.id.content);
         Rect app_r1 = new Rect();
         itemview.getLocalVisibleRect(app_r1);
         Rect app_r2 = new Rect();
         itemview.getGlobalVisibleRect(app_r2);
      }

   }

   @Override
   public String toJsonPart() {
      String value = this.getValue();
      // Empty, zero, negative or unparseable input makes getValue return null, so the field
      // contributes nothing to the JSON.
      return value != null && 0 != value.length() ? super.toJsonPart() : null;
   }

   /**
    * Parses the base text as a BigDecimal and returns its string only when it is strictly
    * positive; "0", "-1" and non-numbers give null. BigDecimal.toString keeps the typed scale, so
    * "1.50" stays "1.50", while "007" becomes "7".
    */
   @Override
   public String getValue() {
      String value = super.getValue();
      if (value != null && 0 != value.length()) {
         int decimalCmpResult = 0;

         try {
            BigDecimal decimal = new BigDecimal(value);
            decimal.setScale(2, RoundingMode.HALF_EVEN);
            decimalCmpResult = decimal.compareTo(BigDecimal.ZERO);
            if (1 == decimalCmpResult) {
               return decimal.toString();
            }
         } catch (Exception e) {
         }
      }

      return null;
   }

   @Override
   public boolean isValid() {
      return true;
   }

   @Override
   public boolean isFilled() {
      return true;
   }
}
