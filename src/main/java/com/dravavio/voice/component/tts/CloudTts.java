/*
 * Speaks text through a cloud synthesis service reached by SpeechApi. play needs an access token
 * younger than one hour; if there is none, fetchTokenAndPlay requests one, stores it with its time
 * and calls play again. A synthesis response is saved to a fixed mp3 file in the cache temp
 * directory and played with MediaPlayer, and the completion result is mapped to callback codes.
 * init must run first to create that directory and the player. pause, stop and release also cancel
 * the request in flight, which is tracked in currentCall.
 */
package com.dravavio.voice.component.tts;

import android.net.Uri;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.api.RetrofitFactory;
import com.dravavio.comm.media.IMediaPlayer;
import com.dravavio.comm.media.MediaPlayer;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.SPUtils;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.voice.bean.HResponse;
import com.dravavio.voice.component.TtsComponent;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 云端tts
 */
public class CloudTts implements TtsComponent {

    public static String logTag = "b";
    private Call<ResponseBody> currentCall;

    /**
     * Read from saved preferences once, when the singleton is built, and sent as the per
     * parameter.
     */
    public int voiceType = (int) SPUtils.get("HunterPer", 0);

    /**
     * Sent as the eper parameter.
     */
    public int personExtra = 30;
    private String token;

    /**
     * Time the token was stored, in milliseconds. play compares it with tokenValidMillis.
     */
    private long lastTokenTime;

    // token 有效期：1 小时
    private long tokenValidMillis = 60 * 60 * 1000;
    private MediaPlayer mediaPlayer;


    /**
     * Built with the shared interceptors from ApiFactory.
     */
    private final SpeechApi api;

    private CloudTts() {
        List interceptors = ApiFactory.getInstance().getCommInterceptor();

        api = RetrofitFactory.getInstance()
                .createRetrofit("https://speech.ainirobot.com/", interceptors)
                .create(SpeechApi.class);

    }

    public static CloudTts getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void init(ITTS.InitCallBack callBack) {
        // The same base path plus temp/hunterTts.mp3 is where play saves each response.
        String path = Global.getExternalCacheDir() + "temp";
        File f = new File(path);
        if (!f.exists()) {
            boolean mkdirs = f.mkdirs();
            LogUtil.i(logTag, "mkdirs:" + mkdirs);
        }
        // Checking again catches a failed mkdirs: init reports -21 and leaves mediaPlayer null, so
        // a later play reports -2.
        if (!f.exists()) {
            if (callBack != null) {
                LogUtil.i(logTag, "HunterTTSI:InitFail");
                callBack.onInitError(-21, "创建文件失败");
            }
            return;
        }
        mediaPlayer = new MediaPlayer();
        if (callBack != null) {
            LogUtil.i(logTag, "HunterTTSI:InitSucceed");
            callBack.onInitSucceed();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Cancelling makes Retrofit call onFailure, so a pending synthesis reports -1 instead of
        // starting playback.
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

    @Override
    public void play(String text, final ITTS.ITTSCallBack callback) {
        if (mediaPlayer == null) {
            if (callback != null) {
                callback.onResult(-2);
            }
            return;
        }
        // The token is fresh when it is non-empty and at most 3,600,000 ms old. Example: a token
        // stored at time T is reused until T+3,600,000; a play at T+3,600,001 fetches a new one.
        if (!TextUtils.isEmpty(token) && System.currentTimeMillis() - lastTokenTime <= tokenValidMillis) {

            HashMap<String, String> para = new HashMap<>();
            para.put("tex", text);
            para.put("per", "" + voiceType);
            para.put("eper", "" + personExtra);
            para.put("cuid", "YOUR_CUID");
            para.put("pdt", "YOUR_PDT");
            para.put("lan", "zh-CN");
            para.put("vol", "30");
            para.put("spd", "6");
            para.put("rate", "5");
            para.put("token", token);
            // A new random UUID for each request.
            para.put("sn", UUID.randomUUID().toString());
            // Overwritten on each request, so pause, stop and release cancel only the latest call.
            currentCall = api.synthesize(para);
            currentCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        InputStream inputStream = body.byteStream();
                        // Every synthesis overwrites the same file, and the body is saved before
                        // playback starts.
                        FileUtil.saveFile(Global.getExternalCacheDir() + "temp/hunterTts.mp3", inputStream);
                        LogUtil.i(logTag, "inputStream:" + inputStream);
                        Uri uri = Uri.parse(Global.getExternalCacheDir() + "temp/hunterTts.mp3");
                        mediaPlayer.play(Global.getContext(), uri, new IMediaPlayer.OnMediaPlayerCallBackListener() {

                            @Override
                            public void onCompletion(int result) {
                                // Completion result 0 is reported as 0; any other result is
                                // reported as -1.
                                if (callback == null) return;
                                switch (result) {
                                    case 0:
                                        callback.onResult(0);
                                        break;
                                    case 1:
                                        callback.onResult(-1);
                                        break;
                                    default:
                                        callback.onResult(-1);
                                }
                            }
                        });
                    } else if (callback != null) {
                        callback.onResult(-1);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (callback != null) {
                        callback.onResult(-1);
                    }
                }
            });
        } else {
            fetchTokenAndPlay(text, callback);
        }

    }

    private void fetchTokenAndPlay(final String text, final ITTS.ITTSCallBack callback) {
        Map<String, String> params = new HashMap<>();
        // The token request is sent with an empty query map.
        final Call<HResponse> call = api.requestToken(params);
        call.enqueue(new Callback<HResponse>() {
            @Override
            public void onResponse(Call<HResponse> call, Response<HResponse> response) {
                HResponse body = response.body();
                LogUtil.i(logTag, "getToken_onResponse:" + body);
                if (body != null) {
                    String code = body.getCode();
                    LogUtil.i(logTag, "getToken_onResponse code:" + code);
                    // Only a "success" code stores the token. The play call then finds a fresh
                    // token and goes on to synthesis.
                    if ("success".equals(code)) {
                        token = body.getToken();
                        lastTokenTime = System.currentTimeMillis();
                        LogUtil.i(logTag, "getToken_onResponse");
                        play(text, callback);
                        return;
                    }
                }
                // A null body or any other code ends with -1, and no synthesis is attempted.
                if (callback != null) {
                    callback.onResult(-1);
                }
            }

            @Override
            public void onFailure(Call<HResponse> call, Throwable t) {
                t.printStackTrace();
                LogUtil.i(logTag, new StringBuilder("getToken_onResponse:").append(t.getMessage()).toString());
                if (callback != null) {
                    callback.onResult(-1);
                }
            }
        });
    }

    @Override
    public void play(ITTS.ITTSTask task, ITTS.ITTSCallBack callback) {

    }

    @Override
    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }
    }

    @Override
    public int setVolume(float v) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(v);
        }

        // Returns 0 whether or not a player exists.
        return 0;
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (currentCall != null) {
            currentCall.cancel();
        }

    }

    @Override
    public int release() {
        // Nulling the player makes later play calls report -2 until init runs again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (currentCall != null) {
            currentCall.cancel();
        }
        return 0;
    }

    public static class InstanceHolder {
        private static CloudTts instance = new CloudTts();

        public static CloudTts getInstance() {
            return instance;
        }
    }
}
