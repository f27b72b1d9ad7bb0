/*
 * Replaces the view's four paddings with scaled values in a single setPadding call.
 */
package app.autosize.scale;

import android.view.View;

import java.math.BigDecimal;

public class PaddingScaler implements ViewScaler {


    @Override
    public void scale(View view, BigDecimal ratio) {
        // Positive paddings go through scaleInt, and exactly -10 becomes 1. Any other value,
        // negatives included, becomes 0. For example, padding 20 at ratio 1.44 gives 28.8,
        // truncated to 28.
        view.setPadding(
                view.getPaddingLeft() > 0 ? ScaleHelper.instance.scaleInt(ratio, view.getPaddingLeft()) : (view.getPaddingLeft() == -10 ? 1 : 0),
                view.getPaddingTop() > 0 ? ScaleHelper.instance.scaleInt(ratio, view.getPaddingTop()) : (view.getPaddingTop() == -10 ? 1 : 0),
                view.getPaddingRight() > 0 ? ScaleHelper.instance.scaleInt(ratio, view.getPaddingRight()) : (view.getPaddingRight() == -10 ? 1 : 0),
                view.getPaddingBottom() > 0 ? ScaleHelper.instance.scaleInt(ratio, view.getPaddingBottom()) : (view.getPaddingBottom() == -10 ? 1 : 0)
        );
    }


}
