/*
 * Form screen where the user enters a phone number and a card number, picks one of three types
 * from a bottom-sheet list picker, and submits. Views are looked up once in initData, and both
 * clickable views share the activity's listener. The picker's selection is handled by
 * BindAddOilCardListener, and the handle of the latest picker dialog is kept in pickerDialog.
 * Submitting checks the two inputs, maps the shown type text to a request value, and posts the
 * fields as a form to BIND_CARD_URL, whose response AddOilCardCallback handles.
 */
package com.mellavan.mssclient.ewallet;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;

import java.util.Arrays;
import java.util.List;

import ui.picker.view.dialog.ListPickerDialog;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.callback.AddOilCardCallback;
import app.ewallet.callback.BindAddOilCardListener;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class BindAddOilCardActivityOld extends BaseActivity {

    public EditText cardNumberInput;
    public LinearLayout oilTypeLayout;
    public TextView selectedType;
    public EditText phoneInput;
    public DialogHandle pickerDialog;
    /**
     * These three entries fill the picker, and on submit the shown type text is compared against
     * three strings to choose the type parameter.
     */
    public String[] typeOptions = {StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};

    @Override
    public int getLayoutId() {
        return R.layout.activity_addoil_card_old;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        cardNumberInput = (EditText) findViewById(R.id.et_addoil_cardno);
        oilTypeLayout = (LinearLayout) findViewById(R.id.layout_addoil_cardtype);
        selectedType = (TextView) findViewById(R.id.tv_option_plateTypex);
        phoneInput = (EditText) findViewById(R.id.et_addoil_regitel);

        Button confirmBtn = (Button) findViewById(R.id.btn_addoil_bind);

        // Both views use the activity as their listener, and onClickEvent tells them apart by id.
        oilTypeLayout.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.layout_addoil_cardtype) {
            // Arrays.asList gives a fixed-size list backed by typeOptions, and the listener below
            // gets this same list.
            final List<String> listData = Arrays.asList(typeOptions);

            ListPickerDialog<String> listPickerDialog = new ListPickerDialog<String>(this, listData);
            listPickerDialog.setAnimationStyle(R.style.base_listpicker_dialog_anim_style);
            listPickerDialog.textSize = 18;
            listPickerDialog.textColor = getResources().getColor(R.color.black);
            listPickerDialog.setDividerColor(Color.LTGRAY);
            // The picker view is built here and placed into the dialog's container further down.
            View picker = listPickerDialog.createView();

            // Hides the soft keyboard from the text fields before the bottom dialog opens.
            AppUtils.hideSoftInput(BindAddOilCardActivityOld.this);
            DialogBuilder builder = new DialogBuilder(this);
            View overView = LayoutInflater.from(BindAddOilCardActivityOld.this).inflate(R.layout.invoice_title_address_layout, null);

            DialogViewWrapper contentViewHolder = new DialogViewWrapper(overView);
            View innerView = contentViewHolder.rootView;

            LinearLayout listPickerContainer = (LinearLayout) innerView.findViewById(R.id.layout_invoice_title_listpicker);
            TextView tv_select_title = (TextView) innerView.findViewById(R.id.tv_select_title);
            tv_select_title.setText(StringDecoder.decode(new byte[]{}, ""));

            listPickerContainer.addView(picker);

            builder.contentHolder = contentViewHolder;
            builder.cancelable = true;
            builder.setGravity(Gravity.BOTTOM);
            builder.setMargin(20, 0, 20, 20);
            builder.backgroundColorRes = 2131099815;

            // The listener gets the picker and the list it shows, so a click can read the current
            // selection.
            builder.clickListener = new BindAddOilCardListener(this, listPickerDialog, listData);
            pickerDialog = builder.build();

            pickerDialog.show();

        } else if (view.getId() == R.id.btn_addoil_bind) {
            // The phone is checked before the card number, and only the first empty field gets a
            // toast.
            String phone = CommonUtils.getTrimmedText(phoneInput);
            String cardNo = CommonUtils.getTrimmedText(cardNumberInput);

            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(BindAddOilCardActivityOld.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(cardNo)) {
                Toast.makeText(BindAddOilCardActivityOld.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            // If this text matches none of the three strings, no type parameter is added and the
            // request is still sent.
            String selectedText = selectedType.getText().toString();

            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
            if (selectedText.equals(StringDecoder.decode(new byte[]{}, ""))) {
                params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (selectedText.equals(StringDecoder.decode(new byte[]{}, ""))) {
                params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            } else if (selectedText.equals(StringDecoder.decode(new byte[]{}, ""))) {
                params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }

            params.put(StringDecoder.decode(new byte[]{}, ""), phone);
            params.put(StringDecoder.decode(new byte[]{}, ""), cardNo);

            // These parameters skip the buildSignedParams step and go out with postForm. The
            // loading dialog shown above is left for the callback to close.
            ApiClient.getInstance().postForm(StringConstants.BIND_CARD_URL,
                    params, new AddOilCardCallback(BindAddOilCardActivityOld.this));
        }
    }
}
