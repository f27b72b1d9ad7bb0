/*
 * Collects a name, ID number, optional code and a province or organization, then runs a chain of
 * signed requests that leads to opening an e-wallet. initData binds the views and restores cached
 * input. initViews sizes the card view and reads cardLayout, so it relies on initData having run
 * first; it then calls loadProvinces to preselect a province, either from a location lookup or
 * from the stored org code. The submit click validates the input and builds walletInfo, and
 * submitOpenWallet posts to URL_CHECK_ID and then URL_CHECK_DEVICE. openWallet and
 * showVerifyDialog are the later steps, and callbacks and toasts share the static currentActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CheckCertInfo;
import com.mellavan.mssclient.bean.OpenEWalletInfo;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.permission.core.PermissionRequester;
import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.CertCheckCallback2;
import app.ewallet.callback.IdCertCallback2;
import app.ewallet.callback.IdNameInputFilter;
import app.ewallet.callback.PatternInputFilter;
import app.ewallet.callback.ProvinceListToken;
import app.config.values.StringConstants;
import ui.dialog2.InfoDialog;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.wallet.core.util.ItemSelectListener;
import app.location.gps.LocationHelper;
import app.location.gps.SharedPrefsHelper;

import http.HttpCall;

import ui.picker.view.dialog.ListPickerDialog;

import selbevia.obfuscator.StringDecoder;

/**
 * 身份认证
 */
public class IDCertActivity extends BaseActivity {

    /**
     * Set in initData to the most recently created instance. It serves as the Context for toasts,
     * intents and the dialog guard, including from the static openWallet and from network
     * callbacks.
     */
    public static IDCertActivity currentActivity;
    /**
     * Filled by automatic preselection, by merely opening the picker, or by picking an item.
     * Submit refuses while it is null, and it supplies the mchCode and orgCode for walletInfo.
     */
    public ProvinceInfo selectedProvince;
    public TextView orgNameView;
    public EditText idNumberEdit;
    public EditText nameEdit;
    public EditText codeEdit;
    public CheckBox agreeCheckBox;
    public TextView agreementView;
    public Button submitButton;
    public PermissionRequester pageHelper;
    public LinearLayout agreeLayout;
    public OpenEWalletInfo walletInfo;
    /**
     * Text used for substring matching against province org names. It starts as the cleaned
     * location address and is replaced by the full org name of whichever province matches.
     */
    public String selectedOrgName;
    /**
     * Cached result of the last successful province load. Clicking the org-name view reuses it
     * when it is non-empty, instead of requesting it again.
     */
    public List<ProvinceInfo> provinceList;

    /**
     * Copied into walletInfo through setSelectCertCode. Nothing in this class changes it from 1.
     */
    public int certType = 1;
    public RelativeLayout cardLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_id_cert;
    }

    /**
     * If walletInfo has no rCode, opens the registration screen with walletInfo as an extra.
     * Otherwise it posts the rCode and leaves the result to IdCertCallback2. walletInfo must
     * already have been built by a submit click.
     */
    public static void openWallet(IDCertActivity activity) {
        if (TextUtils.isEmpty(activity.walletInfo.getrCode()))
        {
            Intent intent = new Intent(currentActivity, RegistEWalletActivityNew.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo);
            activity.startActivity(intent);
        } else {
            activity.showLoadingDialog();
            ParamMap paramMap = new ParamMap();
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getrCode());
            // The map is round-tripped through JSON into a plain Map so buildSignature can sign
            // it. The signed map is what gets posted.
            paramMap = AppUtils.buildSignature((Map) JsonUtils.parse(paramMap.toJson()));
            ApiClient.getInstance().postWithTimestamp(StringConstants.URL_VERIFY_RCODE, paramMap, new IdCertCallback2(activity));
        }
    }

    @Override
    public void initViews() {
        // The card width becomes the display height minus 50dp, and its height is width*400/667.
        // For example, a 1920 px display where dpToPixels gives 150 yields width 1770 and height
        // 708000/667 = 1061 after integer division.
        WindowManager wm = (WindowManager) this.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        int height = wm.getDefaultDisplay().getHeight();
        height = height - AppUtils.dpToPixels(this, 50.0f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        layoutParams.width = height;
        layoutParams.height = height * 400 / 667;
        cardLayout.setLayoutParams(layoutParams);
        // With no stored org code, the device location supplies the text used for matching. With
        // an org code, loadProvinces matches on org code instead.
        if (TextUtils.isEmpty(StringConstants.getUserOrgCode())) {
            LocationHelper.getInstance().startLocation(this, new LocationHelper.LocationCallback() {
                @Override
                public void onLocationReceived(double latitude, double longitude, String address) {
                    // Two substrings are removed from the address so the remainder can be found
                    // inside a province org name.
                    selectedOrgName = address.replace(StringDecoder.decode(new byte[]{}, ""), "").replace(StringDecoder.decode(new byte[]{}, ""), "");
                    // false means the province is preselected silently and no picker is opened.
                    loadProvinces(false);
                    // The decoded values are discarded; only the holder is checked
                    ConfigHolder configHolder = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    Objects.requireNonNull(configHolder);
                }
            });
        } else {
            loadProvinces(false);
        }
    }

    @Override
    public void initData() {
        // Assigned before anything else so callbacks started later can use it as their Context.
        currentActivity = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        pageHelper = new PermissionRequester(this);
        orgNameView = (TextView) findViewById(R.id.tv_orgName);
        idNumberEdit = (EditText) findViewById(R.id.et_idNumber);
        nameEdit = (EditText) findViewById(R.id.et_name);
        codeEdit = (EditText) findViewById(R.id.et_code);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        submitButton = (Button) findViewById(R.id.btn_submit);
        agreeLayout = (LinearLayout) findViewById(R.id.ll_agree);
        cardLayout = (RelativeLayout) findViewById(R.id.rl_card);

        orgNameView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        agreeLayout.setOnClickListener(this);

        // Both filters run on every edit of the ID field. The transformation method changes only
        // how the text is displayed, not the stored value.
        idNumberEdit.setFilters(new InputFilter[]{new PatternInputFilter(this), new IdNameInputFilter(this)});
        idNumberEdit.setTransformationMethod(new ItemSelectListener());

        // Restores the last cached entries. The empty default leaves a field untouched when
        // nothing is cached.
        String cacheIDCard = (String) SharedPrefsHelper.get(StringConstants.KEY_CACHE_ID_NUMBER, "");
        String cacheName = (String) SharedPrefsHelper.get(StringConstants.KEY_CACHE_NAME, "");
        String cacheCardCode = (String) SharedPrefsHelper.get(StringConstants.KEY_CACHE_CODE, "");
        if (!TextUtils.isEmpty(cacheIDCard)) {
            idNumberEdit.setText(cacheIDCard);
        }
        if (!TextUtils.isEmpty(cacheName)) {
            nameEdit.setText(cacheName);
        }
        if (!TextUtils.isEmpty(cacheCardCode)) {
            codeEdit.setText(cacheCardCode);
        }
    }

    /**
     * click=true shows a loading dialog and, on success, opens the picker. click=false only tries
     * to preselect. A non-matching code toasts the server message, and an empty or unparsable list
     * does nothing. If no province matches during preselection, selectedProvince and the label
     * stay as they were.
     */
    public final void loadProvinces(final boolean click) {
        if (click) {
            showLoadingDialog();
        }
        ParamMap paramMap1 = new ParamMap();
        ParamMap paramMap2 = new ParamMap();
        // paramMap1 is the map actually posted; both maps pass through attachParams first.
        CommonUtils.attachParams(new byte[]{}, "", paramMap1, paramMap2)
                .postSignedJson(StringConstants.URL_PROVINCE_LIST, paramMap1, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                // Called on every outcome. For click=false no loading dialog was shown, so this
                // only clears whatever is open.
                dismissDialogs();
                Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(configHolder);
                RequestResultInfo resultInfo = AppUtils.fromJson3(json, RequestResultInfo.class);
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String data = resultInfo.getData();
                        provinceList = (List<ProvinceInfo>) AppUtils.fromJsonList(data, new ProvinceListToken(this).getType());
                        if (provinceList != null && provinceList.size() > 0) {
                            if (!click) {
                                int i;
                                // The first province whose org name contains the location text, or
                                // whose org code contains the user's org code, wins. The return
                                // stops the search at that first match.
                                if (TextUtils.isEmpty(StringConstants.getUserOrgCode())){
                                    for (i = 0; i < provinceList.size(); i++) {
                                        if (provinceList.get(i).getOrgName().contains(selectedOrgName)) {
                                            selectedProvince = provinceList.get(i);
                                            selectedOrgName = selectedProvince.getOrgName();
                                            orgNameView.setText(selectedProvince.getOrgName());
                                            // This is the same dark text color set wherever a
                                            // chosen province is shown. It replaces the label's
                                            // placeholder styling.
                                            orgNameView.setTextColor(-13421773);
                                            return;
                                        }
                                    }
                                }else {
                                    for (i = 0; i < provinceList.size(); i++) {
                                        if (provinceList.get(i).getOrgCode().contains(StringConstants.getUserOrgCode())) {
                                            selectedProvince = provinceList.get(i);
                                            selectedOrgName = selectedProvince.getOrgName();
                                            orgNameView.setText(selectedProvince.getOrgName());
                                            orgNameView.setTextColor(-13421773);
                                            return;
                                        }
                                    }
                                }
                            } else {
                                // User-initiated load: show the full list so the user can choose.
                                showProvincePicker(provinceList);
                            }
                        }
                    } else {
                        // A reply with a non-matching code shows the server's own message.
                        Toast.makeText(currentActivity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Preselects the first entry whose org name contains selectedOrgName, or index 0 when that
     * text is empty. Opening the picker already updates selectedProvince even if the user cancels,
     * but the label changes only on a pick. Both callers ensure the list is non-empty before
     * list.get(0) can run.
     */
    public void showProvincePicker(List<ProvinceInfo> list) {
        ListPickerDialog<ProvinceInfo> pp = new ListPickerDialog<>(this, list);
        if (!TextUtils.isEmpty(selectedOrgName)) {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getOrgName()).contains(selectedOrgName)) {
                    pp.setSelectedIndex(i);
                    selectedProvince = list.get(i);
                    selectedOrgName = selectedProvince.getOrgName();
                    break;
                }
            }
        } else {
            pp.setSelectedIndex(0);
            selectedProvince = list.get(0);
            selectedOrgName = selectedProvince.getOrgName();
        }
        // The picker is styled here: tapping outside closes it, the divider is full width, one
        // item is highlighted and scrolling does not wrap around.
        pp.dialog.setCanceledOnTouchOutside(true);
        pp.setDividerRatio(1.0f);
        pp.setDividerColor(-1776412);
        pp.topLineColor = -1776412;
        pp.setTitleText(StringDecoder.decode(new byte[]{}, ""));
        pp.titleTextSize = 16;
        pp.highlightTextColor = -65536;
        pp.itemOffset = 3;
        pp.cycleDisabled = true;
        pp.lineSpaceMultiplier = 3.0f;
        pp.textSize = 16;
        // A pick updates the selection, the label text and color, and the match text together, so
        // a later picker opens on the same item.
        pp.onItemPickListener = new ListPickerDialog.OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object item) {
                selectedProvince = (ProvinceInfo) item;
                orgNameView.setText(selectedProvince.getOrgName());
                orgNameView.setTextColor(-13421773);
                selectedOrgName = selectedProvince.getOrgName();
            }
        };
        pp.show();
        pp.getCancelButton().setTextColor(-13421773);
        pp.getSubmitButton().setTextColor(-13421773);
    }

    /**
     * Two-step check that keeps one loading dialog open across both requests. Step one posts name,
     * cert number and user id to URL_CHECK_ID. If its code matches, step two posts name, cert
     * number, phone, device id and a fixed value to URL_CHECK_DEVICE, handled by
     * CertCheckCallback2 with rCode. Only the failure paths here dismiss the dialog; on success
     * that is left to the callback.
     */
    public final void submitOpenWallet(final String rCode) {
        showLoadingDialog();

        ParamMap paramMap1 = new ParamMap();
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), walletInfo.getName());
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), walletInfo.getCertNo());
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        ParamMap paramMap2 = new ParamMap();

        // The argument order is the reverse of loadProvinces: paramMap1 holds the fields and
        // paramMap2 is the map posted.
        CommonUtils.attachParams(new byte[]{}, "", paramMap2, paramMap1)
                .postSignedJson(StringConstants.URL_CHECK_ID, paramMap2, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                // The reply is parsed through CommonUtils.fromDecodedJson using configHolder
                // rather than AppUtils.fromJson3. A null result means the reply could not be read.
                RequestResultInfo resultInfo = (RequestResultInfo) CommonUtils.fromDecodedJson(new byte[]{}, "", configHolder, json, RequestResultInfo.class);
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // walletInfo comes from the enclosing activity. The submit click builds it
                        // before this request is sent.
                        IDCertActivity activity = IDCertActivity.this;
                        Objects.requireNonNull(activity);
                        ParamMap checkParams = new ParamMap();
                        checkParams.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getName());
                        checkParams.put(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo.getCertNo());
                        checkParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMobilePhone());
                        checkParams.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
                        checkParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        ParamMap requestParams = new ParamMap();
                        CommonUtils.attachParams(new byte[]{}, "", requestParams, checkParams)
                                .postSignedJson(StringConstants.URL_CHECK_DEVICE, requestParams, new CertCheckCallback2(activity, rCode));
                    } else {
                        dismissDialogs();
                        Toast.makeText(currentActivity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    dismissDialogs();
                    Toast.makeText(currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The message depends on whether payPop carries an rCode. The positive button opens
     * SecureLoginVerificationActivity with both objects and a true flag, and the negative button
     * only closes the dialog.
     */
    public void showVerifyDialog(ReplacDeviceInfo deviceInfo, CheckCertInfo payPop) {
        final InfoDialog infoDialog = new InfoDialog(this, 2131820781);
        infoDialog.title = "";
        if (TextUtils.isEmpty(payPop.getrCode())) {
            infoDialog.message = StringDecoder.decode(new byte[]{}, "");
        } else {
            infoDialog.message = StringDecoder.decode(new byte[]{}, "");
        }
        TextView extraView = infoDialog.extraView;
        if (extraView != null) {
            extraView.setVisibility(View.GONE);
        }
        infoDialog.setPositive(StringDecoder.decode(new byte[]{}, ""), new InfoDialog.PrimaryCallback() {
            @Override
            public void invoke() {
                Intent intent = new Intent(currentActivity, SecureLoginVerificationActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), deviceInfo);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), payPop);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                startActivity(intent);
                infoDialog.dismiss();
            }
        });
        infoDialog.setNegative(StringDecoder.decode(new byte[]{}, ""), new InfoDialog.SecondaryCallback() {
            @Override
            public void invoke() {
                infoDialog.dismiss();
            }
        });
        // Showing is skipped when no activity is registered or it is finishing, so no dialog
        // window is attached to a screen that is going away.
        Activity activity = currentActivity;
        if (activity != null && !activity.isFinishing()) {
            infoDialog.show();
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // The whole row handles the click, so the checkbox state and its background drawable
            // are toggled here by hand.
            case R.id.ll_agree:
                if (agreeCheckBox.isChecked()) {
                    agreeCheckBox.setChecked(false);
                    agreeCheckBox.setBackgroundResource(R.drawable.btn_checkbox);
                } else {
                    agreeCheckBox.setChecked(true);
                    agreeCheckBox.setBackgroundResource(R.drawable.bg_oval);
                }
                break;
            // Checks run in order: name, ID number, province, agreement. The first failure shows a
            // toast and returns, and the code field is optional.
            case R.id.btn_submit:
                String name = CommonUtils.getTrimmedText(nameEdit);
                String idCardNo = CommonUtils.getTrimmedText(idNumberEdit);
                String cardCode = CommonUtils.getTrimmedText(codeEdit);

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(IDCertActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(idCardNo)) {
                    Toast.makeText(IDCertActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedProvince == null) {
                    Toast.makeText(currentActivity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!agreeCheckBox.isChecked()) {
                    Toast.makeText(IDCertActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh walletInfo replaces any earlier one on each submit, so a previous rCode
                // does not carry over.
                walletInfo = new OpenEWalletInfo();
                // One substring is replaced in the name before it is stored.
                walletInfo.setName(name.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                walletInfo.setMobilePhone(StringConstants.getMobilePhone());
                walletInfo.setSelectCertCode(certType);
                walletInfo.setCertNo(idCardNo);
                walletInfo.setDeviceId(DeviceIdHolder.getDeviceId());
                walletInfo.setSysUserCode(StringConstants.getSysUserCode());
                walletInfo.setMchCode(selectedProvince.getMchCode());
                walletInfo.setAttributionorgcode(selectedProvince.getOrgCode());
                // rCode is left unset when the code field is empty. openWallet later sees it as
                // empty and goes to the registration screen.
                if (!TextUtils.isEmpty(cardCode)) {
                    walletInfo.setrCode(cardCode);
                }
                // Passes "" rather than a possibly null value, so CertCheckCallback2 always
                // receives a non-null rCode.
                if (!TextUtils.isEmpty(cardCode)) {
                    submitOpenWallet(cardCode);
                } else {
                    submitOpenWallet("");
                }
                break;
            // Opens the agreement page with two fixed extras.
            case R.id.tv_agreement:
                Intent intent = new Intent(this, RegistUserAgreementActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                startActivity(intent);
                break;
            // With no cached provinces, the list is requested again with click=true, which opens
            // the picker when it arrives. Otherwise the cached list is shown directly.
            case R.id.tv_orgName:
                if (provinceList == null || provinceList.size() == 0) {
                    loadProvinces(true);
                } else {
                    showProvincePicker(provinceList);
                }
                break;
            default:
                break;
        }
    }
}
