/*
 * Identity-number check for a chosen account, using a custom on-screen keyboard. The account comes
 * in as a Parcelable extra; its province and a masked name (a decoded prefix plus the name's last
 * character) are shown. Confirm posts the entered number with channel code, the account's
 * third-party id and category code to verifyCertnumUrl, handled by VerifyCertnumCallback. The rest
 * manages the custom keyboard: the KeyboardView is located under the content layout, immediately
 * and again whenever a fragment view is created, and its top edge is stored. Touch dispatch and
 * the back key use that value and view to hide the keyboard or let touches through.
 */
package com.mellavan.mssclient.ewallet;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;
import com.mellavan.mssclient.view.customkeyboard.KeyboardEditText;

import java.util.Map;

import androidx.fragment.app.FragmentManager;

import app.json.JsonUtils.ResponseParser;
import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.VerifyCertnumCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.wallet.core.util.ItemSelectListener;

import selbevia.obfuscator.StringDecoder;

public class ChoiceAccountVerifyIDActivity extends BaseActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public TextView tvProvince;
    public TextView tvName;
    public KeyboardEditText etIdCard;
    public Button btnConfirm;
    public CsrsmyByMobilephoneInfo.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    public void initViews() {
        // initViews dereferences tvProvince and tvName, so it relies on initData having run first;
        // a missing extra leaves the labels untouched, but confirm would then fail on the null
        // dataBean.
        dataBean = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (dataBean != null) {
            tvProvince.setText(dataBean.getProvname());
            String lastName = StringDecoder.decode(new byte[]{}, "")
                    + dataBean.getName().substring(dataBean.getName().length() - 1);
            tvName.setText(lastName);
        }
    }

    public FrameLayout rootLayout;
    public KeyboardView keyboardView;
    /**
     * Stays 0 until the keyboard is found and laid out; touch dispatch treats 0 as unknown and
     * skips the keyboard-area check.
     */
    public int keyboardTop; // 键盘在页面中的绝对位置

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        tvProvince = (TextView) findViewById(R.id.tv_province);
        tvName = (TextView) findViewById(R.id.tv_name);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        etIdCard = (KeyboardEditText) findViewById(R.id.et_id_card);
        btnConfirm.setOnClickListener(this);
        //设置输入内容的显示方式
        etIdCard.setTransformationMethod(new ItemSelectListener());

        rootLayout = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        // 注册Fragment生命周期回调
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // With recursive false, only fragments managed directly by this activity's fragment
        // manager trigger the callback, not their child fragments. The immediate call below
        // handles a keyboard view that already exists.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false);
        adjustForKeyboard();
    }


    // 添加Fragment生命周期回调
    public FragmentManager.FragmentLifecycleCallbacks fragmentCallback = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            adjustForKeyboard();
        }
    };

    /**
     * Returns silently if the keyboard view is not in the layout yet; the fragment callback calls
     * it again later.
     */
    public final void adjustForKeyboard() {
        // 查找键盘视图
        KeyboardView foundView = (KeyboardView) rootLayout.findViewById(R.id.ke_view_keyboard_id);
        if (foundView == null) {
            return;
        }
        keyboardView = foundView;
        // 延迟获取键盘位置（确保视图已完全加载）
        keyboardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The position is only final after layout, hence the global layout listener. Once
                // the keyboard's top is above the screen bottom, both the listener and the
                // fragment callback are removed. For example, with a 2000-pixel screen a top of
                // 1400 stops listening, while a top of 2000 keeps it.
                int[] location = new int[2];
                keyboardView.getLocationInWindow(location);
                keyboardTop = location[1];
                // 获取屏幕总高度
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int mTotalHeight = displayMetrics.heightPixels;
                if (keyboardTop < mTotalHeight) {
                    keyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 取消注册回调
                    getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallback);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 键盘区域处理
        if (keyboardTop > 0 && event.getY() > keyboardTop) {
            return super.dispatchTouchEvent(event);
        }
        //  获取当前获得焦点的view
        View view = getCurrentFocus();
        //  手指抬起时
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The flag ends up true only when the focused view is an EditText and the tap lands
            // strictly outside its window bounds. With no focused view the instanceof check fails,
            // so the flag stays false and the null view is never used below.
            boolean isClickInEditText = false;
            if (view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();

                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 坐标在EditText内
                    isClickInEditText = false;
                } else {
                    // 坐标不在EditText内
                    isClickInEditText = true;
                }
            }

            // 点击位置在EditText外
            if (isClickInEditText) {
                // 判断是否是自定义键盘的EditText，如果是，则隐藏键盘
                if (view instanceof KeyboardEditText) {
                    KeyboardEditText keyboardEditText = (KeyboardEditText) view;
                    keyboardEditText.hideKeyboard(); // 隐藏自定义键盘
                }
                // 隐藏系统软键盘
                IBinder token = view.getWindowToken();
                if (token != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                view.clearFocus(); // 清除焦点
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            // Hides the keyboard as the first back action; INVISIBLE keeps its layout space and
            // position, so keyboardTop stays valid.
            keyboardView.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // A blank or whitespace-only entry shows a toast and sends nothing.
                String idCard = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    Toast.makeText(ChoiceAccountVerifyIDActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog();
                ParamMap paramMap = new ParamMap();

                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getChannelCode());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), idCard);
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), dataBean.getSysthirduid());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getCategoryCode());

                // The map is serialized and parsed back into a plain Map before
                // AppUtils.buildSignedParams signs it.
                ParamMap params = AppUtils.buildSignedParams((Map) ResponseParser.parse(paramMap.serialize()));

                StringDecoder.decode(new byte[]{}, "");
                params.serialize();

                // The entered number is handed to the callback as well as sent.
                ApiClient.getInstance().postWithTimestamp(StringConstants.verifyCertnumUrl, params,
                        new VerifyCertnumCallback(this, idCard));
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除回调
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallback);
    }
}
