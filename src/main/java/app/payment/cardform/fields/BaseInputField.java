/*
 * Base for single-line text fields. The constructor wraps a FieldContainer in the row layout and
 * applies read-only locks. It then prefills the stored value and wires the placeholder hint,
 * editor action listener and text watcher. Last, it styles the container and shows a hint label
 * chosen by the concrete subclass. Edits flow from the container's edit text through
 * InputTextWatcher, which calls onTextEdited and the optional changeListener. getValue reads the
 * container's text and isFilled builds on it.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.unionpay.mobile.android.widgets.UPWidget;

import java.util.Objects;

import layout.constants.LayoutDimens;
import app.nfc.card.text.StringTable;
import app.pay.ui.drawable.DrawableFactory;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public abstract class BaseInputField extends BaseInputView {
    /**
     * Created in the constructor; getValue and InputTextWatcher read it.
     */
    public FieldContainer inputView = null;

    /**
     * Optional observer that InputTextWatcher tells of every text change; stays null unless set
     * elsewhere.
     */
    public InputChangeListener changeListener = null;


    /**
     * The byte parameter only tells this constructor apart from the four-argument one, which
     * passes 0; style is not read here.
     */
    public BaseInputField(Context context, int style, JSONObject descriptor,
                          String className, byte ignore) {
        super(context, descriptor, className);

        DrawableFactory.getInstance(baseContext);

        inputView = new FieldContainer(getContext());
        // Read-only fields block typing, focus and long-press on the edit text and hide the
        // visible icon. editable is cleared first so that the editor action listener below is not
        // attached.
        if (readonly) {
            inputView.editable = false;
            if (inputView.editText != null) {
                inputView.editText.setKeyListener(null);
                inputView.editText.setFocusable(false);

                if ((inputView.iconView != null)
                        && (inputView.iconView.getVisibility() == View.VISIBLE)) {
                    inputView.iconView.setVisibility(View.GONE);
                }
            }

            if (inputView.editText != null)
                inputView.editText.setLongClickable(false);
        }

        // The stored value is set after the read-only locks, so read-only fields still show it.
        inputView.setText(value);

        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                LayoutDimens.BODY_SIZE);

        rowParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        iconLayout.addView(inputView, rowParams);

        FieldContainer helper = inputView;
        String labelId = JsonUtils.getString(descriptor, "placeholder");
        // The descriptor's placeholder becomes the hint only when it is present and the container
        // has an edit text.
        if ((helper.editText != null) && (labelId != null)) {
            helper.editText.setHint(labelId);
        }

        inputView.setFocusable(true);

        FieldContainer target = inputView;
        NoOpEditorActionListener listener = new NoOpEditorActionListener(this);
        // Only editable fields get the editor action listener, which returns false and so leaves
        // every action to the default handling.
        if ((target.editText != null) && (target.editable)) {
            target.editText.setOnEditorActionListener(listener);
        }

        target = inputView;
        InputTextWatcher watcher = new InputTextWatcher(this);

        // The watcher is attached in both modes; from here on, changes to the edit text reach
        // onTextEdited and changeListener.
        if (target.editText != null) {
            target.editText.addTextChangedListener(watcher);
        }

        Drawable design = DrawableFactory.getInstance(baseContext).createDrawable(2000, -1,
                LayoutDimens.CORNER_RADIUS);

        helper = inputView;
        Objects.requireNonNull(helper);
        // The rounded background goes on the icon view even when read-only mode hid that view
        // above.
        if (design != null) {
            helper.iconView.setBackgroundDrawable(design);
        }
        // The instanceof chain picks one hint text per field type. Only the first matching branch
        // runs, so a class matching two branches gets the earlier one. A hint shows only when its
        // string is non-empty and the container has a hint label.
        if (this instanceof CardNumberField) {
            if (readonly) {
                // Read-only card numbers show label and value together instead of a hint,
                // replacing the text set above. For example, label Card and value 1234 give Card
                // 1234.
                inputView.setText(label + " " + value);
            } else {
                helper = inputView;
                if ((!TextUtils.isEmpty(StringTable.instance.label61))
                        && (helper.hintLabel != null)){
                    helper.hintLabel.setVisibility(View.VISIBLE);
                    helper.hintLabel.setText
                            (StringTable.instance.label61);
                }
            }
        } else if (this instanceof SmsCodeField) {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label62))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label62);
            }
        } else if(this instanceof PhoneNumberField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label64))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label64);
            }
        } else if(this instanceof UPWidget)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label63))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label63);
            }
        } else if(this instanceof LoginUserField) {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label65))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label65);
            }
        } else if(this instanceof PasswordField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label66))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label66);
            }
        } else if(this instanceof CvnInputField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label67))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label67);
            }
        } else if(this instanceof InputNameField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label68))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label68);
            }
        } else if(this instanceof PointField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label69))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label69);
            }
        } else if(this instanceof MaxLengthField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label70))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label70);
            }
        } else if(this instanceof ExpiryDateField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label71))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label71);
            }
        } else if(this instanceof CertIdField)  {
            helper = inputView;
            if ((!TextUtils.isEmpty(StringTable.instance.label72))
                    && (helper.hintLabel != null)){
                helper.hintLabel.setVisibility(View.VISIBLE);
                helper.hintLabel.setText
                        (StringTable.instance.label72);
            }
        }

        // Coupon fields get a different container background from all other fields.
        if ((this instanceof CouponInputField)) {
            inputView.setBackgroundDrawable(DrawableFactory.getInstance(
                    baseContext).createDrawable(1011, -1, -1));
        } else
            inputView.setBackgroundDrawable(
                    DrawableFactory.getInstance(baseContext).createDrawable(1013, -1, -1));
    }

    public BaseInputField(Context context, int type, JSONObject descriptor, String className) {
        this(context, type, descriptor, className, (byte) 0);
    }

    /**
     * Hook that InputTextWatcher calls after every text change; empty here, so subclasses override
     * it to react to edits.
     */
    public void onTextEdited(Editable editable) {}

    @Override
    public String getValue() {
        return inputView.getText();
    }

    /**
     * Filled means non-null with at least one character; getValue is called twice, so the
     * container is read twice.
     */
    @Override
    public boolean isFilled() {
        return (getValue() != null) && (getValue().length() != 0);
    }
}
