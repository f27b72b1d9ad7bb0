/*
 * Declares the single operation each scaler applies to one view with a ratio.
 */
package app.autosize.scale;

import android.view.View;

import java.math.BigDecimal;

public interface ViewScaler {


    // 按比例缩放 view 的某一项尺寸
    void scale(View view, BigDecimal ratio);


}
