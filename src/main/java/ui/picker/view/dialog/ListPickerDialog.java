package ui.picker.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Picks one item of a list on a wheel. The wheel is either handed out (createView / buildView) to be placed in the
 * caller's own dialog, which then reads selectedIndex, or shown in this dialog's bottom sheet (show), whose button
 * hands the picked item to onItemPickListener (or onPickListener).
 */
public class ListPickerDialog<T> {
    public final Activity activity;
    public final List<T> items;
    public final Dialog dialog;
    public int selectedIndex;
    public int position;
    public String title;
    public int styleRes;
    public int textSize = 16;
    public int itemTextSize;
    public int titleTextSize;
    public int textColor = 0xFF333333;
    public int selectedColor;
    public int selectedTextColor;
    public int dividerColor;
    public int topLineColor;
    public int textPadding;
    public int topPadding;
    public int visibleCount;
    public int visibleOffset;
    public int highlightTextColor;
    public int itemColor;
    public int itemOffset;
    public int visibleItemCount;
    /** Gravity of the item text. */
    public int textAlign;
    public int width;
    public int height;
    public float dividerRatio;
    public float lineSpaceMultiplier;
    public boolean dividerEnabled;
    public boolean lineVisible;
    public boolean wheelModeEnabled;
    public boolean cycleDisabled;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Button cancelButton;
    public final Button submitButton;
    public OnItemPickListener<T> onItemPickListener;
    public OnItemPickListener<T> onPickListener;

    public ListPickerDialog(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
        this.dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleView = new TextView(activity);
        subtitleView = new TextView(activity);
        cancelButton = new Button(activity);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        submitButton = new Button(activity);
        submitButton.setText(android.R.string.ok);
        submitButton.setOnClickListener(v -> {
            dismiss();
            OnItemPickListener<T> listener = onItemPickListener != null ? onItemPickListener : onPickListener;
            if (listener != null && !items.isEmpty()) {
                listener.onItemPicked(selectedIndex, items.get(selectedIndex));
            }
        });
    }

    /** A picker whose wheel is drawn in the given style. */
    public ListPickerDialog(Activity activity, int styleRes, List<T> items) {
        this(activity, items);
        this.styleRes = styleRes;
    }

    /** The picked item's position goes to the listener. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemPickListener = (index, item) -> listener.onItemClick(index);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getSubmitButton() {
        return submitButton;
    }

    public Button getSubmitView() {
        return submitButton;
    }

    /** The sheet's size; 0 keeps the full width or the height of its content. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int titleRes) {
        this.title = activity.getString(titleRes);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    /** The theme the wheel is drawn with. */
    public void setStyle(int styleRes) {
        this.styleRes = styleRes;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            position = index;
        }
    }

    public void setDefaultIndex(int index) {
        setSelectedIndex(index);
    }

    public void setSelectedItemPosition(int index) {
        setSelectedIndex(index);
    }

    /** The window animation of this dialog's own sheet. */
    public void setAnimationStyle(int styleRes) {
        dialog.getWindow().setWindowAnimations(styleRes);
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setLineColor(int color) {
        dividerColor = color;
    }

    public void setDividerRatio(float ratio) {
        dividerRatio = ratio;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    public void setLineSpacing(float spacing) {
        dividerRatio = spacing;
    }

    public void setDimAmount(float amount) {
        dialog.getWindow().setDimAmount(amount);
    }

    public T getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    /** The wheel of the items, its value kept in selectedIndex and position. */
    public View createView() {
        NumberPicker wheel = new NumberPicker(styleRes == 0 ? activity : new ContextThemeWrapper(activity, styleRes));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(labels);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setValue(selectedIndex);
        wheel.setWrapSelectorWheel(wheelModeEnabled && !cycleDisabled);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> setSelectedIndex(newValue));
        return wheel;
    }

    public View buildView() {
        return createView();
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setPadding(0, topPadding, 0, 0);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        detach(cancelButton);
        detach(titleView);
        detach(submitButton);
        detach(subtitleView);
        bar.addView(cancelButton);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(textColor);
        titleView.setTextSize(titleTextSize > 0 ? titleTextSize : textSize);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submitButton);
        content.addView(bar);
        content.addView(subtitleView);
        content.addView(createView());
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
