/*
 * Top-up screen for a wallet: the user enters an amount and optionally an account, then either
 * picks a payment method from a server-supplied list or has the account verified first. initData
 * binds the views and links the amount field to the preset-account grid, initViews and onResume
 * load account data through ApiClient, and onClickEvent routes the recharge button. sendPayRequest
 * runs a two-step exchange: first a signed JSON query carrying an RSA-encrypted hex token, then,
 * when the decrypted reply holds a non-empty field, a second post to the pay callback URL that
 * reuses the same nonce and password. payCallback and the PayHelper.payResult check in onResume
 * open the success or failure screen, while paymentHandler passes a status code to
 * RechargeResultRunnable. The static instance field lets code outside the activity object reach
 * the most recently created screen.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.PayResult;
import com.mellavan.mssclient.bean.RechargeAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.bean.ZhiFuType;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.common.util.CommonUtils;
import app.payment.bank.callback.PayResultCallback;
import app.base.adapter.BaseItemAdapter;
import app.pay.codec.PayHelper;
import app.pay.config.PayContext;
import app.pay.config.PayResult2;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.PayTypeBinder;
import app.ui.adapter.RechargeAccountAdapter;
import app.config.values.StringConstants;
import app.ewallet.callback.AccountListListener;
import app.ewallet.callback.AliPayReturnCallbackV2;
import app.client.core.callback.RechargeAccountTypeToken;
import app.client.core.callback.RechargeDialogDismissListener;
import app.ewallet.callback.RechargeItemClickListener;
import app.ewallet.callback.RechargeQueryCallback;
import app.ewallet.callback.RechargeResultRunnable;
import app.ewallet.callback.AliPayCallback;
import app.ewallet.callback.RechargeVerifyCallback;
import app.ewallet.callback.ZhiFuTypeListToken;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SignatureUtil;
import app.dialog.BaseActivity;

import okhttp3.RequestBody;
import http.HttpCall;

import org.apache.commons.codec.binary.Hex;

import selbevia.obfuscator.StringDecoder;

/**
 * Overrides the BaseActivity hooks getLayoutId, initViews, initData and onClickEvent, and uses its
 * inherited showLoadingDialog and dismissDialogs; the view fields below are assigned in initData.
 */
public class RechargeActivity extends BaseActivity {
    public EditText amountInput;
    public EditText accountInput;
    public TextView tipView;
    public static final String paymentKey = StringDecoder.decode(new byte[]{}, "");
    public static final String payTypeOne = StringDecoder.decode(new byte[]{}, "");
    public static final String payTypeTwo = StringDecoder.decode(new byte[]{}, "");
    public static final String payTypeThree = StringDecoder.decode(new byte[]{}, "");
    public static final String payTypeFour = StringDecoder.decode(new byte[]{}, "");
    /**
     * Last amount parsed in onClickEvent. It is kept between clicks, so an empty field reuses the
     * previous value, and sendPayRequest reads it as the amount to send.
     */
    public float amount = 0.0F;
    /**
     * Sent as one field of the second request in sendPayRequest's success path.
     */
    public String payNote = StringDecoder.decode(new byte[]{}, "");
    /**
     * Placed in the amount field by initData.
     */
    public String presetAmount = StringDecoder.decode(new byte[]{}, "");
    /**
     * Preset tile that is currently highlighted. initViews picks the first entry, and the amount
     * watcher clears its selection when the typed text differs from its account value.
     */
    public RechargeAccountInfo selectedAccount;
    public RechargeAccountAdapter accountAdapter;
    public RecyclerView recyclerView;
    /**
     * JSON array that initViews parses into RechargeAccountInfo tiles; if it yields no items, the
     * grid gets no adapter.
     */
    public String cachedAccountsJson = StringDecoder.decode(new byte[]{}, "");

    /**
     * Static, so it is shared by every instance; submitRecharge sends it as one of its parameters.
     */
    public static String sessionToken;

    public static String requestType;

    public String currentAmountText;


    /**
     * Account passed in the launching Intent. sendPayRequest reads its id, and onResume queries
     * account data only when it is non-null.
     */
    public MyAccountInfo accountInfo;

    /**
     * Set in initData to the most recently created screen; loadPayTypes shows its no-match toast
     * through it.
     */
    public static RechargeActivity instance = null;


    /**
     * Bottom sheet of payment types, built and shown in loadPayTypes.
     */
    public DialogHandle payDialog;

    /**
     * Static, so callers supply the activity explicitly; requireNonNull makes a null activity fail
     * here rather than later inside AliPayCallback. The amount is sent as an unscaled Float,
     * whereas sendPayRequest multiplies it by 100.
     */
    public static void submitRecharge(RechargeActivity activity, String accountNo, String payNo, float amount) {
        Objects.requireNonNull(activity);
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), accountNo);
        params.put(StringDecoder.decode(new byte[]{}, ""), sessionToken);
        params.put(StringDecoder.decode(new byte[]{}, ""), payNo);
        params.put(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(amount));
        params.put(StringDecoder.decode(new byte[]{}, ""),
                StringConstants.getExtraParam());
        // prepareRequest returns the client used for the post; the reply goes to an AliPayCallback
        // bound to this activity.
        CommonUtils.prepareRequest(new byte[]{}, "", params, "")
                .post(StringConstants.rechargeUrl, params, new AliPayCallback(activity));
    }

    // Random number between 1000 and 9998
    public static String generateRandomCode() {
        // nextInt(9999) yields 0 to 9998 and values below 1000 are drawn again, so the result
        // always has four digits; e.g. a draw of 437 is discarded and a following 5120 is
        // returned.
        Random rand = new SecureRandom();
        int code = rand.nextInt(9999);
        while (code < 1000) {
            code = rand.nextInt(9999);
        }
        return String.valueOf(code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            accountInfo = (MyAccountInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            if (accountInfo == null) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        ArrayList<ApiClient.NameValue> params = new ArrayList<>();
        // Fires an account query with an empty parameter list. RechargeQueryCallback receives the
        // reply asynchronously, so the grid below is built from cachedAccountsJson as it stands
        // now, not from this reply.
        ApiClient.getInstance().postList(StringDecoder.decode(new byte[]{}, ""), params, new RechargeQueryCallback(this));

        List accList = AppUtils.fromJsonList(cachedAccountsJson,
                new RechargeAccountTypeToken(this)
                        .getType());

        // recyclerView is only assigned in initData, so that method must have run before this
        // branch is reached. The presets appear in a three-column grid, and the first one starts
        // selected.
        if (accList != null && accList.size() > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            accountAdapter = new RechargeAccountAdapter(this, accList);
            recyclerView.setAdapter(accountAdapter);
            selectedAccount = (RechargeAccountInfo) accList.get(0);

            // The listener receives the same list that the adapter displays.
            accountAdapter.callback = new AccountListListener(this, accList);
        }
    }

    @Override
    public void initData() {
        // Published before the views are bound; any later screen replaces it.
        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        amountInput = (EditText) findViewById(R.id.recharge_money);
        accountInput = (EditText) findViewById(R.id.account);
        tipView = (TextView) findViewById(R.id.zb_e);
        // Prefills the amount; requestFocus and setSelection then put the cursor after the last
        // character so that typing appends.
        amountInput.setText(presetAmount);

        amountInput.requestFocus();
        amountInput.setSelection(amountInput.getText().length());
        TextView receMoneyText = (TextView) findViewById(R.id.rec_money);
        Button goToRechargeBtn = (Button) findViewById(R.id.gotorecharge);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The recharge button and backImg both use this activity as their listener and so reach
        // onClickEvent.
        goToRechargeBtn.setOnClickListener(this);
        receMoneyText.setText(Html.fromHtml(StringDecoder.decode(new byte[]{}, "")));
        findViewById(R.id.backImg).setOnClickListener(this);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString().trim();
                if (selectedAccount != null && !selectedAccount.getAccount()
                        .equals(inputText)) {
                    selectedAccount.setSelect(false);
                    accountAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the signing text from fixed parts and getStringEighteen, and appends the trimmed
     * account as a further value only when the account field is non-empty.
     */
    public final String buildSignString() {
        String inputAccount = CommonUtils.getTrimmedText(accountInput);
        String signfor;
        if (TextUtils.isEmpty(inputAccount)) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(StringConstants.getStringEighteen());
            signfor = CommonUtils.appendDecodedString(new byte[]{}, "", builder);
        } else {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, ""))
                    .append(StringConstants.getStringEighteen());
            signfor = CommonUtils.appendDecodedAndValue(new byte[]{}, "", builder, inputAccount);
        }
        return signfor;
    }

    /**
     * True when the package manager can give a launch intent for packageName, meaning that app is
     * installed and has a launchable entry.
     */
    public final boolean isAppInstalled(String packageName) {
        return getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * The nonce is the formatted current time followed by a four-digit code from
     * generateRandomCode. The callback below captures it, so the second request reuses exactly the
     * value sent in the first.
     */
    public final void sendPayRequest() {
        String dateNonce = CommonUtils.concatTwoStrings(CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""))), generateRandomCode());
        StringBuilder keyBuilder = new StringBuilder().append(StringConstants.prefixDir);
        byte[] separatorBytes = new byte[1];
        separatorBytes[0] = 31;
        StringBuilder passwordBuilder = keyBuilder.append(StringDecoder.decode(separatorBytes, "")).append(StringConstants.subStrOne)
                .append(StringDecoder.decode(new byte[]{}, "")).append(StringConstants.getStringEleven());
        // passwordStr is captured by onSuccess to recompute the token, so both requests encrypt
        // the same password.
        String passwordStr = CommonUtils.appendDecodedString(new byte[]{}, "", passwordBuilder);
        // content is prefixDir followed by the nonce, and it is the second argument to rsaEncrypt.
        String content = CommonUtils.appendTwoStrings(new StringBuilder(), StringConstants.prefixDir, dateNonce);

        String decPw;
        try {
            // The RSA output is turned into lowercase hex by Hex.encodeHex and copied char by char
            // into decPw. If any exception occurs, decPw becomes an empty string and is still
            // sent.
            byte[] encrypted = AppUtils.rsaEncrypt(passwordStr.getBytes(StringDecoder.decode(new byte[]{}, "")), content.getBytes());
            char[] encodedChars = Hex.encodeHex(encrypted);

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < encodedChars.length; i++) {
                buffer.append(encodedChars[i]);
            }
            decPw = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            decPw = "";
        }
        // Boxed copy of amount that the callback captures; a click that changes amount after this
        // point does not alter the value used in the second request.
        Float fenAmount = amount;
        // triggerRecharge supplies the base parameter map that the fields below are added to.
        ParamMap encryptFieldValueMap = CommonUtils.triggerRecharge(this);

        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.prefixDir);
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.subStrOne);
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), dateNonce);
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Stores amount scaled by 100 under one key, which corresponds to the Math.round(fenAmount
        // * 100) value sent in the second request.
        CommonUtils.putScaledFloat(fenAmount, 100.0F, encryptFieldValueMap, StringDecoder.decode(new byte[]{}, ""));
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEleven());
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAccId());
        encryptFieldValueMap.put(StringDecoder.decode(new byte[]{}, ""), decPw);
        // putString2 returns the outer map that carries payRequestPath, and the inner map is
        // nested inside it a few lines below.
        ParamMap jsonKeyValuePairs = CommonUtils.putString2(encryptFieldValueMap, StringDecoder.decode(new byte[]{}, ""), StringConstants.payRequestPath);
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        encryptFieldValueMap.build();
        Objects.requireNonNull(holder);
        jsonKeyValuePairs.put(StringDecoder.decode(new byte[]{}, ""), encryptFieldValueMap);
        ConfigHolder holder2 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        encryptFieldValueMap.build();
        Objects.requireNonNull(holder2);
        // 发起网络请求

        ApiClient api = ApiClient.getInstance();
        String url = StringConstants.queryUrl;
        // Replies arrive through enqueueWithHandler, so both methods run later than the code that
        // follows this block.
        ApiClient.Callback callback = new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall httpCall, IOException iOException) {
                // Closes any open dialogs and shows the exception text; nothing is retried.
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                iOException.getMessage();
                Toast.makeText(RechargeActivity.this, iOException.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String str) {
                // The reply is parsed, and two of its string fields are passed to
                // CipherUtils.decryptField. The decrypted text is parsed again, and one of its
                // fields decides the branch: if it is non-empty the flow continues to the pay
                // callback, and if it is empty a toast is shown.
                ParamMap vluemapParse2 = ResponseParser.parseParamMap(str);
                String decryptedData = CipherUtils.decryptField(vluemapParse2.getString(StringDecoder.decode(new byte[]{},
                        "")), vluemapParse2.getString(StringDecoder.decode(new byte[]{}, "")));
                ConfigHolder resultHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(resultHolder);
                boolean accountIdStringIsEmpty = TextUtils.isEmpty(ResponseParser.parseParamMap(decryptedData)
                        .getString(StringDecoder.decode(new byte[]{}, "")));
                if (!accountIdStringIsEmpty) {
                    RechargeActivity activity = RechargeActivity.this;
                    String word = passwordStr;
                    String orderNonce = dateNonce;
                    // Math.round returns an int that is widened back to float; e.g. an amount of
                    // 7.25 becomes 725.0.
                    float scaledAmount = Math.round(fenAmount * 100.0F);
                    String key = RechargeActivity.paymentKey;
                    Objects.requireNonNull(activity);
                    String payContent = CommonUtils.appendTwoStrings(new StringBuilder(), StringConstants.prefixDir, orderNonce);
                    String payPw;
                    try {
                        // Recomputes the token from the same password and nonce as the first
                        // request; as before, a failure yields an empty string.
                        byte[] encrypted = AppUtils.rsaEncrypt(word.getBytes(StringDecoder.decode(new byte[]{}, "")), payContent.getBytes());
                        char[] encodedChars = Hex.encodeHex(encrypted);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < encodedChars.length; i++) {
                            buffer.append(encodedChars[i]);
                        }
                        payPw = buffer.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        payPw = "";
                    }

                    ParamMap valueMapString = new ParamMap();
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""), payPw);
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""), orderNonce);
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, ""));
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""),
                            Float.valueOf(scaledAmount));
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""),
                            activity.payNote);
                    valueMapString.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.prefixDir);
                    String fullurl = StringConstants.payCallbackUrl;
                    // The reply to this second post is handled by AliPayReturnCallbackV2 for this
                    // activity.
                    ApiClient.getInstance().post(fullurl, valueMapString, new AliPayReturnCallbackV2(activity));

                } else {
                    CommonUtils.showRechargeToast(new byte[]{}, "", RechargeActivity.this, Toast.LENGTH_SHORT);
                }
            }
        };

        Objects.requireNonNull(api);
        // The channel code and one further fixed field are added before encryption and signing, so
        // the signature covers them.
        jsonKeyValuePairs.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.channelCode);
        jsonKeyValuePairs.put(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));

        String levelvaluesignString = null;
        try {
            CipherUtils.putEncryptedKeys(jsonKeyValuePairs, StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""), StringConstants.signKey);
            // putEncryptedKeys runs with signKey before the whole outer map is signed. If either
            // call throws, the trace is printed and the signature field below is put as null.
            levelvaluesignString = SignatureUtil.sign(jsonKeyValuePairs, StringConstants.signKey, "", null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        jsonKeyValuePairs.put(StringDecoder.decode(new byte[]{}, ""), levelvaluesignString);
        // Serialized only after the signature field has been added, so the posted JSON includes
        // it.
        String jsonString = jsonKeyValuePairs.build();
        ConfigHolder holder3 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder3);

        // The JSON string is sent as the body with ApiClient.jsonType and queued asynchronously;
        // its outcome goes to the callback defined above.
        RequestBody requestBody = RequestBody.create(ApiClient.jsonType, jsonString);
        HttpCall.Builder builder = new HttpCall.Builder();
        builder.url(url);
        builder.method("", requestBody);
        HttpCall request = builder.build();
        api.enqueueWithHandler(request, callback);
    }

    public void loadPayTypes() {
        // Shows the loading dialog and hides the keyboard before the request; both reply paths
        // call dismissDialogs first.
        showLoadingDialog();
        AppUtils.hideSoftInput(this);
        ParamMap paramsMap = new ParamMap();
        // wrapParams builds the outer request map, and the still-empty params map is then nested
        // in it under one key.
        ParamMap requestMap = CommonUtils.wrapParams(paramsMap, StringDecoder.decode(new byte[]{}, ""));
        requestMap.put(StringDecoder.decode(new byte[]{}, ""), paramsMap);
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        paramsMap.build();
        Objects.requireNonNull(holder);
        ApiClient.getInstance().postSignedJson(StringConstants.loadTypesUrl, requestMap, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall httpCall, IOException iOException) {
                dismissDialogs();
                Toast.makeText(RechargeActivity.this, iOException.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String str) {
                dismissDialogs();
                ConfigHolder resultHolder = ConfigHolder.instance;
                RequestResultInfo info = (RequestResultInfo) CommonUtils.fromDecodedJson(new byte[]{}, "", resultHolder, str, RequestResultInfo.class);
                // A null parse result leaves the screen with no dialog and no message, because the
                // loading dialog has already been dismissed.
                if (info != null) {
                    List payList = AppUtils.fromJsonList(info.getPdata(), new ZhiFuTypeListToken(this).getType());
                    if (payList != null && payList.size() > 0) {
                        RechargeActivity activity = RechargeActivity.this;
                        Objects.requireNonNull(activity);
                        List<ZhiFuType> typeList = new ArrayList<>();
                        // Keeps only entries whose paytype equals one of the four static payType
                        // constants, in server order. For example, a reply listing five methods of
                        // which two match produces a two-row list.
                        for (int i = 0; i < payList.size(); i++) {
                            ZhiFuType payType = (ZhiFuType) payList.get(i);
                            if (payType.getPaytype().equals(payTypeTwo)
                                    || payType.getPaytype().equals(payTypeFour)
                                    || payType.getPaytype().equals(payTypeOne)
                                    || payType.getPaytype().equals(payTypeThree)) {
                                typeList.add(payType);
                            }
                        }
                        if (typeList.size() == 0) {
                            // The toast goes through the static instance, which is the most recent
                            // screen set in initData.
                            RechargeActivity current = RechargeActivity.instance;
                            CommonUtils.showRechargeToast(new byte[]{}, "", current, Toast.LENGTH_SHORT);
                        } else {
                            DialogBuilder builder = new DialogBuilder(activity);
                            View payView = View.inflate(activity, R.layout.dialog_pay_type, null);
                            RecyclerView recyclerView = (RecyclerView) payView.findViewById(R.id.recyclerview);

                            // Vertical list inside the dialog; RechargeItemClickListener receives
                            // taps on the rows.
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                            BaseItemAdapter payAdapter = new PayTypeBinder();
                            payAdapter.itemClickListener = new RechargeItemClickListener(activity);
                            recyclerView.setAdapter(payAdapter);
                            payAdapter.setItems(typeList);
                            builder.contentWrapper = new DialogViewWrapper(payView);
                            // Anchored to the bottom with side and bottom margins of 20; tapping
                            // outside the sheet cancels it.
                            builder.canceledOnTouchOutside = true;
                            builder.gravity(Gravity.BOTTOM);
                            int margin = 20;
                            builder.margin(margin, 0, margin, margin);
                            builder.dismissListener = new RechargeDialogDismissListener(activity);
                            // Stored in payDialog before it is shown, replacing any earlier sheet
                            // reference.
                            activity.payDialog = builder.build();
                            activity.payDialog.show();
                        }
                    } else {
                        CommonUtils.showRechargeToast(new byte[]{}, "", RechargeActivity.this, Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.gotorecharge) {
            // An empty amount field does not reset amount, so the check below uses the last parsed
            // value. For example, after a click with 50, clearing the field and clicking again
            // still proceeds with 50.
            String amountString = CommonUtils.getTrimmedText(amountInput);
            if (!TextUtils.isEmpty(amountString)) {
                amount = Float.parseFloat(amountString);
            }
            // Zero or negative amounts only show a toast. This includes a first click on an empty
            // field, where amount is still 0.
            if (amount <= 0.0F) {
                CommonUtils.showRechargeToast(new byte[]{}, "", this, Toast.LENGTH_SHORT);
            } else {
                String planOldAccount = CommonUtils.getTrimmedText(accountInput);
                // Without an account, the user chooses a payment type. With one, the account is
                // first checked at verifyUrl, and RechargeVerifyCallback continues from there.
                if (TextUtils.isEmpty(planOldAccount)) {
                    loadPayTypes();
                } else {
                    ParamMap trapdoorTempParamsAndKey = CommonUtils.triggerRecharge(this);
                    trapdoorTempParamsAndKey.put(StringDecoder.decode(new byte[]{}, ""), planOldAccount);
                    // The base map is serialized, parsed back and converted into a new ParamMap,
                    // which is then posted with a timestamp.
                    ParamMap encryParamMap = AppUtils
                            .toParamMap((Map) ResponseParser.parse(trapdoorTempParamsAndKey.build()));
                    ApiClient.getInstance().postWithTimestamp(StringConstants.verifyUrl, encryParamMap, new RechargeVerifyCallback(this));
                }
            }
        } else if (v.getId() == R.id.backImg) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages, including a pending RechargeResultRunnable, so that none run
        // after the screen is destroyed.
        paymentHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A Handler built without a Looper argument uses the looper of the thread that creates the
     * activity, normally the main thread.
     */
    public Handler paymentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled, and its obj must be a Map<String, String> or the cast
            // fails. The status code goes to RechargeResultRunnable 500 ms later on this same
            // handler.
            if (msg.what == 1) {
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                result.getResult();
                String statusCode = result.getResultStatus();
                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                result.toString();
                Objects.requireNonNull(holder);
                paymentHandler.postDelayed(new RechargeResultRunnable(RechargeActivity.this, statusCode), 500L);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes account data on every resume when the screen was started with an account.
        if (accountInfo != null) {
            ParamMap accountQueryParams =
                    CommonUtils.triggerRecharge(this);
            ParamMap accountQueryRequest = CommonUtils.wrapParams(accountQueryParams, StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.prepareNestedRequest(new byte[]{}, "", accountQueryRequest, accountQueryParams)
                    .postSignedJson(StringConstants.accountListUrl, accountQueryRequest, new RechargeQueryCallback(this));
        }
        // PayHelper.payResult is static and shared. With a non-empty code, a match on the success
        // value opens the success screen only when data is non-null, and it opens nothing when
        // data is null; any other code opens the failure screen.
        PayResult2 payResult = PayHelper.payResult;
        if (payResult != null) {
            if (payResult != null) {
                StringDecoder.decode(new byte[]{}, "");
            }
            Objects.requireNonNull(payResult);
            String code = PayResult2.code;
            if (code != null && !code.equals("")) {
                if (PayResult2.code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    if (PayResult2.data != null) {
                        Intent payIntent = new Intent(this, RechargeSuccessActivity.class);
                        startActivity(payIntent);
                    }
                } else {
                    Intent payIntent = new Intent(this, RechargeFailureActivity.class);
                    startActivity(payIntent);
                }
            }
            // PayContext.reset runs whenever a result was present, including one with a null or
            // empty code.
            PayContext.reset();
        }
    }
    /**
     * Scans the result map for the first entry whose key matches. That entry's value selects the
     * success or failure screen, and the failure path also shows the whole map as a toast. The
     * loop stops at that entry, so if no key matches, nothing is shown.
     */
    public PayResultCallback payCallback = new PayResultCallback() {
        @Override
        public void onResult(Map<String, String> result) {
            ConfigHolder holder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            result.toString();
            Objects.requireNonNull(holder);

            for (Map.Entry<String, String> entry : result.entrySet()) {

                if (entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    String val = entry.getValue();
                    if (val != null && val.equals(StringDecoder.decode(new byte[]{}, ""))) {

                        Intent payIntent = new Intent(RechargeActivity.this,
                                RechargeSuccessActivity.class);
                        startActivity(payIntent);
                    } else {
                        Intent payIntent = new Intent(RechargeActivity.this,
                                RechargeFailureActivity.class);
                        startActivity(payIntent);
                        Toast.makeText(RechargeActivity.this, result.toString(),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(String errorMessage) {
            ConfigHolder holder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(holder);
            Toast.makeText(RechargeActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            Intent payIntent = new Intent(RechargeActivity.this,
                    RechargeFailureActivity.class);
            startActivity(payIntent);
        }
    };
}
