/*
 * Provides static helpers for navigation text and click handling. One stores a click interval as a
 * tag on a view and installs a DebouncedClickListener for a callback. Another shortens a count
 * into a compact string by truncating and scaling it by thousands. A third builds a turn
 * instruction from NaviInfo: it first formats the current step's remaining distance, then picks
 * the text around it by the maneuver icon type.
 */
package app.navi.format;

import android.view.View;

import com.amap.api.navi.model.NaviInfo;

import java.text.DecimalFormat;

import kotlin.jvm.functions.Function1;

import app.common.util.CommonUtils;
import app.map.listener.DebouncedClickListener;

import selbevia.obfuscator.StringDecoder;

public abstract class NaviTextFormatter {
   /**
    * Bit 0 of flags replaces the given interval with 1000, so a caller passing flags 1 gets 1000
    * whatever intervalMs holds. Other bits are ignored.
    */
   public static void setDebouncedClickListener(View view, long intervalMs, Function1 callback, int flags) {
      // Bit 0 of flags selects the default interval.
      if ((flags & 1) != 0) {
         intervalMs = 1000L;
      }

      StringDecoder.decode(new byte[0], "");
      StringDecoder.decode(new byte[0], "");
      // The interval goes on the view under a tag key, so it stays with the view that the listener
      // receives.
      view.setTag(2131297612, intervalMs);
      view.setOnClickListener(new DebouncedClickListener(view, callback));
   }

   /**
    * Picks a branch by the size of the number and appends a suffix string chosen per branch.
    * Counts from 1000 up are divided by 1000 after truncation, so they are never rounded up.
    */
   public static String formatCompactCount(int number) {
      String result;
      if (number == 0) {
         // Zero gets its own text and no number.
         result = StringDecoder.decode(new byte[0], "");
      } else if (number < 100) {
         StringBuilder builder = CommonUtils.newBuilderWithInt(number);
         result = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      } else if (100 <= number && number < 1000) {
         StringBuilder builder = CommonUtils.newBuilderWithInt(number);
         result = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      } else if (1000 <= number && number < 10000) {
         // Truncates to tens before dividing, e.g. 1234 becomes 1230 and then 1.23. 1000 prints as
         // 1.0 because a double is appended.
         StringBuilder builder = (new StringBuilder()).append((double)(number / 10 * 10) / (double)1000);
         result = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      } else if (10000 <= number && number < 100000) {
         // Truncates to hundreds, e.g. 12345 becomes 12300 and then 12.3.
         StringBuilder builder = (new StringBuilder()).append((double)(number / 100 * 100) / (double)1000);
         result = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      } else {
         // Uses integer division, e.g. 123456 becomes 123 and 999999 becomes 999.
         StringBuilder builder = (new StringBuilder()).append(number / 1000);
         result = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      }

      return result;
   }

   public static String formatNaviTurnText(NaviInfo naviInfo) {
      String turnText = StringDecoder.decode(new byte[0], "");
      // Below 1000 the value is used as a plain integer. From 1000 up it is divided by 1000 and
      // formatted with the DecimalFormat pattern, e.g. 2500 is passed as 2.5.
      int stepRetainDistance = naviInfo.getCurStepRetainDistance();
      String distanceText;
      if (stepRetainDistance >= 1000) {
         DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], ""));
         StringBuilder builder = (new StringBuilder()).append(decimalFormat.format((double)stepRetainDistance / (double)1000));
         distanceText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      } else {
         StringBuilder builder = CommonUtils.newBuilderWithInt(stepRetainDistance);
         distanceText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      }

      // Each listed icon type wraps distanceText in its own pair of strings, then appends a
      // closing string. Any type not listed (for example 0, 1, 10, 11, 13, 18, 19 or anything
      // above 20) leaves turnText at its initial value.
      switch (naviInfo.getIconType()) {
         case 2:
            StringBuilder builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 3:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 4:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 5:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 6:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 7:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 8:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 9:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         // Where default sits in the switch has no effect: it only catches unlisted types and
         // changes nothing.
         default:
            break;
         case 12:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 14:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 15:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 16:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         case 17:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
            break;
         // This last case has no break, but it is the end of the switch, so control still goes
         // straight to the return.
         case 20:
            builder = new StringBuilder();
            CommonUtils.appendDecodedPair(new byte[0], "", builder, distanceText);
            turnText = CommonUtils.appendDecodedAndBuild(new byte[0], "", builder);
      }

      return turnText;
   }
}
