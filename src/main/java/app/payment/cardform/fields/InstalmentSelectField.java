/*
 * Instalment-plan selector built from the JSON "new_instalments" array. Each entry becomes an
 * option map for the MenuAdapter list. A tappable row shows the chosen plan's label and sends its
 * clicks to ShowListDialogListener, and InstalmentItemClickListener reports the pick back to
 * selectIndex. An optional agreement CheckboxRow gates the result: setAgreed hides the icon layout
 * when unchecked, and getValue then returns null. selectedIndex is an adapter position, so every
 * lookup in instalments first subtracts adapter.hasHeader().
 */
package app.payment.cardform.fields;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.signature.verify.AppUtils;
import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;
import app.ui.form.CheckboxRow;
import app.ui.form.MenuAdapter;
import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;
import app.common.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期选择的输入项
 */
public final class InstalmentSelectField extends BaseInputView {

    public CheckboxRow agreementView; // 同意如信用卡分期交易协议

    /**
     * Dismissed by InstalmentItemClickListener right after a pick, so it must be set before the
     * list can be clicked.
     */
    public AlertDialog dialog;

    public TextView labelView2; // 选择显示值

    public String title; // 标题

    public RelativeLayout clickableRow; // 选择布局

    public MenuAdapter adapter; // 分期列表的适配器

    public TextView errorView; // 错误提示

    /**
     * Holds an adapter position, header rows included; buildLayout overwrites the default of 1
     * with adapter.hasHeader(), which selects the first plan.
     */
    public int selectedIndex = 1; // 选中项下标, 默认为1

    /**
     * Field initializers run after the super constructor returns, so this reads json as the base
     * constructor left it; the constructor then parses it into options.
     */
    public JSONArray instalments = JsonUtils.getJsonArray( // 分期详情
            json, "new_instalments");
    public List<Map<String, Object>> options; // 选项

    public boolean selected = false; // 勾选使用分期
    public boolean enabledFlag = true;

    public InstalmentSelectField(Context context, JSONObject p,
            String pagePrefix) {
        super(context, p, pagePrefix);

        title = JsonUtils.getString(p, "label");
        if (isEmpty(title)) {
            title = StringTable.PayViewType.DEFAULT_TITLE;
        }

        // A null or empty array leaves options null, which is what MenuAdapter receives.
        options = parseOptions(instalments);

        adapter = new MenuAdapter(context, options, "");
        // buildLayout must run after adapter exists, because it calls selectIndex, which reads
        // adapter.hasHeader().
        buildLayout(iconLayout);
    }

    @Override
    public final boolean hasCustomLayout(LinearLayout layout, String label) {
        // An empty label adds no agreement row, so agreementView stays null and isAgreed reports
        // true.
        if (isEmpty(label)) {
            return true;
        } else {
            LinearLayout paramLayout = new LinearLayout(context);
            paramLayout.setBackgroundColor(Color.WHITE);
            paramLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LayoutDimens.BODY_SIZE);
            layout.addView(paramLayout, layoutParams);
            String type = JsonUtils.getString(json, "type");
            // Only the "instalment" type gets an indented divider above the checkbox and the
            // agreement link fields.
            if ("instalment".equals(type)) {
                LinearLayout line = new LinearLayout(context);
                line.setId(line.hashCode());
                line.setBackgroundColor(0xFFCBD0D9);
                LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, 1);
                lineLayoutParams.leftMargin = AppUtils.dipToPx(context, 10);
                paramLayout.addView(line, lineLayoutParams);
            }

            String agreementValue = JsonUtils.getString(json, "checked"); // 是否同意服务协议
            JSONObject params = new JSONObject();
            try {
                params.put("type", type);
                params.put("label", label);
                params.put("checked", agreementValue);
                params.put("ckb_style", "small");
                params.put("required", "0");
                if ("instalment".equals(type)) {
                    JSONObject linkObj = JsonUtils.getJsonObject(json, "url");
                    if (null != linkObj) {
                        String link = JsonUtils.getString(linkObj, "label"); // 服务协议链接标签名
                        String url = JsonUtils.getString(linkObj, "href"); // 服务协议链接地址
                        params.put("href_label", link);
                        params.put("href_url", url);
                    }
                }
            } catch (JSONException e) {
                // On a JSON failure the row is still built from whatever keys were already put.
                e.printStackTrace();
            }
            // The checkbox is created as not required and in the small style; its third argument
            // joins prefix and "_agree_installment".
            agreementView = new CheckboxRow(context, params,
                    CommonUtils.appendTwoStrings(new StringBuilder(), prefix, "_agree_installment"));
            if (agreementView.labelView != null) {
                // Both style calls are guarded because labelView may be null.
                agreementView.labelView.setTextColor(0xff333333); // 文本设为深灰色
            }
            if (agreementView.labelView != null) {
                agreementView.labelView.setTextSize(16);
            }

            LinearLayout.LayoutParams lineLayoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LayoutDimens.BODY_SIZE);
            lineLayoutParams1.gravity = Gravity.CENTER_VERTICAL;
            lineLayoutParams1.leftMargin = lineLayoutParams1.rightMargin = AppUtils
                    .dipToPx(context, 10);
            paramLayout.addView(agreementView, lineLayoutParams1);
        }

        return true;
    }

    @Override
    public final boolean hasDetailRow() {
        // The error text starts hidden; setAgreed later shows it only when it has text and the
        // plan is both selected and agreed.
        errorView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AppUtils.dipToPx(context, 10);
        params.topMargin = params.bottomMargin = AppUtils.dipToPx(context, 5);
        errorView.setTextSize(16);
        addView(errorView, params);
        errorView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final String getMethodSuffix() {
        return "_select_installment";
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isUnavailable() {
        // 查看选择项可用性
        String available = getInstalmentValue(
                selectedIndex - adapter.hasHeader(), "available");
        // Anything but exactly "1", including a missing or empty value, counts as unavailable; for
        // example, "0" gives true.
        return TextUtils.isEmpty(available) || !"1".equals(available);
    }

    public final String getInstalmentValue(int index, String name) {
        // Returns "" when getObjectAt yields nothing at index, so out-of-range lookups read as
        // empty.
        String ret = "";
        Object obj = JsonUtils.getObjectAt(instalments, index);
        if (obj != null) {
            JSONObject json = (JSONObject) obj;
            ret = JsonUtils.getString(json, name);
        }
        return ret;
    }

    // 根据分期列表动态创建点击选择框
    public final void buildLayout(RelativeLayout parentLayout) {
        DrawableFactory factory = DrawableFactory.getInstance(context);
        Drawable bg = factory.createDrawable(2014, -1, -1);

        //分割线
        LinearLayout topLine = new LinearLayout(context);
        // Ids come from hashCode so that the RelativeLayout rules BELOW and LEFT_OF can refer to
        // these views.
        topLine.setId(topLine.hashCode());
        topLine.setBackgroundColor(0xFFCBD0D9);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, 1);
        String type = JsonUtils.getString(json, "type");
        // Only the "instalment" type indents the top divider; other types instead get a full-width
        // bottom divider further down.
        if ("instalment".equals(type)) {
            topLayoutParams.leftMargin = AppUtils.dipToPx(context, 10);
        }
        parentLayout.addView(topLine, topLayoutParams);

        // 选择数据项的容器
        clickableRow = new RelativeLayout(context);
        clickableRow.setId(clickableRow.hashCode());
        clickableRow.setBackgroundDrawable(bg);

        clickableRow.setOnClickListener(new ShowListDialogListener(this)); // 点击事件
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, LayoutDimens.BODY_SIZE);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.BELOW, topLine.getId());

        parentLayout.addView(clickableRow, layoutParams1);

        // 点击显示的右侧图标
        ImageView rightArrow = new ImageView(context);
        rightArrow.setId(rightArrow.hashCode());
        rightArrow.setBackgroundDrawable(DrawableFactory.getInstance(context)
                .createDrawable(1002, -1, -1));
        int arrowLen = AppUtils.dipToPx(context, 15);
        RelativeLayout.LayoutParams layoutParamsRightArrow = CommonUtils
                .createRelativeParams(arrowLen, arrowLen,
                        RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        layoutParamsRightArrow.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParamsRightArrow.rightMargin = AppUtils.dipToPx(context, 10);
        clickableRow.addView(rightArrow, layoutParamsRightArrow);

        // 选择好的分期方式文字
        labelView2 = new TextView(context);
        labelView2.setTextSize(16);
        labelView2.setEllipsize(TruncateAt.MIDDLE);
        labelView2.setSingleLine(true);
        labelView2.setTextColor(0xFF666666);
        RelativeLayout.LayoutParams layoutParamsLabel2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsLabel2.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParamsLabel2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParamsLabel2.addRule(RelativeLayout.LEFT_OF, rightArrow.getId());
        layoutParamsLabel2.leftMargin = layoutParamsLabel2.rightMargin = AppUtils
                .dipToPx(context, 10);
        clickableRow.addView(labelView2, layoutParamsLabel2);

        LinearLayout line = null; // 分割线
        if (!"instalment".equals(type)) {
            line = new LinearLayout(context);
            line.setBackgroundColor(0xFFCBD0D9);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, 1);
            // The bottom margin of one button height leaves room below the divider.
            layoutParams.bottomMargin = LayoutDimens.BUTTON_HEIGHT;
            layoutParams.addRule(RelativeLayout.BELOW, clickableRow.getId());
            parentLayout.addView(line, layoutParams);// 放在底部
        }

        // Applies the current agreement state to the icon and error views before the first
        // selection is shown.
        setAgreed(isAgreed()); // 根据是否同意服务协议, 显示或隐藏显示分期的UI界面

        // Passing the header count makes the array index 0, so the first plan's label is
        // displayed.
        selectIndex(adapter.hasHeader());
    }

    /**
     * 解析显示字符串
     * @param instalments JSON数组
     * @return 显示内容
     */
    public final List<Map<String, Object>> parseOptions(JSONArray instalments) {
        List<Map<String, Object>> ret = null;
        if (instalments != null && instalments.length() > 0) {
            ret = new ArrayList<Map<String, Object>>(instalments.length());
            for (int i = 0; i < instalments.length(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("label", getInstalmentValue(i, "label")); // 标题
                map.put("style", getInstalmentValue(i, "rel_value_style"));

                String rel_value = getInstalmentValue(i, "rel_value");

                // rel_value holds "key:value" pairs joined by "|". For example, "Term:3|Fee:0|x"
                // gives keys [Term, Fee] and values [3, 0], and "x" is skipped for lacking a
                // colon; in "a:b:c" only a and b are kept.
                String[] parts = rel_value.split("\\|");
                List<String> labelKeys = new ArrayList<String>(parts.length);
                List<String> labelValues = new ArrayList<String>(parts.length);
                for (String part : parts) {
                    String[] arr = part.split(":");
                    if (arr.length < 2) {
                        continue;
                    }
                    labelKeys.add(arr[0]);
                    labelValues.add(arr[1]);
                }
                map.put("keys", labelKeys);
                map.put("values", labelValues);
                ret.add(map);
            }
        }
        return ret;
    }

    /**
     * With no agreement row there is nothing to accept, so the field counts as agreed.
     */
    public final boolean isAgreed() {
        if (agreementView != null) {
            return agreementView.getChecked();
        } else {
            return true;
        }
    }

    public final void setAgreed(boolean agreed) {
        if (agreementView != null) {
            agreementView.checked = agreed;
            agreementView.updateButtonBackground();
        }
        // Unchecking also clears selected, so a later setAgreed(true) alone leaves the icon layout
        // hidden.
        if (!agreed) {
            selected = agreed;
        }
        int visibility;
        // The icon layout shows only when selected and agreed are both true.
        if (selected && agreed) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        iconLayout.setVisibility(visibility);
        // Empty error text stays hidden whatever the state.
        if (errorView != null) { //有错误显示
            if (TextUtils.isEmpty(errorView.getText().toString())) {
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(visibility);
            }
        }
    }

    /**
     * 选中指定下标的分期项
     */
    public final void selectIndex(int index) {
        selectedIndex = index;
        // Example: with one header row, position 3 is stored as is and shows the label of
        // instalments[2].
        index = index - adapter.hasHeader();
        // The adapter gets the position including the header, matching what item clicks report.
        adapter.selectedPosition = selectedIndex;
        if (labelView2 != null) {
            labelView2.setText(getInstalmentValue(index, "label")); // 显示已选中的标题
        }
    }

    @Override
    public final String getValue() {
        String index = getInstalmentValue(selectedIndex
                - adapter.hasHeader(), "value");
        // While an agreement row exists and is unchecked, the field has no value; otherwise it is
        // the selected plan's "value", or "" when no entry is found.
        return agreementView != null && !agreementView.getChecked() ? null : index;
    }
}
