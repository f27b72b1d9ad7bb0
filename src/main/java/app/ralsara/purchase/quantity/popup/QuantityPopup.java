/*
 * SKU popup that maps a style number to one of five layouts and stretches the cart container to
 * the display width on creation. setTitle writes into the quantity text view, so it needs a layout
 * that contains tv_quantity.
 */
package app.ralsara.purchase.quantity.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import selbevia.obfuscator.StringDecoder;

public class QuantityPopup extends BaseSkuPopup {
    public Context context;

    public QuantityPopup(Context context, int popupStyle) {
        super(context, popupStyle);
        // This field is assigned only after super returns, so getLayoutResId, which the base
        // constructor calls, cannot use it.
        this.context = context;
    }
    @Override
    public void onCreate() {
        RelativeLayout rl = findViewById(R.id.rl_cart);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl.getLayoutParams();
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // The width comes from the default display rather than from the parent view, so rl_cart
        // spans the full display width.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        params.width = width;
        rl.setLayoutParams(params);
    }

    public void setTitle(String title) {
        TextView txt = findViewById(R.id.tv_quantity);
        txt.setText(title);
    }

    public QuantityPopup(Context context, int popupStyle, int widthHint, int heightHint) {
        super(context, popupStyle);
        this.context = context;
    }

    @Override
    public int getLayoutResId(int popupStyle) {
        // Styles outside 1 to 5 return -1, which the base constructor still passes to inflate.
        int popupLayoutRes = -1;
        if (popupStyle == 1) {
            popupLayoutRes = R.layout.ui_dialog_desc;
        } else if (popupStyle == 2) {
            popupLayoutRes = R.layout.ui_dialog_cart;
        } else if (popupStyle == 3) {
            popupLayoutRes = R.layout.ui_dialog_confirm;
        } else if (popupStyle == 4) {
            popupLayoutRes = R.layout.ui_dialog_confirm_quantity;
        } else if (popupStyle == 5){
            popupLayoutRes = R.layout.activity_login;
        }
        return popupLayoutRes;
    }

}
