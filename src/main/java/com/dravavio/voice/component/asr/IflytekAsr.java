/*
 * Wraps the iFlytek cloud speech recognizer as a single shared AsrComponent. init reuses an
 * existing recognizer or creates and configures a new one, and setAudioSource and updateLexicon
 * need it to exist. start runs one listening session: when an external IAudioSource is set,
 * recordTask runs on a pool thread and pushes audio into the recognizer, while the session
 * listener parses each JSON result with Gson, stitches fragments in sequence order and forwards
 * partial and final text to the IAsrListener. stop, cancel and release each end external capture
 * through stopAudioCapture. Lexicon slots are uploaded one entry at a time, each upload started
 * from the previous one's callback.
 */
package com.dravavio.voice.component.asr;

import android.os.Bundle;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.bean.FRecogResult;
import com.dravavio.voice.component.AsrComponent;
import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.UserWords;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 语音识别
 */
public class IflytekAsr implements AsrComponent {

    private static final String logTag = "a";
    private SpeechRecognizer recognizer;
    private AsrTask task;
    private IAsrListener asrListener;
    private IAudioSource audioSource;
    /**
     * True while recordTask should keep reading. Only start sets it and only stopAudioCapture
     * clears it.
     */
    private boolean listening;
    /**
     * Raised on each start that has an external source. Each recordTask run keeps the value it saw
     * at entry and exits once the field moves on, so an older loop stops when a newer capture
     * begins. It is volatile so the pool thread sees the change.
     */
    private volatile int captureGeneration;
    /**
     * Bytes read from the audio source and written to the recognizer per loop pass.
     */
    private int bufferSize = 1024;

    /**
     * Only InstanceHolder calls this, so the SDK utility is registered once per process, with an
     * appid taken from SdkConfig.clientId.
     */
    private IflytekAsr() {
        SpeechUtility.createUtility(Global.getContext(),
                new StringBuilder("appid=").append(SdkConfig.clientId).toString());
    }

    public static IflytekAsr getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void init(IAsr.InitCallBack callBack) {
        // getRecognizer returns an already created recognizer if there is one, so a repeated init
        // reuses it and skips the parameter setup below.
        SpeechRecognizer mIat = SpeechRecognizer.getRecognizer();
        // Ends any capture still running from an earlier session before the recognizer is replaced
        // or reused.
        stopAudioCapture();
        if (null != mIat) {
            // 复用已创建的识别器
            recognizer = mIat;
            callBack.onInitSucceed();
        } else {
            try {
                // The init code passed to onInit is ignored, so success is reported as soon as
                // creation and the parameter calls return without throwing.
                recognizer = SpeechRecognizer.createRecognizer(Global.getContext(), new InitListener() {
                    @Override
                    public void onInit(int code) {
                    }
                });

                recognizer.setParameter("appid", SdkConfig.clientId);
                recognizer.setParameter("accent", "mandarin");
                // 设置前端点
                recognizer.setParameter("vad_bos", "" + SdkConfig.vadBos);
                // 设置后端点
                recognizer.setParameter("vad_eos", "" + SdkConfig.vadEos);
                recognizer.setParameter("vad_enable", "1");
                // 设置编码
                recognizer.setParameter("text_encoding", "utf-8");
                // 设置采样率
                recognizer.setParameter("sample_rate", "16000");
                recognizer.setParameter("timeout", "" + SdkConfig.speechTimeout);
                recognizer.setParameter("asr_ptt", "0");
                // Asks for progressive results, whose pgs, rg and sn fields are handled in
                // onResult below.
                recognizer.setParameter("dwa", "wpgs");
                if (callBack != null) {
                    callBack.onInitSucceed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onInitError(-2003, e.getMessage());
                }
            }
        }
    }

    @Override
    public void start(final IAsr.IAskTask task) {
        // The cast throws ClassCastException for any IAskTask that is not an AsrTask.
        this.task = (AsrTask) task;
        start();
    }

    @Override
    public void start() {
        // Stopping first clears listening, so a previous recordTask loop ends before the next one
        // starts.
        stopAudioCapture();
        if (null != recognizer) {
            // recordTask runs only with an external source. Otherwise the recognizer takes audio
            // from the source chosen in setAudioSource.
            if (audioSource != null) {
                audioSource.openAudioIn();
                // The counter is raised before listening is set and the task is submitted, so the
                // new run records the new generation and any older loop sees a mismatch and exits.
                captureGeneration++;
                listening = true;
                ThreadFactory.getNormaPool().execute(recordTask);
            }
            // A new listener is created for each session, so its results map always starts empty.
            recognizer.startListening(new RecognizerListener() {
                // Fragments keyed by sn. Because a TreeMap iterates keys in ascending order,
                // joining its values gives the text in sentence order.
                public Map<Integer, FRecogResult> results = new TreeMap<>();
                @Override
                public void onVolumeChanged(int volume, byte[] data) {
                }

                @Override
                public void onBeginOfSpeech() {

                }

                @Override
                public void onEndOfSpeech() {
                    LogUtil.i(logTag, "识别结束");
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {

                    LogUtil.i(logTag, "识别结果:" + recognizerResult.getResultString());

                    // text joins every cw.w of every ws in this fragment only.
                    FRecogResult rs = new Gson().fromJson(recognizerResult.getResultString(), FRecogResult.class);
                    String text = "";
                    if (rs != null && rs.ws != null) {
                        for (FRecogResult.Ws ws : rs.ws) {

                            for (FRecogResult.CW cw : ws.cw) {
                                text = text + cw.w;
                            }
                        }
                    } else {
                        // A result that parses to null or has no ws is dropped: it is neither
                        // stored nor reported.
                        return;
                    }

                    // A later fragment with the same sn overwrites the earlier one.
                    results.put(rs.sn, rs);
                    if (rs.pgs != null) {
                        // rpl 表示替换之前 rg 范围内的结果
                        if (rs.pgs.equals("rpl")) {
                            // rg holds the first and last sn to replace. Example: stored sn 1, 2
                            // and 3, then an rpl fragment with sn 4 and rg [2,3] removes 2 and 3
                            // and keeps 4, so the rebuilt text is sn 1 followed by sn 4.
                            if (rs.rg != null && rs.rg.length >= 2) {
                                int start = -1;
                                int end = -1;
                                // Checks whether each bound of rg is a stored key and stops once
                                // both are found.
                                for (int i : results.keySet()) {
                                    if (i == rs.rg[0]) {
                                        start = i;
                                    }
                                    if (i == rs.rg[1]) {
                                        end = i;
                                    }
                                    if (start != -1 && end != -1)
                                        break;
                                }

                                // Removes every sn from start to end inclusive. Keys in the range
                                // that were never stored are skipped by remove.
                                for (int i = start; i <= end; i++) {
                                    results.remove(i);
                                }
                                // Stored again in case its own sn fell inside the removed range.
                                results.put(rs.sn, rs);

                                // Rebuilds the full text from every stored fragment, in sn order.
                                String finalText = "";
                                for (FRecogResult r : results.values()) {
                                    for (FRecogResult.Ws ws : r.ws) {
                                        for (FRecogResult.CW cw : ws.cw) {
                                            finalText += cw.w;
                                        }
                                    }
                                }
                                LogUtil.i(logTag, "识别结果rpl:" + finalText);
                                if (asrListener != null) {
                                    asrListener.onPartialText(finalText);
                                    // In replace mode the listener gets the whole rebuilt
                                    // text, not just this fragment.
                                    if (isLast) asrListener.onFinishText(finalText);
                                }
                            }
                        } else {
                            // Any other pgs value reports this fragment's text as partial text;
                            // the final text is rebuilt from all stored results.
                            if (asrListener != null) {
                                asrListener.onPartialText(text);
                                if (isLast) {
                                    String finalText = "";
                                    for (FRecogResult r : results.values()) {
                                        for (FRecogResult.Ws ws : r.ws) {
                                            for (FRecogResult.CW cw : ws.cw) {
                                                finalText += cw.w;
                                            }
                                        }
                                    }
                                    asrListener.onFinishText(finalText);
                                }
                            }
                        }
                    } else {
                        // Without pgs, this fragment's text alone is reported, both as partial
                        // text and, on the last result, as final text.
                        if (asrListener != null) {
                            asrListener.onPartialText(text);
                            if (isLast) asrListener.onFinishText(text);
                        }
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    LogUtil.e(logTag, "识别错误:" + speechError.getErrorCode());
                    // For this one error code a fixed phrase is sent as both partial and final
                    // text, and onFinishError is not called.
                    if (speechError.getErrorCode() == 10118) {
                        if (asrListener != null) {
                            asrListener.onPartialText("我话都没说呐");
                            asrListener.onFinishText("我话都没说呐");
                        }
                    } else {
                        LogUtil.e(logTag, "识别遇到错误:" + speechError.getErrorCode() + "=" + speechError.getErrorDescription());
                        // Any other error goes to onFinishError with the SDK's code and
                        // description.
                        if (asrListener != null) {
                            asrListener.onFinishError(speechError.getErrorCode(), speechError.getErrorDescription());
                        }
                    }
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                }
            });
        }
    }

    @Override
    public void stop() {
        // In both stop and cancel the recognizer is told first and external capture ends
        // afterwards.
        if (recognizer != null) {
            recognizer.stopListening();
        }
        stopAudioCapture();
    }

    @Override
    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
        stopAudioCapture();
    }

    @Override
    public void updateLexicon(Map<String, List<String>> slots) {
        // Needs init to have created the recognizer. The entries are copied into a list so the
        // chained upload can walk them by index.
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("text_encoding", "utf-8");
        uploadLexiconEntry(0, new ArrayList<Map.Entry<String, List<String>>>(slots.entrySet()));
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        this.asrListener = listener;
    }

    @Override
    public void setAudioSource(IAudioSource as) {
        // Any running capture is stopped before the source changes, so recordTask never reads from
        // a source that is being replaced.
        stopAudioCapture();
        if (as != null) {
            // -1 goes with recordTask feeding audio through writeAudio; 1 is set when no external
            // source is given.
            recognizer.setParameter("audio_source", "-1");
        } else {
            recognizer.setParameter("audio_source", "1");
        }
        this.audioSource = as;
    }

    /**
     * The recursion ends once index passes the last entry, so an empty map uploads nothing.
     * Example with 3 entries: uploads run for index 0, 1 and 2, then index 3 returns.
     */
    private void uploadLexiconEntry(int index, List<Map.Entry<String, List<String>>> source) {
        if (index > source.size() - 1) {
            return;
        }
        UserWords entryUserWords = new UserWords();
        Map.Entry<String, List<String>> entry = source.get(index);
        // Each entry becomes its own userword lexicon, built from a copy of the entry's word list.
        entryUserWords.putWords(entry.getKey(), new ArrayList<>(entry.getValue()));
        recognizer.updateLexicon("userword", entryUserWords.toString(), new LexiconListener() {
            @Override
            public void onLexiconUpdated(String lexiconId, SpeechError speechError) {
                // Failure and success both move on to the next entry, so one failed upload does
                // not stop the rest.
                if (speechError != null) {
                    LogUtil.e(logTag, new StringBuilder("第").append((index + 1))
                            .append("次上传失败:").append(speechError).toString());
                    uploadLexiconEntry(index + 1, source);
                } else {
                    LogUtil.e(logTag, new StringBuilder("第").append((index + 1))
                            .append("次上传成功").toString());
                    uploadLexiconEntry(index + 1, source);
                }
            }
        });


    }

    @Override
    public boolean isRecognize() {
        // False whenever the recognizer is missing, for example after release.
        return recognizer != null && recognizer.isListening();
    }

    @Override
    public int release() {
        // Capture stops first. The recognizer is then cancelled, stopped and destroyed, and nulled
        // so isRecognize reports false and start does nothing until init runs again.
        stopAudioCapture();
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.stopListening();
            recognizer.destroy();
            recognizer = null;
        }
        return 0;
    }


    private void stopAudioCapture() {
        // Acts only while a capture is active. It removes the task from the pool and clears
        // listening, which ends a loop that is already running.
        if (audioSource != null && listening) {
            audioSource.closeAudioIn();
            ThreadFactory.getNormaPool().remove(recordTask);
            listening = false;
        }
    }

    // 从外部音频源读取数据并写入识别器
    public Runnable recordTask = new Runnable() {
        @Override
        public void run() {

            if (audioSource != null) {
                // Snapshot of bufferSize, so one run always uses the same chunk length.
                int bufsize = bufferSize;
                byte[] audioData = new byte[bufsize];
                LogUtil.i(logTag, "start read");
                if (asrListener != null) {
                    asrListener.onRecordStart();
                }
                // Runs on the pool thread until stopAudioCapture clears listening or a later start
                // begins a new capture. The record start and stop callbacks bracket the loop.
                final int generation = captureGeneration;
                while (listening && generation == captureGeneration) {

                    audioSource.readData(audioData, bufferSize);
                    LogUtil.i(logTag, "audioData:" + bufsize);
                    // Read into a local so that a release nulling the field between the check and
                    // the call cannot cause a NullPointerException; after release the audio is
                    // simply not written.
                    SpeechRecognizer current = recognizer;
                    if (current != null) {
                        current.writeAudio(audioData, 0, bufsize);
                    }
                }
                LogUtil.i(logTag, "stop read");
                // Fires when the loop ends either way: through stopAudioCapture or because a newer
                // capture started.
                if (asrListener != null) {
                    asrListener.onRecordStop();
                }
            }
        }
    };

    /**
     * The instance is created when the holder class is first used, which the JVM does once and
     * thread-safely.
     */
    public static class InstanceHolder {
        private static IflytekAsr instance = new IflytekAsr();

        public static IflytekAsr getInstance() {
            return instance;
        }
    }
}
