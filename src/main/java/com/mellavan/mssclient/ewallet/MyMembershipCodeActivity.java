/*
 * Shows the member's name and a masked member number, and requests the membership code from
 * MEMBERSHIP_CODE_URL with signed parameters. MembershipCodeCallback receives this activity, and
 * codeImage is the only view kept as a field. The back button closes the screen.
 */
package com.mellavan.mssclient.ewallet;

import app.json.JsonUtils.ParamMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mellavan.mssclient.R;

import java.util.HashMap;
import java.util.Map;

import app.common.util.CommonUtils;
import app.statusbar.util.StatusBarUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.MembershipCodeCallback;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class MyMembershipCodeActivity extends BaseActivity {

    public ImageView codeImage;

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_membership_qrcode_layout;
    }

    @Override
    public void initViews() {

        // Opened before the request; this class has no code that closes it.
        showLoadingDialog();

        Map<String,Object> map = new HashMap<>();
        map.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringThirteen());
        map.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringTwelve());

        // Signs the two parameters before posting.
        ParamMap pr = AppUtils.buildSignature(map);
        ApiClient.getInstance().postWithTimestamp(StringConstants.MEMBERSHIP_CODE_URL , pr, new MembershipCodeCallback (this));
    }

    @Override
    public void initData() {
        StatusBarUtils.setupStatusBar(this, null);

        findViewById(R.id.backButton).setOnClickListener(this);

        TextView memberName = (TextView) findViewById(R.id.memberName);
        TextView codeView = (TextView) findViewById(R.id.codeView);
        codeImage = (ImageView) findViewById(R.id.codeImage);

        String name = StringConstants.getStringSeventeen();
        // The value from getStringSeventeen goes into codeView, not into memberName.
        codeView.setText(name);

        String num = StringConstants.getStringSeven();
        //保留前3位和第8位起的内容，中间部分替换
        StringBuilder showNum = new StringBuilder().append(StringDecoder.decode (new byte[] {}, "")).append(num.substring(0,3)).append(StringDecoder.decode (new byte[] {}, "")).append(num.substring(7,num.length()));

        // Receives the masked builder together with memberName.
        CommonUtils.appendDecodedText(new byte[] { 17 }, "", showNum, memberName);

    }

    @Override
    public void onClickEvent(View v) {
        // The back button only closes the screen; no result is set.
        if(v.getId() == R.id.backButton){
            finish();
        }
    }
}
