package payment.checkout.mobile.plugin.widget;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Stand-in for the UnionPay pay plug-in's tip row (not served): one line with the tip's "label" and "value",
 * or emptyText where the tip has no value.
 */
public class TipItemView extends LinearLayout {
    public TipItemView(Context context, int textSizeSp, JSONObject tip, String emptyText) {
        super(context);
        setOrientation(HORIZONTAL);
        String value = tip == null ? "" : tip.optString("value");
        addText(context, textSizeSp, tip == null ? "" : tip.optString("label"), 1f);
        addText(context, textSizeSp, value.isEmpty() ? emptyText : value, 0f);
    }

    private void addText(Context context, int textSizeSp, String text, float weight) {
        TextView view = new TextView(context);
        if (textSizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        view.setText(text);
        addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
    }
}
