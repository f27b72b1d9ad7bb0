/*
 * Shows a switch for the density-free setting, started from StringConstants.getIntValue, and the
 * confirm button acts on it. When the switch is on, confirming opens a password popup; a finished
 * entry is MD5-hashed and posted to densityFreeSettingUrl with mode DEFAULT_VALUE, and the reply
 * goes to DensitySettingCallback. When it is off, a bottom dialog shows a WebView page and uses
 * DensityFreeClickListener. The popup's extra link opens ModifyPasswordActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.SwitchButton;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.DensityFreeClickListener;
import app.ewallet.callback.DensitySettingCallback;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.popup.password.PasswordPopupWindow;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class DensityFreeSettingActivity extends BaseActivity {
    public Button confirmButton;
    /**
     * Kept in a field so the anonymous listener's onCancel can dismiss the popup it belongs to.
     */
    public PasswordPopupWindow mPasswordPopup;
    public SwitchButton freeSwitch;
    public static final int DEFAULT_VALUE = 0;

    static {
        StringDecoder.decode(new byte[]{}, "");
    }

    public DensityFreeSettingActivity() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_density_free_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        LinearLayout howFreeText =  (LinearLayout) findViewById(R.id.linearLayout_how_free);
        freeSwitch = (SwitchButton) findViewById(R.id.switch_button_free);
        confirmButton = (Button) findViewById(2131296527);
        confirmButton.setOnClickListener(this);

        // Only a value of exactly 1 starts the switch checked; any other value leaves it off.
        if (StringConstants.getIntValue() == 1) {
            freeSwitch.setChecked(true);
        } else {
            freeSwitch.setChecked(false);
        }
    }

    /**
     * mode is captured by the listener and sent both in the request body and to
     * DensitySettingCallback; each call builds a new popup and overwrites mPasswordPopup.
     */
    public final void showPopup(final int mode) {
        mPasswordPopup = new PasswordPopupWindow(this,
                new PasswordPopupWindow.PasswordActionListener() {
                    @Override
                    public void onCancel() {
                        mPasswordPopup.dismiss();
                    }

                    @Override
                    public void onViewClick(View view) {
                        startActivity(new Intent(DensityFreeSettingActivity.this, ModifyPasswordActivity.class));
                    }

                    @Override
                    public void onPasswordEntered(String password, boolean isFinished) {
                        // Nothing is sent until the entry reports finished, so partial input is
                        // ignored.
                        if (isFinished) {
                            final int currentMode = mode;
                            showLoadingDialog();

                            //利用parammap集合封装请求参数
                            ParamMap paramMap = new ParamMap();
                            // The nested map holds three values: the hashed password, a 0 and the
                            // mode. Its build() result is stored in paramMap under one key, so the
                            // body carries a single nested object.
                            ParamMap innerParams = CommonUtils.nestedParams(paramMap, StringDecoder.decode(new byte[]{}, ""));
                            // Only the MD5 hash of the entered password goes into the request.
                            String md5Pwd = AppUtils.md5Encrypt(password);
                            innerParams.put(StringDecoder.decode(new byte[]{}, ""), md5Pwd);
                            innerParams.put(StringDecoder.decode(new byte[]{}, ""), 0);
                            innerParams.put(StringDecoder.decode(new byte[]{}, ""), currentMode);
                            paramMap.put(StringDecoder.decode(new byte[]{}, ""), innerParams.build());

                            ParamMap headerParams = new ParamMap();

                            //二次封装请求参数
                            CommonUtils.buildClient(new byte[]{}, "", headerParams, paramMap)
                                    .postWithTimestamp(StringConstants.densityFreeSettingUrl, headerParams,
                                            new DensitySettingCallback(DensityFreeSettingActivity.this, currentMode));
                        }
                    }
                });

        mPasswordPopup.setErrorVisibility(View.GONE);
        mPasswordPopup.setTipVisibility(View.GONE);
        // 根据可见区域计算弹窗的底部偏移
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int phone = getWindow().getDecorView().getHeight();
        mPasswordPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, phone - rect.bottom);
    }


    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Same id as confirmButton, bound in initData.
            case 2131296527:
                // A checked switch leads to the password flow; an unchecked one shows the
                // explanation dialog.
                if (freeSwitch.isChecked()) {
                    showPopup(DEFAULT_VALUE);
                } else {
                    DialogBuilder dialogBuilder = new DialogBuilder(this);
                    View dialogView = View.inflate(this, R.layout.dialog_how_be_density_free, null);
                    WebView webView = (WebView) dialogView.findViewById(R.id.webView);
                    Button webViewConfirm = (Button) dialogView.findViewById(R.id.confirm_button);
                    ImageView closeView = (ImageView) dialogView.findViewById(R.id.image_view_close);

                    //使js代码能正常执行
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setWebViewClient(new WebViewClient());
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, ""));

                    dialogBuilder.viewWrapper = new DialogViewWrapper(dialogView);
                    dialogBuilder.fullWidth = true;
                    dialogBuilder.setGravity(Gravity.BOTTOM);
                    //弹出框高度为内容区域高度减去50
                    int height = AppUtils.getContentHeight(this) - 50;
                    dialogBuilder.layoutParams.height = height;
                    dialogBuilder.colorRes = 2131099815;
                    dialogBuilder.backgroundRes = R.drawable.bg_dialog_style_a;
                    int width = AppUtils.getWindowWidth(this);
                    dialogBuilder.layoutParams.width = width;
                    // The listener receives the value 1, while the password path uses
                    // DEFAULT_VALUE, which is 0.
                    dialogBuilder.clickListener = new DensityFreeClickListener(this, 1);
                    dialogBuilder.build().show();

                }
                break;
            default:break;
        }
    }


}
