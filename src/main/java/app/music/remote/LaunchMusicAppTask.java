/*
 * Singleton Runnable that asks the music app to start by opening a deep-link intent built from
 * this app's package name. It builds the JSON command {cmd: start, action: 0, packageName},
 * URL-encodes it as UTF-8, puts it in the p query parameter of an activation URI, and starts a
 * VIEW activity in a new task. Exceptions inside the try are printed and swallowed.
 */
package app.music.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.qqmusic.openapi.BuildConfig;

import java.net.URLEncoder;

import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class LaunchMusicAppTask implements Runnable {
    public static final LaunchMusicAppTask INSTANCE = new LaunchMusicAppTask();

    @Override
    public final void run() {
        RemotePlayerClient client = RemotePlayerClient.INSTANCE;
        // Both the context and the package name are fetched before the try, so a failure here is
        // not caught below.
        Context context = client.getAppContext();
        String packageName = client.getAppContext().getPackageName();
        try {
            // With an empty package name, no intent is sent.
            if (!TextUtils.isEmpty(packageName)) {
                JSONObject object = new JSONObject();
                object.put("cmd", "start");
                object.put("action", 0);
                object.put("packageName", packageName);
                // URL-encoding keeps the JSON braces, quotes and colons from breaking the query
                // string.
                String params = URLEncoder.encode(object.toString(), "utf-8");
                String defaultUri = String.format("qqmusicactive://qq.com/aidl?p=%s", params);
                // The third-party TV flavor uses its own activation scheme
                String uri = BuildConfig.FLAVOR.equals("tvForThird")
                        ? String.format("qqmusicactiveForthird://qq.com/aidl?p=%s", params) : defaultUri;
                Intent intent = new Intent();
                // Starting an activity from a context that is not an Activity throws unless this
                // flag is set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(uri));
                // If no app handles the URI, startActivity throws ActivityNotFoundException, which
                // the catch below prints.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RemotePlayerClient.INSTANCE.getAppContext().getPackageName();
    }
}
