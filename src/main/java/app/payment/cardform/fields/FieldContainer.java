/*
 * Builds one horizontal form row: a label on the left, then an area where the EditText fills the
 * space left of a 30 dp clear icon, with a side container at the right for extra views. Text
 * changes, clicks on the icon and focus changes of the EditText go to helper listeners built on
 * this instance. The container itself can act as a click listener that hands clicks to the linked
 * form item. Most accessors check editText for null and then do nothing or return null. Any
 * formItem set here must be a UPWidget, since clear and onClick cast it.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.widgets.UPWidget;

import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;

/**
 * 功能：主要用于显示输入框信息
 * 结构：
 *     <LinearLayout>
 *         <TextView/> // 标题信息
 *         <RelativeLayout>
 *              <LinearLayout/> // 右侧附加视图容器
 *              <RelativeLayout>
 *                  <ImageView/> // 图标信息
 *                  <EditText/> // 输入框内容
 *              </RelativeLayout>
 *         </RelativeLayout>
 *     </LinearLayout>
 */
public final class FieldContainer extends LinearLayout implements View.OnClickListener {

    /**
     * 上下文对象
     */
    public Context context = null;

    /**
     * 输入框对象
     */
    public EditText editText = null;

    /**
     * 清除框对象，即输入内容后面的图标按钮
     */
    public ImageView clearIcon = null;

    /**
     * 是否设置焦点监听器
     */
    public boolean focusListenerEnabled = true;

    /**
     * 表单Item内容
     */
    public FormItem formItem = null;

    /**
     * 焦点状态监听器
     */
    public OnFocusStateListener focusStateListener = null;

    /**
     * 标题内容，显示在输入框前面的信息
     */
    public TextView labelView = null;

    /**
     * 清空事件监听器
     */
    public View.OnClickListener clearListener = new ClearClickListener(this);

    /**
     * 输入框内容改变带来的事件监听器
     */
    public TextWatcher textWatcher = new ClearIconTextWatcher(this);

    /**
     * 输入框的焦点事件监听器
     */
    public View.OnFocusChangeListener focusListener = new FocusChangeListener(this);

    /**
     * 右侧的附加视图容器
     */
    public LinearLayout clearContainer;

    /**
     * 构建输入框对象
     */
    public FieldContainer(Context context) {
        super(context);
        this.context = context;

        // 设置主Layout
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setFocusable(true);

        // 设置输入框标题控件，显示在左边
        LinearLayout.LayoutParams linearLayoutParams;
        labelView = new TextView(context);
        labelView.setPadding(AppUtils.dipToPx(context, 10.0f), 0, 0, 0);
        labelView.setEms(4);
        linearLayoutParams = new LinearLayout.LayoutParams(-2, -1);
        linearLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        addView(labelView, linearLayoutParams);
        labelView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        labelView.setTextSize(16.0f);
        labelView.setTextColor(0xFF333333);
        // The label stays hidden until a caller makes it visible; setEms(4) above sizes it to
        // about four characters.
        labelView.setVisibility(View.GONE);

        // 设置右边附加视图+输入框+图标的父组件，建设一个相对位置页面控件
        RelativeLayout inputParent = new RelativeLayout(context);
        inputParent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams inputParentParams = new LinearLayout.LayoutParams(-1, -1);
        linearLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        addView(inputParent, inputParentParams);

        // 设置右侧附加视图容器
        clearContainer = new LinearLayout(context);
        clearContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The container needs an id so the input layout's LEFT_OF rule can refer to it; the input
        // area then ends where this side container begins.
        clearContainer.setId(clearContainer.hashCode());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(-2, -1);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayoutParams.rightMargin = AppUtils.dipToPx(context, 10.0f);
        // Starts hidden; addSideView shows it once a view is added.
        clearContainer.setVisibility(View.GONE);
        inputParent.addView(clearContainer, relativeLayoutParams);

        // 设置输入框布局、输入框内容和清除框图标
        RelativeLayout inputLayout = new RelativeLayout(context);
        inputLayout.setGravity(Gravity.CENTER_VERTICAL);
        relativeLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayoutParams.addRule(RelativeLayout.LEFT_OF, clearContainer.getId());
        relativeLayoutParams.rightMargin = AppUtils.dipToPx(context, 10.0f);
        inputParent.addView(inputLayout, relativeLayoutParams);

        // 输入框右侧的图标
        clearIcon = new ImageView(context);
        // The icon needs an id for the EditText's LEFT_OF rule below, which keeps typed text from
        // running under the icon.
        clearIcon.setId(clearIcon.hashCode());
        clearIcon.setBackgroundDrawable(null);
        clearIcon.setOnClickListener(clearListener);
        clearIcon.setVisibility(View.GONE);
        clearIcon.setId(clearIcon.hashCode());
        clearIcon.setAdjustViewBounds(true);
        int size = AppUtils.dipToPx(context, 30.0f);
        relativeLayoutParams = CommonUtils.createRelativeParams(size, size, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        inputLayout.addView(clearIcon, relativeLayoutParams);

        // 输入框
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setTextSize(16.0f);
        editText.setTextColor(0xFF666666);
        editText.setHintTextColor(0xFF999999);
        editText.setBackgroundDrawable(null);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setPadding(AppUtils.dipToPx(context, 10.0f), 0, 0, 0);
        editText.addTextChangedListener(textWatcher);
        // This check runs while focusListenerEnabled still holds its initial true, so the focus
        // listener is always attached; changing the flag later only affects hasInput.
        if (focusListenerEnabled) {
            editText.setOnFocusChangeListener(focusListener);
        }
        relativeLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        relativeLayoutParams.addRule(RelativeLayout.LEFT_OF, clearIcon.getId());
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        inputLayout.addView(editText, relativeLayoutParams);
    }

    /**
     * 判断输入框是否有内容且启用了焦点监听
     */
    public static boolean hasInput(FieldContainer container) {
        // Short-circuits, so getText is called only when editText exists and then cannot return
        // null; empty text or a false focusListenerEnabled gives false.
        return container.editText != null && container.getText().length() != 0 && container.focusListenerEnabled;
    }

    /**
     * 设置输入框的类型，比如：text 或 number
     */
    public void setInputType(int type) {
        if (editText != null) {
            editText.setInputType(type);
        }
    }

    /**
     * 追加一个输入过滤器
     */
    public void addFilter(InputFilter inputFilter) {
        // Builds a copy one slot longer and puts the new filter last, so existing filters come
        // first. With two existing filters, the result has length 3 and the new filter at index 2.
        // A null array from the EditText is replaced by the new filter alone.
        InputFilter[] filters = new InputFilter[]{inputFilter};
        if (editText != null) {
            InputFilter[] oFilterArray = editText.getFilters();
            if (oFilterArray != null) {
                InputFilter[] filterArray = new InputFilter[oFilterArray.length + 1];
                // 拷贝原始数据
                System.arraycopy(oFilterArray, 0, filterArray, 0, oFilterArray.length);
                // 添加新的过滤类对象
                System.arraycopy(filters, 0, filterArray, oFilterArray.length, 1);
                editText.setFilters(filterArray);
            } else {
                editText.setFilters(filters);
            }
        }
    }

    /**
     * Adds the view to the right-hand container and shows the container; a null view is ignored,
     * and the container stays visible afterward.
     */
    public void addSideView(View view, LinearLayout.LayoutParams layoutParams) {
        if (view != null && clearContainer != null) {
            clearContainer.addView(view, layoutParams);
            clearContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清空输入框内容和其他相关信息
     */
    public void clear() {
        if (editText == null) {
            return;
        }
        // Setting empty text notifies the TextWatcher registered in the constructor, like any
        // other edit.
        editText.setText("");

        // A linked form item is reset as well: clearAll is passed its OooOoO field, and OooOoo is
        // set to 0.
        if (formItem != null) {
            ((UPWidget) formItem).clearAll(((UPWidget) formItem).OooOoO);
            ((UPWidget) formItem).OooOoo = 0;
        }
    }

    /**
     * 获得输入框的内容
     */
    public String getText() {
        // Returns the current text as a String, or null when no EditText exists.
        if (editText != null) {
            String text = editText.getText().toString();
            return text;
        }
        return null;
    }

    /**
     * 设置输入焦点位置对象
     */
    public void setSelection(int position) {
        if (editText != null) {
            editText.setSelection(position);
        }
    }

    /**
     * 设置输入框的内容
     */
    public void setText(String text) {
        // A null text is ignored and leaves the current content in place; use clear to empty the
        // field.
        if (editText != null && text != null) {
            editText.setText(text);
        }
    }

    /**
     * 设置输入框触摸监听器
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // The touch listener goes to the EditText, not to this container, so touches on the label
        // or side area do not reach it.
        if (editText != null) {
            editText.setOnTouchListener(listener);
        }
    }

    /**
     * 点击时在满足条件的情况下交给表单控件处理
     */
    @Override
    public void onClick(View view) {
        // The click is forwarded to OooOO0O only when the form item's OooOooO flag is true and its
        // OooO() returns false; otherwise it is ignored.
        if (formItem != null && ((UPWidget) formItem).OooOooO && !((UPWidget) formItem).OooO()) {
            ((UPWidget) formItem).OooOO0O();
        }
    }
}
