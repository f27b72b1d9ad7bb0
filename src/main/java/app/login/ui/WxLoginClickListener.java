/*
 * Starts WeChat authorization from WxLoginFragment: after making sure the API object is set up, it
 * either sends an auth request with a scope and state or, if WeChat is not installed, shows a
 * dialog.
 */
package app.login.ui;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * 点击事件监听
 */
public final class WxLoginClickListener implements View.OnClickListener {

    public final WxLoginFragment host;

    public WxLoginClickListener(WxLoginFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        WxLoginFragment host = this.host;
        // Called first so that wxApi is ready for the checks below.
        host.ensureWxApi();
        //  判断微信是否安装
        if (host.wxApi.isWXAppInstalled()) {
            //  显示等待提示
            UiHelper.showOrUpdateProgress(host.requireActivity(), StringDecoder.decode(new byte[]{}, ""));

            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{}, "");
            req.state = StringDecoder.decode(new byte[]{}, "");
            // The progress shown above is not hidden here; the authorization reply arrives through
            // the WeChat SDK callback.
            host.wxApi.sendReq(req);
        } else {
            // 未安装微信，弹窗提示
            UiHelper.showConfirmDialog$default(host.requireActivity(), StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
        }
    }
}
