/*
 * Scales a view's layout width and height, plus its four margins when the params are
 * MarginLayoutParams, by the ratio, then writes the params back. Only positive values are
 * multiplied. A value of exactly -10 becomes 1 pixel, and other non-positive values such as
 * MATCH_PARENT (-1) and WRAP_CONTENT (-2) stay unchanged.
 */
package app.autosize.scale;

import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

public class LayoutParamsScaler implements ViewScaler {


    @Override
    public void scale(View view, BigDecimal ratio) {

        // A view whose params were never set returns null here and is left as it is.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                // scaleInt truncates and floors the result at 1, so a width of 50 at ratio 0.96
                // gives 48.
                params.width = ScaleHelper.instance.scaleInt(ratio, params.width);

            } else if (params.width == -10) {
                params.width = 1;
            }
            if (params.height > 0) {
                params.height = ScaleHelper.instance.scaleInt(ratio, params.height);

            } else if (params.height == -10) {
                params.height = 1;
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                if (margins.leftMargin > 0) {
                    margins.leftMargin = ScaleHelper.instance.scaleInt(ratio, margins.leftMargin);
                } else if (margins.leftMargin == -10) {
                    margins.leftMargin = 1;
                }
                if (margins.rightMargin > 0) {
                    margins.rightMargin = ScaleHelper.instance.scaleInt(ratio, margins.rightMargin);
                } else if (margins.rightMargin == -10) {
                    margins.rightMargin = 1;
                }
                if (margins.topMargin > 0) {
                    margins.topMargin = ScaleHelper.instance.scaleInt(ratio, margins.topMargin);
                } else if (margins.topMargin == -10) {
                    margins.topMargin = 1;
                }
                if (margins.bottomMargin > 0) {
                    margins.bottomMargin = ScaleHelper.instance.scaleInt(ratio, margins.bottomMargin);
                } else if (margins.bottomMargin == -10) {
                    margins.bottomMargin = 1;
                }
            }

            // Setting the params again makes the view request a new layout with the changed sizes.
            view.setLayoutParams(params);
        }
        
    }
}
