/*
 * Builds a vertical payment form from a JSON array of field descriptors, turning each recognised
 * "type" into an ItemC view and stacking the visible ones between thin separator rows. The
 * resulting items list is the shared state: validation, value collection, the SMS countdown,
 * wallet handling and the instalment and promotion updaters all search it by name or by type.
 * Child fields report back through the implemented listener interfaces, which drive the
 * WebListener's loading flag and keep the instalment and promotion choices mutually exclusive. The
 * constructors build the form, and buildFields can be called again to rebuild it.
 */
package app.payform.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.unionpay.mobile.android.widgets.UPWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.form.CouponPanel;
import app.ui.form.ToggleCallback;
import app.ui.form.CheckboxRow;
import app.ui.form.ItemListAdapter;
import app.ui.form.MenuAdapter;
import app.payment.cardform.fields.AreaCodeField;
import app.payment.cardform.fields.BaseInputField;
import app.payment.cardform.fields.InputChangeListener;
import app.payment.cardform.fields.FieldMarker;
import app.payment.sdk.core.fields.ItemC;
import app.payment.cardform.fields.PasswordField;
import app.payment.cardform.fields.CountdownThread;
import app.payment.cardform.fields.SmsCodeField;
import app.payment.cardform.fields.ExpiryDateField;
import app.payment.cardform.fields.MaxLengthField;
import app.payment.cardform.fields.LoginUserField;
import app.payment.cardform.fields.CertIdField;
import app.payment.cardform.fields.PointField;
import app.payment.cardform.fields.CvnInputField;
import app.payment.cardform.fields.CertTypeField;
import app.payment.cardform.fields.RuleView;
import app.payment.cardform.fields.FieldContainer;
import app.payment.cardform.fields.InstalmentSelectField;
import app.payment.cardform.fields.HiddenField;
import app.payment.cardform.fields.CardNumberField;
import app.payment.cardform.fields.CouponInputField;
import app.payment.cardform.fields.SelectionCallback;
import app.payment.cardform.fields.SelectReduceField;
import app.payment.cardform.fields.InputNameField;
import app.payment.cardform.fields.FieldEventSink;
import app.payment.cardform.fields.PhoneNumberField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.plugin.download.JsonUtils;
import app.nfc.card.text.StringTable;
import layout.constants.LayoutDimens;
import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;

/**
 * Acts as the listener for its own child fields, so one instance both lays out the form and reacts
 * to field edits and toggles.
 */
public final class PayFormView extends LinearLayout implements ToggleCallback, InputChangeListener, FieldEventSink, SelectionCallback, FieldMarker {
    public Context context = null;
    /**
     * Holds every view created by buildFields in descriptor order, including instalment entries
     * and invisible views that were never added to the layout; stays null until a non-empty
     * descriptor array is built.
     */
    public ArrayList<ItemC> items = null;
    /**
     * Copied into each UPWidget created by buildFields; the shortest constructor passes -1.
     */
    public long orderId = 0L;
    /**
     * Shown by toggleActive when a promotion is switched on while an instalment is agreed; nothing
     * in this class assigns it, so it stays empty unless set from outside.
     */
    public String toastMessage = "";
    public boolean compact = false;
    /**
     * Receives setLoading from onValueChanged and reload from toggleActive; only onValueChanged
     * checks it for null.
     */
    public WebListener formCallback = null;

    /**
     * Uses orderId -1, no hint and a shown label, and delegates to the seven-argument constructor.
     */
    public PayFormView(Context ctx, JSONArray fields, WebListener callback, String cardHint) {
        this(ctx, fields, -1L, callback, null, true, cardHint);
    }

    /**
     * Builds a non-compact form with no extra leading view and no area code list.
     */
    public PayFormView(Context ctx, JSONArray fields, long orderId, WebListener callback, String hint, boolean showLabel, String cardHint) {
        this(ctx, fields, orderId, callback, hint, showLabel, false, null, null, cardHint);
    }

    /**
     * The fields are assigned before buildFields runs because it reads context, orderId and
     * compact.
     */
    public PayFormView(Context ctx, JSONArray fields, long orderId, WebListener callback, String hint, boolean showLabel, boolean compact, ItemC before, JSONArray areaCodes, String cardHint) {
        super(ctx);
        context = ctx;
        this.orderId = orderId;
        formCallback = callback;
        this.compact = compact;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the top and bottom margins both reuse
        // the button height.
        LayoutParams lp = new LayoutParams(-1, -2);
        int vMargin = (LayoutDimens.BUTTON_HEIGHT);
        lp.topMargin = vMargin;
        lp.bottomMargin = vMargin;
        setLayoutParams(lp);
        setPadding(0, 0, 0, 0);
        // 1 is LinearLayout.VERTICAL, so the fields stack top to bottom; the background starts
        // transparent and only turns white once buildFields has entries to show.
        setOrientation(1);
        setBackgroundColor(0);
        buildFields(fields, hint, showLabel, before, areaCodes, cardHint);
    }

    /**
     * A null or empty array returns at once, leaving any earlier items and child views in place;
     * otherwise both are cleared and rebuilt from scratch.
     */
    public void buildFields(JSONArray fields, String hint, boolean showLabel, ItemC before, JSONArray areaCodes, String cardHint) {
        if (fields == null || fields.length() <= 0) return;

        if (items == null) {
            items = new ArrayList(1);
        } else {
            items.clear();
        }

        // Clearing the old children keeps a rebuild from showing each row twice.
        removeAllViews();
        setBackgroundColor(-1);
        new LinearLayout.LayoutParams(-1, -2);
        // Each input gets the width of statusFlag minus four button heights.
        int itemWidth = LayoutDimens.statusFlag - (LayoutDimens.BUTTON_HEIGHT * 4);
        // Records the type of the last entry parsed successfully; the instalment check below reads
        // it to keep that field out of the layout.
        String prevType = "";

        for (int i = 0; i < fields.length(); ++i) {
            ItemC view = null;
            LayoutParams inputLp = null;
            try {
                JSONObject obj = fields.getJSONObject(i);
                String type = JsonUtils.getString(obj, "type");
                Context ctx = context;
                String typeName = JsonUtils.getString(obj, "type");

                // Type names match case-insensitively, and an unrecognised type leaves view null,
                // so that entry is skipped without creating a row or an item.
                if ("pan".equalsIgnoreCase(typeName)) {
                    view = new CardNumberField(ctx, itemWidth, obj, cardHint);

                } else if ("mobile".equalsIgnoreCase(typeName)) {
                    view = new PhoneNumberField(ctx, itemWidth, obj, cardHint);

                } else if ("sms".equalsIgnoreCase(typeName)) {
                    view = new SmsCodeField(ctx, itemWidth, obj, cardHint, (byte) 0);

                } else if ("cvn2".equalsIgnoreCase(typeName)) {
                    view = new CvnInputField(ctx, itemWidth, obj, cardHint);

                } else if ("expire".equalsIgnoreCase(typeName)) {
                    view = new ExpiryDateField(ctx, itemWidth, obj, cardHint);

                } else if ("pwd".equalsIgnoreCase(typeName)) {
                    // A "pwd" entry becomes a UPWidget, which is configured further after the try
                    // block.
                    view = new UPWidget(ctx, orderId, itemWidth, obj, cardHint);

                } else if ("text".equalsIgnoreCase(typeName)) {
                    view = new MaxLengthField(ctx, itemWidth, obj, cardHint);

                } else if ("string".equalsIgnoreCase(typeName)) {
                    view = new RuleView(ctx, obj, cardHint);

                } else if ("cert_id".equalsIgnoreCase(typeName)) {
                    view = new CertIdField(ctx, itemWidth, obj, cardHint);

                } else if ("cert_type".equalsIgnoreCase(typeName)) {
                    view = new CertTypeField(ctx, obj, cardHint);

                } else if ("name".equalsIgnoreCase(typeName)) {
                    view = new InputNameField(ctx, itemWidth, obj, cardHint);

                } else if ("hidden".equalsIgnoreCase(typeName)) {
                    view = new HiddenField(ctx, obj, cardHint);

                } else if ("user_name".equalsIgnoreCase(typeName)) {
                    view = new LoginUserField(ctx, itemWidth, obj, cardHint);

                } else if ("password".equalsIgnoreCase(typeName)) {
                    view = new PasswordField(ctx, itemWidth, obj, cardHint);

                } else if ("point".equalsIgnoreCase(typeName)) {
                    view = new PointField(ctx, itemWidth, obj, cardHint);

                } else if ("instalment".equalsIgnoreCase(typeName)) {
                    // Pointing the agreement row's callback here sends its toggles back to this
                    // view.
                    view = new InstalmentSelectField(context, obj, cardHint);
                    ((InstalmentSelectField) view).agreementView.callback = this;

                } else if ("promotion".equalsIgnoreCase(typeName)) {
                    // The promotion field also gets this view as its selection callback, and its
                    // agreement row may be absent, hence the null check.
                    view = new SelectReduceField(context, obj, cardHint, this);
                    CheckboxRow agreement = ((SelectReduceField) view).agreement;
                    if (agreement != null) {
                        agreement.callback = this;
                    }

                } else if ("area_code".equalsIgnoreCase(typeName)) {
                    view = new AreaCodeField(context, obj, areaCodes, cardHint);
                }

                // Reached only if the entry parsed, so inputLp stays null whenever view is null.
                inputLp = new LayoutParams(-1, -2);
                prevType = type;
            } catch (JSONException e) {
                // skip bad entries
            }

            if (view != null) {
                // The wallet widget receives the order id, hint and label flag from the
                // constructor arguments.
                if (view instanceof UPWidget) {
                    UPWidget wallet = (UPWidget) view;
                    wallet.OooOoO = orderId;
                    wallet.OooOoo0 = hint;
                    wallet.OooOoOO = showLabel;
                } else if (view instanceof SmsCodeField) {
                    ((SmsCodeField) view).dialog = this;
                } else if (view instanceof PhoneNumberField) {
                    ((PhoneNumberField) view).actionHandler = this;
                }

                // PointField is the one input type excluded, so its edits never reach
                // onValueChanged.
                if (view instanceof BaseInputField && !(view instanceof PointField)) {
                    ((BaseInputField) view).changeListener = this;
                }

                // the instalment field is kept in the list but not shown here
                if (!"instalment".equals(prevType)) {
                    // The separator's left margin depends on position: rows after the first are
                    // indented 10dp, and the first row is indented only in compact mode.
                    LinearLayout separator = new LinearLayout(context);
                    LinearLayout.LayoutParams sepLp = CommonUtils.createLinearParams(separator, -3419943, -1, 1);

                    if (i != 0) {
                        sepLp.leftMargin = AppUtils.dipToPx(context, 10.0f);
                    } else if (compact) {
                        sepLp.leftMargin = AppUtils.dipToPx(context, 10.0f);
                        setPadding(0, 0, 0, 0);
                    }

                    // In compact mode an extra leading view goes above the first field, and the
                    // separator follows only if that field is VISIBLE (0); in other cases a
                    // separator and the field are added only when visible, and the extra view goes
                    // directly below a card number field. Example: non-compact [pan, sms] yields
                    // separator, pan, indented separator, sms, trailing separator.
                    if (compact && i == 0 && before != null) {
                        addView(before, inputLp);
                        if (view.getVisibility() == 0) {
                            addView(separator, sepLp);
                        }
                        addView(view, inputLp);
                    } else if (view.getVisibility() == 0) {
                        addView(separator, sepLp);
                        addView(view, inputLp);
                        if (view instanceof CardNumberField && before != null) {
                            addView(before, inputLp);
                        }
                    }

                    // A closing separator follows the last entry and every promotion field, even
                    // when that view itself was not shown.
                    if (i == fields.length() - 1 || view instanceof SelectReduceField) {
                        LinearLayout trailingSep = new LinearLayout(context);
                        addView(trailingSep, CommonUtils.createLinearParams(trailingSep, -3419943, -1, 1));
                    }
                }

                // Every created view is kept, whether or not it was added to the layout, so
                // validation covers hidden and instalment items too.
                items.add(view);
            }
        }
    }

    /**
     * Looks up the item named "pin"; if it is empty or invalid the reply carries a formatted error
     * and code -1, otherwise its message becomes the entered value. With no such item the
     * untouched reply is returned.
     */
    public Reply validatePin() {
        Reply result = new Reply(this, "");
        ItemC pin = findItem(items, "pin");
        if (pin != null) {
            if (!pin.isFilled()) {
                result.message = String.format(StringTable.instance.emptyFieldFormat, pin.label);
                result.code = -1;
            } else if (!pin.isValidValue()) {
                result.message = String.format(StringTable.instance.invalidFieldFormat, pin.label);
                result.code = -1;
            }
            if (!result.isSuccess()) return result;
            result.message = pin.getValue();
        }
        return result;
    }

    /**
     * First pass stops at the first empty or invalid field, except that card number failures do
     * not break, so a later failing field can overwrite the card message while the code stays -1.
     * Second pass joins the fields' JSON fragments with commas.
     */
    public Reply validateAll(boolean includeUPWidget) {
        Reply result = new Reply(this, "");

        if (items != null) {
            for (ItemC item : items) {
                if (item instanceof CardNumberField) {
                    if (!item.isFilled()) {
                        // Card number errors use a fixed label from StringTable instead of the
                        // field's own label.
                        result.message = String.format(StringTable.instance.emptyFieldFormat,
                                StringTable.instance.cardNumberLabel);
                        result.code = -1;
                    } else if (!item.isValidValue()) {
                        result.message = String.format(StringTable.instance.invalidFieldFormat,
                                StringTable.instance.cardNumberLabel);
                        result.code = -1;
                    }
                } else if (!item.isFilled()) {
                    result.message = String.format(StringTable.instance.emptyFieldFormat, item.label);
                    result.code = -1;
                    break;
                } else if (!item.isValidValue()) {
                    result.message = String.format(StringTable.instance.invalidFieldFormat, item.label);
                    result.code = -1;
                    break;
                }
            }
        }

        if (!result.isSuccess()) return result;

        // Skips RuleView items, UPWidget items unless requested, items with an empty fragment and
        // items whose isValid is false; each kept fragment gets a leading comma.
        StringBuffer body = new StringBuffer();
        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                ItemC item = items.get(i);
                if (item instanceof RuleView) continue;
                if (item instanceof UPWidget && !includeUPWidget) continue;
                if (TextUtils.isEmpty(items.get(i).toJsonPart())) continue;
                if (!items.get(i).isValid()) continue;
                body.append(",");
                body.append(items.get(i).toJsonPart());
            }
        }

        String json = body.toString();
        // Drops the leading comma: fragments "a":1 and "b":2 give ",a:1,b:2", which becomes
        // "a:1,b:2"; with no fragments the message stays empty.
        result.message = json.length() > 1 ? json.substring(1) : json;
        result.code = 0;
        return result;
    }

    /**
     * Submission validates with the wallet widget's fragment included.
     */
    public Reply validateForSubmit() {
        return validateAll(true);
    }

    /**
     * Returns null when validation fails; otherwise maps each field name to its non-empty value,
     * leaving out RuleView and UPWidget items, and a repeated name keeps the later field's value.
     */
    public HashMap<String, String> collectValues() {
        Reply result = validateAll(false);
        if (!result.isSuccess()) return null;

        HashMap<String, String> values = new HashMap();
        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                ItemC item = items.get(i);
                if (item instanceof RuleView) continue;
                if (item instanceof UPWidget) continue;
                if (!TextUtils.isEmpty(item.getValue())) {
                    values.put(item.name, item.getValue());
                }
            }
        }
        return values;
    }

    /**
     * Finds the item named "sms", disables its button with the formatted countdown text and starts
     * a countdown thread of the given seconds. Handler(Callback) binds to the calling thread's
     * Looper, so the field must be able to handle the messages on that thread.
     */
    public void sendSms(int seconds) {
        ItemC item = findItem(items, "sms");
        if (item != null) {
            SmsCodeField sms = (SmsCodeField) item;
            sms.countdownHandler = new Handler(sms);
            CountdownThread thread = new CountdownThread(sms, seconds);
            sms.updateButton(false, String.format(StringTable.instance.smsCountdownFormat, seconds));
            thread.start();
        }
    }

    /**
     * Only the first UPWidget whose OooO() returns true gets OooOO0(), and the result says whether
     * one was found; the soft keyboard is hidden in every case.
     */
    public boolean onBuildBody() {
        boolean hasWallet = false;
        if (items != null) {
            for (ItemC item : items) {
                if (item instanceof UPWidget) {
                    UPWidget wallet = (UPWidget) item;
                    if (wallet.OooO()) {
                        wallet.OooOO0();
                        hasWallet = true;
                        break;
                    }
                }
            }
        }

        // "input_method" is Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        return hasWallet;
    }

    /**
     * Refreshes the input containers of the wallet, CVN and expiry fields, skipping fields with
     * skipInit set or no container.
     */
    public void initBody() {
        if (items != null && items.size() > 0) {
            for (ItemC item : items) {
                if (item instanceof UPWidget || item instanceof CvnInputField || item instanceof ExpiryDateField) {
                    BaseInputField base = (BaseInputField) item;
                    FieldContainer container = base.inputView;
                    if (container != null && !base.skipInit) {
                        container.refresh();
                    }
                }
            }
        }
    }

    /**
     * Only BaseInputField items count here; with null or empty items the method returns true.
     */
    public boolean allInputsFilled() {
        if (items != null) {
            for (ItemC item : items) {
                if (item instanceof BaseInputField && !((BaseInputField) item).isFilled()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the first item whose type matches the key case-insensitively, or null when the key
     * is empty or nothing matches.
     */
    public ItemC findByType(String key) {
        ItemC base = null;
        if (items != null && items.size() > 0) {
            if (!TextUtils.isEmpty(key)) {
                for (ItemC item : items) {
                    if (item.type.equalsIgnoreCase(key)) {
                        base = item;
                        break;
                    }
                }
            }
        }
        return base;
    }

    /**
     * Matches on the item name rather than its type, case-insensitively, and returns the first hit
     * or null.
     */
    public static ItemC findItem(List<ItemC> items, String type) {
        ItemC match = null;
        for (ItemC item : items) {
            if (item.name.equalsIgnoreCase(type)) {
                match = item;
                break;
            }
        }
        return match;
    }

    /**
     * An "instalment_empty_info" message clears the instalment selection and agreement, shows the
     * message and stops; otherwise the field is marked selected and agreed. The policy field named
     * "instalment_policy" then gets a new option list and adapter only when "new_instalments" is
     * non-empty.
     */
    public void updateInstalment(JSONObject info) {
        if (info == null) return;

        String error = JsonUtils.getString(info, "instalment_empty_info");
        if (!TextUtils.isEmpty(error)) {
            ((InstalmentSelectField) findByType("instalment")).selected = false;
            ((InstalmentSelectField) findByType("instalment")).setAgreed(false);
            Toast.makeText(context, error, Toast.LENGTH_LONG).show();
            return;
        }

        ((InstalmentSelectField) findByType("instalment")).selected = true;
        ((InstalmentSelectField) findByType("instalment")).setAgreed(true);
        InstalmentSelectField field = (InstalmentSelectField) findItem(items, "instalment_policy");
        JSONArray instalments = JsonUtils.getJsonArray(info, "new_instalments");
        if (instalments != null && instalments.length() > 0) {
            field.hasInstalments = true;
            field.instalments = instalments;
            field.instalmentItems = field.parseInstalments(instalments);
            field.adapter = new MenuAdapter(field.context, field.instalmentItems, "");
            field.showOptions(field.optionsView);
        }
    }

    /**
     * Stores the point items and, when there are any, inserts a new adapter at the panel's current
     * tab index, which shifts later adapters up by one; the current section is then redrawn with
     * the message, or with a null adapter when the list is empty.
     */
    public void updatePromotion(JSONArray pointItems, String message) {
        ItemC base = findByType("promotion");
        if (base == null || !(base instanceof SelectReduceField)) return;
        SelectReduceField field = (SelectReduceField) base;
        field.pointItems = pointItems;
        CouponPanel itemList = field.itemList;
        ItemListAdapter adapter;
        if (pointItems != null && pointItems.length() > 0) {
            List<Map<String, Object>> data = CouponPanel.parseItems(pointItems);
            adapter = new ItemListAdapter(itemList.context, data, "", "", "", -1, 1);
            itemList.adapters.add(itemList.currentIndex, adapter);
        } else {
            adapter = null;
        }
        itemList.showSection((LinearLayout) itemList.sections[itemList.currentIndex].content, false, message, null, adapter);
    }

    /**
     * Shows the first coupon's label and hides the hint (0 is VISIBLE, 8 is GONE); the confirm
     * button is enabled even when the array has no first entry.
     */
    public void setPromotionLabel(JSONArray couponItems) {
        ItemC base = findByType("promotion");
        if (base == null || !(base instanceof SelectReduceField)) return;
        SelectReduceField field = (SelectReduceField) base;
        field.couponItems = couponItems;
        CouponPanel itemList = field.itemList;
        Object first = JsonUtils.getItem(couponItems, 0);
        if (first != null) {
            JSONObject label = (JSONObject) first;
            itemList.selectedLabel.setText(JsonUtils.getString(label, "label"));
            itemList.selectedLabel.setVisibility(0);
            itemList.hintView.setVisibility(8);
        }
        itemList.confirmButton.setEnabled(true);
    }

    /**
     * Each call also registers the panel's tab click listener as a cancel listener, so repeated
     * calls add further copies.
     */
    public void addPromotionClickListener(View.OnClickListener listener) {
        ItemC base = findByType("promotion");
        if (base == null || !(base instanceof SelectReduceField)) return;
        SelectReduceField field = (SelectReduceField) base;
        CouponPanel itemList = field.itemList;
        CouponInputField inputField = itemList.couponView;
        if (inputField != null) {
            inputField.submitListeners.add(listener);
            itemList.couponView.cancelListeners.add(itemList.tabClickListener);
        }
    }

    public void addPromotionListener(View.OnClickListener listener) {
        ItemC base = findByType("promotion");
        if (base == null || !(base instanceof SelectReduceField)) return;
        SelectReduceField field = (SelectReduceField) base;
        field.itemList.tabListeners.add(listener);
    }

    /**
     * The field's own dismiss listener is added ahead of the given one on every call, so it runs
     * first in list order.
     */
    public void addPromotionSubmitListener(View.OnClickListener listener) {
        ItemC base = findByType("promotion");
        if (base == null || !(base instanceof SelectReduceField)) return;
        SelectReduceField field = (SelectReduceField) base;
        field.itemList.sectionListeners.add(field.dismissListener);
        field.itemList.sectionListeners.add(listener);
    }

    /**
     * "promotion" pairs with "instalment", and any other key pairs with "promotion". Turning the
     * promotion on or off also clears an agreed instalment and shows toastMessage; turning the
     * instalment on asks the callback to reload before setting the agreement.
     */
    public void toggleActive(String key, boolean active) {
        String otherKey = "promotion".equalsIgnoreCase(key) ? "instalment" : "promotion";
        ItemC item = findByType(key);
        ItemC other = findByType(otherKey);

        if (item == null) return;

        if (item instanceof SelectReduceField) {
            ((SelectReduceField) item).applyState(active);
            // The paired item is cast to InstalmentSelectField, which holds because a promotion
            // key always pairs with the "instalment" type.
            if (other != null && ((InstalmentSelectField) other).isAgreed()) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
                ((InstalmentSelectField) other).setAgreed(false);
            }
        } else if (item instanceof InstalmentSelectField) {
            if (active) {
                formCallback.reload();
            }
            ((InstalmentSelectField) item).setAgreed(active);
        }
    }

    /**
     * An empty or null value sets loading to true straight away; otherwise it is true if any other
     * input field, not the one whose container changed, is still unfilled. Example: "1234" typed
     * while another input is empty gives setLoading(true), and once every other input is filled it
     * gives false.
     */
    @Override
    public void onValueChanged(FieldContainer field, String value) {
        if (formCallback == null) return;

        boolean loading = value == null || value.length() <= 0;
        if (!loading && items != null) {
            for (ItemC item : items) {
                if (item instanceof BaseInputField) {
                    BaseInputField input = (BaseInputField) item;
                    if ((field == null || input.inputView != field) && !input.isFilled()) {
                        loading = true;
                        break;
                    }
                }
            }
        }
        formCallback.setLoading(loading);
    }
}
