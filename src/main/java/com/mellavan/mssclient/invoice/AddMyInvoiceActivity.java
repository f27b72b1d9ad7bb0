/*
 * Lets the user add a new invoice information record or edit one passed in the launching intent,
 * as either a normal or a special invoice type. initData binds the views and picks add or edit
 * mode. In special mode it also watches the name field and schedules a delayed unit query through
 * searchHandler, which posts the text to StringConstants.queryPath. onClickEvent switches the type
 * and validates input on submit. A normal-type form is then posted straight to the add or edit
 * path, while a special-type form first opens a confirmation dialog. The shared fields normalMode
 * and hasInvoiceInfo decide which layout, checks and request apply, and InvoiceAdapter with
 * InvoiceViewHolder binds InvoiceInfoBeans rows whose clicks go to InvoiceUnitClickListener.
 */
package com.mellavan.mssclient.invoice;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceInfoBeans;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.view.SwitchButton;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.invoice.listener.AddInvoiceConfirmHandler;
import app.invoice.listener.AddInvoiceCancelHandler;
import app.invoice.listener.AddInvoiceSilentCallback;
import app.invoice.listener.CharRemovalFilter;
import app.invoice.listener.InvalidCharFilter;
import app.invoice.listener.InvoiceUnitClickListener;
import app.invoice.listener.InvoiceListCallback;
import app.location.gps.ConfigHolder;
import app.location.gps.PatternMatcher;
import app.location.gps.ToastUtils2;
import app.dialog.BaseActivity;
import ui.dialog2.InfoDialog;

import selbevia.obfuscator.StringDecoder;

public class AddMyInvoiceActivity extends BaseActivity {

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, "");
    public LinearLayout detailLayout;
    public LinearLayout bankLayout;
    public EditText taxTariffEdit;
    public EditText emailEdit;//邮箱
    public EditText addressEdit;//地址
    public EditText phoneEdit;//电话
    public EditText bankNameEdit;//银行名称
    public EditText bankAccountEdit;//银行账号
    public EditText taxNameEdit;
    public Button normalTypeButton;//增值电子普通发票
    public Button specialTypeButton;//增值电子专用发票
    public SwitchButton defaultSwitch;//开关
    /**
     * True selects the normal form (name and email only); false selects the special form, which
     * adds tax number, address, phone and bank fields. It starts true, so add mode opens on the
     * normal type.
     */
    public boolean normalMode = true;//是否是普通发票
    /**
     * True only when initData received an existing record; a normal-type submission then sends
     * that record's custinvId to the edit path instead of an empty id to the add path.
     */
    public boolean hasInvoiceInfo;//是否有发票信息
    public MyInvoiceInfo invoiceInfo;//编辑时提交的数据,有ID
    /**
     * Set from defaultSwitch when a normal-type form is submitted, and sent in that request.
     */
    public String defaultFlag;
    public RecyclerView unitList;
    /**
     * Confirmation dialog for special-type submission; a new one replaces it on each submit, after
     * any instance still showing is dismissed.
     */
    public InfoDialog loadingDialog4;
    /**
     * Must be false for the name watcher to schedule a query; the watcher resets it to false
     * whenever the name shrinks to one character or none.
     */
    public boolean queryPending;
    /**
     * Delays unit queries: the name watcher queues what==1 messages carrying the typed text, and
     * handleMessage turns each one into a request.
     */
    public Handler searchHandler;
    /**
     * Set on normal-type submission to the edit or add endpoint, depending on hasInvoiceInfo.
     */
    public String requestPath;

    public AddMyInvoiceActivity() {
        StringDecoder.decode(new byte[]{}, "");
        this.hasInvoiceInfo = false;
        this.defaultFlag = StringDecoder.decode(new byte[]{}, "");
        this.queryPending = false;
        // The no-argument Handler binds to the looper of the thread that constructs the activity,
        // so handleMessage runs on that thread.
        this.searchHandler = new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                // Only what==1 is handled; any other message is ignored.
                if (message.what == 1) {
                    String str = (String) message.obj;
                    AddMyInvoiceActivity addMyInvoiceActivity = AddMyInvoiceActivity.this;
                    Objects.requireNonNull(addMyInvoiceActivity);
                    // The query body is nested: an inner map holding the typed text is built and
                    // stored under one key of the outer map, beside a second fixed decoded pair.
                    ParamMap paramMap = new ParamMap();
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), str);
                    ParamMap paramMap2 = new ParamMap();
                    paramMap2.put(StringDecoder.decode(new byte[]{}, ""), paramMap.build());
                    paramMap2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // The response goes to InvoiceListCallback, which is given this activity.
                    ApiClient.getInstance().postEncoded(StringConstants.queryPath, paramMap2, new InvoiceListCallback(addMyInvoiceActivity));
                }
            }
        };
        this.requestPath = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_invoice;
    }

    @Override
    public void initData() {
        // The parcelable extra decides the mode: present means editing that record, absent means
        // adding a new one.
        this.invoiceInfo = (MyInvoiceInfo) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (this.invoiceInfo != null) {
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            this.invoiceInfo.toString();
            Objects.requireNonNull(configHolder);
        }
        TextView textView = (TextView) findViewById(R.id.orangTextV);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(-2349016);
        textView.setText(StringDecoder.decode(new byte[]{}, ""));
        this.taxNameEdit = (EditText) findViewById(R.id.tax_name);
        this.emailEdit = (EditText) findViewById(R.id.email);
        this.taxTariffEdit = (EditText) findViewById(R.id.tax_tariff);
        this.addressEdit = (EditText) findViewById(R.id.address);
        this.phoneEdit = (EditText) findViewById(R.id.tel_phone);
        this.bankNameEdit = (EditText) findViewById(R.id.bank_name);
        this.bankAccountEdit = (EditText) findViewById(R.id.bank_account);
        this.detailLayout = (LinearLayout) findViewById(R.id.personal_detail_layout);
        this.bankLayout = (LinearLayout) findViewById(R.id.bank_layout);
        this.normalTypeButton = (Button) findViewById(R.id.normal_type_button);
        this.specialTypeButton = (Button) findViewById(R.id.special_type_button);
        this.defaultSwitch = (SwitchButton) findViewById(R.id.def_button);
        this.unitList = (RecyclerView) findViewById(R.id.unit_list);
        // One filter array, and so the same filter instances, is shared by all seven text fields.
        InputFilter[] inputFilterArr = {new InvalidCharFilter(this), CharRemovalFilter.createEmpty()};
        this.taxNameEdit.setFilters(inputFilterArr);
        this.taxTariffEdit.setFilters(inputFilterArr);
        this.emailEdit.setFilters(inputFilterArr);
        this.addressEdit.setFilters(inputFilterArr);
        this.phoneEdit.setFilters(inputFilterArr);
        this.bankNameEdit.setFilters(inputFilterArr);
        this.bankAccountEdit.setFilters(inputFilterArr);
        // These listeners are registered before the edit-mode setClickable(false) calls below.
        // setOnClickListener makes a view clickable again, so reversing the order would unlock the
        // type button meant to stay fixed.
        this.normalTypeButton.setOnClickListener(this);
        this.specialTypeButton.setOnClickListener(this);
        textView.setOnClickListener(this);
        if (this.invoiceInfo != null) {
            initTitle(StringDecoder.decode(new byte[]{}, ""));
            this.hasInvoiceInfo = true;
            // In edit mode, drawType 0 opens the normal form and any other value opens the special
            // form. The other type button is made unclickable, so an existing record's type cannot
            // be switched.
            if (this.invoiceInfo.getDrawType() == 0) {
                this.normalMode = true;
                this.specialTypeButton.setClickable(false);
                this.normalTypeButton.setSelected(true);
                this.taxNameEdit.setHint(StringDecoder.decode(new byte[]{}, ""));
                this.normalTypeButton.setSelected(true);
                this.normalTypeButton.setTextColor(-2349016);
                this.specialTypeButton.setSelected(false);
                this.specialTypeButton.setTextColor(-13421773);
                this.detailLayout.setVisibility(View.GONE);
                this.bankLayout.setVisibility(View.GONE);
                this.normalTypeButton.setTextColor(-2349016);
                // The normal form prefills only name and email; the tax number, address, phone and
                // bank fields stay empty and hidden.
                this.taxNameEdit.setText(this.invoiceInfo.getTaxName());
                this.emailEdit.setText(this.invoiceInfo.getEmail());
                // An isDefault of exactly 1 turns the switch on; any other value leaves it off.
                if (this.invoiceInfo.getIsDefault() == 1) {
                    this.defaultSwitch.setChecked(true);
                } else {
                    this.defaultSwitch.setChecked(false);
                }
            } else {
                this.normalMode = false;
                this.normalTypeButton.setClickable(false);
                this.taxNameEdit.setHint(StringDecoder.decode(new byte[]{}, ""));
                this.specialTypeButton.setSelected(true);
                this.specialTypeButton.setTextColor(-2349016);
                this.normalTypeButton.setSelected(false);
                this.normalTypeButton.setTextColor(-13421773);
                this.detailLayout.setVisibility(View.VISIBLE);
                this.bankLayout.setVisibility(View.VISIBLE);
                // The special form prefills every field from the record.
                this.taxNameEdit.setText(this.invoiceInfo.getTaxName());
                this.emailEdit.setText(this.invoiceInfo.getEmail());
                this.taxTariffEdit.setText(this.invoiceInfo.getTaxTariff());
                this.addressEdit.setText(this.invoiceInfo.getTaxAddr());
                this.phoneEdit.setText(this.invoiceInfo.getTaxPhone());
                this.bankNameEdit.setText(this.invoiceInfo.getTaxBankName());
                this.bankAccountEdit.setText(this.invoiceInfo.getTaxBankAccount());
                if (this.invoiceInfo.getIsDefault() == 1) {
                    this.defaultSwitch.setChecked(true);
                } else {
                    this.defaultSwitch.setChecked(false);
                }
            }
        } else {
            // Add mode keeps normalMode at its initial true and shows the normal form with nothing
            // prefilled.
            initTitle(StringDecoder.decode(new byte[]{}, ""));
            this.hasInvoiceInfo = false;
            this.normalTypeButton.setSelected(true);
            this.normalTypeButton.setTextColor(-2349016);
            this.detailLayout.setVisibility(View.GONE);
            this.bankLayout.setVisibility(View.GONE);
        }
        findViewById(R.id.reverse_left_img_btn).setOnClickListener(this);
        // Query rules, special mode only. Length 0 hides the unit list, and length 0 or 1 clears
        // queryPending. Lengths 4 to 19 schedule a query when none is pending, while lengths 2, 3
        // and 20 or more schedule nothing.
        this.taxNameEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (!AddMyInvoiceActivity.this.normalMode) {
                    if (editable.length() == 0) {
                        AddMyInvoiceActivity.this.unitList.setVisibility(View.GONE);
                    }
                    if (editable.length() <= 1) {
                        AddMyInvoiceActivity.this.queryPending = false;
                    } else if (editable.length() > 3 && editable.length() < 20 && !AddMyInvoiceActivity.this.queryPending) {
                        //延迟查询，输入过程中只保留最后一次
                        if (AddMyInvoiceActivity.this.searchHandler.hasMessages(1)) {
                            AddMyInvoiceActivity.this.searchHandler.removeMessages(1);
                        }
                        Message message = new Message();
                        message.what = 1;
                        message.obj = editable.toString();
                        // Example: typing ABCDE quickly queues a message at ABCD, then at ABCDE
                        // removes it and queues a new one, so one query runs for ABCDE 2000 ms
                        // after the last keystroke. Reaching 20 characters removes nothing, so a
                        // message already queued for the 19-character text still fires.
                        AddMyInvoiceActivity.this.searchHandler.sendMessageDelayed(message, 2000L);
                    }
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onClickEvent(View view) {
        // The back arrow and the hardware back key (onKeyUp) follow one rule. If the unit list is
        // visible (0 is View.VISIBLE), the first press only hides it, and a later press finishes
        // the activity.
        if (view.getId() == R.id.reverse_left_img_btn) {
            if (this.unitList.getVisibility() == 0) {
                this.unitList.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.more_img) {
            //不处理
        } else if (view.getId() == R.id.normal_type_button) {
            // Ignored when this type is already selected, so tapping it again keeps the typed
            // text. Switching to normal clears the name and tax number and hides the detail, bank
            // and unit-list views.
            if (!this.normalTypeButton.isSelected()) {
                this.normalMode = true;
                this.taxNameEdit.setHint(StringDecoder.decode(new byte[]{}, ""));
                this.taxNameEdit.setText("");
                this.taxTariffEdit.setText("");
                this.normalTypeButton.setSelected(true);
                this.normalTypeButton.setTextColor(-2349016);
                this.specialTypeButton.setSelected(false);
                this.specialTypeButton.setTextColor(-13421773);
                this.detailLayout.setVisibility(View.GONE);
                this.bankLayout.setVisibility(View.GONE);
                if (this.unitList.getVisibility() == 0) {
                    this.unitList.setVisibility(View.GONE);
                }
            }
        } else if (view.getId() == R.id.special_type_button) {
            // Switching to special clears only the name; the email stays, and the tax number field
            // reappears with whatever it last held.
            if (!this.specialTypeButton.isSelected()) {
                this.normalMode = false;
                this.taxNameEdit.setHint(StringDecoder.decode(new byte[]{}, ""));
                this.taxNameEdit.setText("");
                this.specialTypeButton.setSelected(true);
                this.specialTypeButton.setTextColor(-2349016);
                this.normalTypeButton.setSelected(false);
                this.normalTypeButton.setTextColor(-13421773);
                this.detailLayout.setVisibility(View.VISIBLE);
                this.bankLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.orangTextV) {
            // Submit button: normalMode picks between a direct request and a confirmation dialog.
            if (this.normalMode) {
                if (this.defaultSwitch.isChecked()) {
                    this.defaultFlag = StringDecoder.decode(new byte[]{}, "");
                } else {
                    this.defaultFlag = StringDecoder.decode(new byte[]{}, "");
                }
                // Normal-form checks run in order, name then email, and the first empty one is
                // reported by a toast with no request sent.
                String textTrim4 = CommonUtils.getTrimmedText(this.taxNameEdit);
                String textTrim5 = CommonUtils.getTrimmedText(this.emailEdit);
                if (TextUtils.isEmpty(textTrim4)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                } else if (TextUtils.isEmpty(textTrim5)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                } else {
                    // Email check: if the text lacks the decoded marker substring, it must pass
                    // matchesFirstPattern; if it contains it, it must fully match secondPattern.
                    // Either failure shows a toast and returns before the loading dialog or any
                    // request.
                    if (!textTrim5.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        if (!PatternMatcher.matchesFirstPattern(textTrim5)) {
                            ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                            return;
                        }
                    } else if (!Pattern.matches(PatternMatcher.secondPattern, textTrim5)) {
                        ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                    // The loading dialog is shown before the request is built and posted.
                    showLoadingDialog();
                    ParamMap paramMap = new ParamMap();
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
                    // Edit sends the record's custinvId to editPath; add sends an empty id to
                    // addPath. The chosen path is kept in requestPath.
                    if (this.hasInvoiceInfo) {
                        paramMap.put(StringDecoder.decode(new byte[]{}, ""), this.invoiceInfo.getCustinvId());
                        this.requestPath = StringConstants.editPath;
                    } else {
                        paramMap.put(StringDecoder.decode(new byte[]{}, ""), "");
                        this.requestPath = StringConstants.addPath;
                    }
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), textTrim4);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), this.defaultFlag);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), textTrim5);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getChannelCode());
                    ConfigHolder configHolder = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    paramMap.build();
                    Objects.requireNonNull(configHolder);
                    // The request goes through postWithTimestamp, and its result is handled by
                    // AddInvoiceSilentCallback, which is given this activity.
                    ApiClient.getInstance().postWithTimestamp(this.requestPath, paramMap, new AddInvoiceSilentCallback(this));
                }
            } else {
                // The special form removes every space inside the name and tax number, not only at
                // the ends: " AB C " becomes "ABC". The email is read through
                // CommonUtils.getTrimmedText, as in the normal form.
                String textTrim = this.taxNameEdit.getText().toString().trim().replace(" ", "");
                String textTrim2 = CommonUtils.getTrimmedText(this.emailEdit);
                String textTrim3 = this.taxTariffEdit.getText().toString().trim().replace(" ", "");
                // Checks run in order name, tax number, email; the first empty one is reported and
                // the method returns.
                if (TextUtils.isEmpty(textTrim)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                } else if (TextUtils.isEmpty(textTrim3)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                } else if (TextUtils.isEmpty(textTrim2)) {
                    ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                    return;
                } else {
                    if (!textTrim2.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        if (!PatternMatcher.matchesFirstPattern(textTrim2)) {
                            ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                            return;
                        }
                    } else if (!Pattern.matches(PatternMatcher.secondPattern, textTrim2)) {
                        ToastUtils2.showShort(this, StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                    // Any confirmation dialog still showing from an earlier submit is dismissed
                    // before a new one is created.
                    Dialog dialog = this.loadingDialog4;
                    if (dialog != null && dialog.isShowing()) {
                        this.loadingDialog4.dismiss();
                    }
                    // Nothing is posted here. A confirmation dialog shows the cleaned name as its
                    // message and extra text built from the tax number by
                    // CommonUtils.appendDecodedString. What happens next is left to
                    // AddInvoiceConfirmHandler or AddInvoiceCancelHandler.
                    InfoDialog infoDialog = new InfoDialog(this, R.style.Loading4);
                    this.loadingDialog4 = infoDialog;
                    infoDialog.title = StringDecoder.decode(new byte[]{}, "");
                    this.loadingDialog4.message = textTrim;
                    InfoDialog infoDialog2 = this.loadingDialog4;
                    StringBuilder sb = new StringBuilder();
                    infoDialog2.extraText = CommonUtils.appendDecodedString(new byte[]{}, "", sb, textTrim3);
                    this.loadingDialog4.setPositive(StringDecoder.decode(new byte[]{}, ""), new AddInvoiceConfirmHandler(this));
                    this.loadingDialog4.setNegative(StringDecoder.decode(new byte[]{}, ""), new AddInvoiceCancelHandler(this));
                    this.loadingDialog4.show();
                }
            }
        }
    }

    @Override // android.app.Activity
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Other keys return false without calling the
        // superclass, and back always returns true to mark the event consumed.
        if (i != 4) {
            return false;
        }
        if (this.unitList.getVisibility() == 0) {
            this.unitList.setVisibility(View.GONE);
        } else {
            finish();
        }
        return true;
    }

    /**
     * Inner (non-static) adapter, so each instance holds its enclosing activity; each row shows
     * one InvoiceInfoBeans entry's unit name and tax number.
     */
    public class InvoiceAdapter extends RecyclerView.Adapter {
        public AddMyInvoiceActivity activity = AddMyInvoiceActivity.this;
        public Context context;
        public List<InvoiceInfoBeans> invoices;

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // A null list counts as empty instead of failing.
            List<InvoiceInfoBeans> list = this.invoices;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        public InvoiceAdapter(Context context, List<InvoiceInfoBeans> list) {
            this.context = context;
            this.invoices = list;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
            return new InvoiceViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dialog_invoice_item, viewGroup, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) viewHolder;
            // No bounds or null check: positions come from getItemCount, so the list must not
            // change without the adapter being notified.
            InvoiceInfoBeans invoiceInfoBeans = this.invoices.get(i);
            invoiceViewHolder.nameText.setText(invoiceInfoBeans.getUnitName());
            // The tax number is shown after a decoded prefix.
            invoiceViewHolder.taxNoText.setText(StringDecoder.decode(new byte[]{}, "") + invoiceInfoBeans.getUnitTaxNo());
            // A new listener is made on each bind, given this adapter and the bound bean, so a
            // recycled row always reacts for its current entry.
            invoiceViewHolder.itemLayout.setOnClickListener(new InvoiceUnitClickListener(this, invoiceInfoBeans));
        }
    }

    /**
     * Looks up the row's name, tax number and clickable layout views once when the holder is
     * created, so binding only sets text and listeners.
     */
    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView taxNoText;
        public LinearLayout itemLayout;

        public InvoiceViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.title_tv);
            taxNoText = (TextView) view.findViewById(R.id.sub_title_tv);
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
        }
    }
}
