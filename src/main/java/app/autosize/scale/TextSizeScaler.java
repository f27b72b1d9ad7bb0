/*
 * Rescales a TextView's pixel text size by the ratio and the cached font scale, then sets it back
 * in pixel units.
 */
package app.autosize.scale;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class TextSizeScaler implements ViewScaler {




    @Override
    public void scale(View view, BigDecimal ratio) {

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float textSize = textView.getTextSize();
            float scaleSize = ScaleHelper.instance.scaleFloat(ratio, textSize);

            float fontScale = ScaleHelper.instance.fontScale;
            scaleSize = scaleSize * fontScale;
            // For example, 28 px at ratio 1.44 gives 40.32, and times a font scale of 1.15 that is
            // about 46.4 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleSize);

        }


    }
}
