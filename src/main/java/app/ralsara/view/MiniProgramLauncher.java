/*
 * A TimerTask that, when its timer runs it, asks the installed client through the OpenSDK to open
 * a mini program: it creates an IWXAPI for appId, fills a launch request with userName and path,
 * and sends it.
 */
package app.ralsara.view;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TimerTask;

// 拉起小程序
public final class MiniProgramLauncher extends TimerTask {
    public final Context context;
    public final String appId;
    public final String userName;
    public final String path;

    public MiniProgramLauncher(Context context, String appId, String userName, String path) {
        this.context = context;
        this.appId = appId;
        this.userName = userName;
        this.path = path;
    }

    @Override
    public void run() {
        // appId为开发者平台申请到的appID
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Each run builds a new API object and request, and the program type is always the release
        // build.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = userName;
        // 拉起小程序页面的可带参路径,不填默认为主页
        req.path = path;
        // 可选0=正式,1=开发版,2=体验版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // 发起调用
        api.sendReq(req);
    }
}
