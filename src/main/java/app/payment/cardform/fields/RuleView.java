/*
 * Shows a read-only label and value from fields inherited from BaseInputView. One constructor adds
 * plain gray TextViews directly to this view. The other lays them out in a row inside iconLayout
 * and colors the value from a "style" string in the JSON. The view reports no value and always
 * counts as valid and filled.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.payment.cardform.base.FieldUtils;
import layout.constants.LayoutDimens;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

/**
 * 显示标题和值的控件
 */
public final class RuleView extends BaseInputView {

    /**
     * 颜色样式，以分号分隔的十六进制颜色值
     */
    public String style;

    /**
     * 标题内容
     */
    public TextView titleView;

    /**
     * 值内容
     */
    public TextView valueView;

    /**
     * 创建规则显示类对象
     */
    public RuleView(Context context, JSONObject json, String spText) {
        super(context, json, spText);

        // An empty or null label or value leaves the matching TextView null, so titleView and
        // valueView may be null after this constructor.
        if (label != null && label.length() > 0) {
            titleView = new TextView(this.context);
            titleView.setTextSize(16.0f);
            titleView.setText(label);
            titleView.setTextColor(0xFF888888);
            addView(titleView);
        }
        if (value != null && value.length() > 0) {
            valueView = new TextView(this.context);
            valueView.setTextSize(16.0f);
            valueView.setTextColor(0xFF888888);
            valueView.setText(value);
            addView(valueView);
        }
    }

    public RuleView(Context context, int layoutId, JSONObject json, String spText) {
        super(context, json, spText);

        if (json != null) {
            style = JsonUtils.getString(json, "style");
        }
        RelativeLayout container = iconLayout;
        // 主布局
        LinearLayout linearLayout = new LinearLayout(this.context);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        container.addView(linearLayout, containerParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 设置左边标题内容
        titleView = new TextView(this.context);
        titleView.setTextSize(16.0f);
        titleView.setText(label);
        titleView.setGravity(Gravity.LEFT);
        titleView.setTextColor(0xFF333333);
        // A width of 0 with weights 0.3 and 0.7 splits the row's width 3:7 between label and
        // value.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,
                0.3f);
        linearLayoutParams.gravity = Gravity.LEFT;
        linearLayout.addView(titleView, linearLayoutParams);

        // 设置右边值内容
        valueView = new TextView(this.context);
        valueView.setGravity(Gravity.CENTER_VERTICAL);
        valueView.setTextSize(16.0f);
        // value must be non-null here, since a SpannableString is built from it and its length is
        // read.
        String content = value;
        String colorString = style;
        int color = 0xFF666666;
        SpannableString ss = new SpannableString(content);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE; this first span gives the value the default gray
        // 0xFF666666.
        ss.setSpan(new ForegroundColorSpan(0xFF666666), 0, content.length(), 33);
        if (colorString != null) {
            // Each ";"-separated part is parsed as a hex color after "#", and the last part that
            // parses wins. Parts that fail keep the previous color, and a part that
            // FieldUtils.isEmpty reports empty stops the loop. For "FF0000;zz;00FF00", the color
            // ends as 0xFF00FF00.
            String[] colors = colorString.split(";");
            for (String colorKey : colors) {
                if (FieldUtils.isEmpty(colorKey)) {
                    break;
                }
                try {
                    color = Color.parseColor("#" + colorKey);
                }
                catch (Exception e) { // Ignore
                }
            }
            ss.setSpan(new ForegroundColorSpan(color), 0, content.length(), 33);
        }
        valueView.setText(ss);
        valueView.setPadding(0, 0, LayoutDimens.ICON_SPACING, 0);
        linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.7f);
        linearLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        linearLayout.addView(valueView, linearLayoutParams);
    }

    /**
     * Returns null because this view holds no input; isValid2 and isFilled below return true, so
     * it never counts as incomplete.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean isValid2() {
        return true;
    }

    @Override
    public boolean isFilled() {
        return true;
    }
}
