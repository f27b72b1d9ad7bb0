/*
 * TimerTask that, when run, asks the WeChat Open SDK to open the release build of a mini program.
 * It creates an IWXAPI for the given app id and sends a WXLaunchMiniProgram request that carries
 * userName and path. BannerClickListener schedules this task with a delay.
 */
package app.solmeria.callback;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TimerTask;

public final class MiniProgramLaunchTask extends TimerTask {
    private final Context context;
    private final String appId;
    private final String userName;
    private final String path;

    public MiniProgramLaunchTask(Context context, String appId,
                                 String userName, String path) {
        this.context = context;
        this.appId = appId;
        this.userName = userName;
        this.path = path;
    }

    @Override
    public void run() {
        // run executes on the Timer's thread, so the API object is created there each time the
        // task fires.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // The release type opens the published version of the mini program, rather than a trial or
        // development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }
}
