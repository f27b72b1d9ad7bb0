/*
 * Base for audio processors: each one is moved through the ProcessorState lifecycle by messages,
 * drives one shared echo recorder and reports errors to its AudioSink. init checks the scope's
 * auth profile. It builds a per-processor barrier and a main-looper handler, and registers the
 * processor with the shared MessagePool; the first processor to register starts the pool's single
 * worker thread. handleLifecycle moves state from IDLE to NEWED (through the barrier and
 * InitTask), then to RUNNING and back. This depends on init having built the barrier, handler and
 * pool first. release drops the processor's pending messages and stops the worker once the last
 * processor leaves.
 */
package app.context;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quavador.common.AITimer;
import com.quavador.common.Util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.config.ApiException2;
import analysis.upload.AnalysisProxy;
import app.auth.register.AppSettings;
import app.core.auth.AppStore;
import app.auth.register.ProfileState;
import app.audio.sink.AudioSink;
import app.file.Logger2;
import app.config2.BaseParams;
import app.asr.contract.AudioSource;
import app.asr.contract.AudioStream;
import app.core.recorder.EchoAudioStream;
import app.asr.contract.EchoSession;
import app.asr.request.BaseRequest;

import org.json.JSONObject;

public abstract class ContextTask implements AudioSource, MessageTarget {
    /**
     * The chained assignment also sets state to STATE_IDLE, so state is never null before the
     * first transferState.
     */
    public ProcessorState initialState = state = ProcessorState.STATE_IDLE;
    public JSONObject params;
    public boolean stopped = false;
    public String tag;
    public AudioSink callback;
    public int threadCount = 1;

    /**
     * Created in init with threadCount parties and InitTask as its action; awaitBarrier on MSG_NEW
     * trips it.
     */
    public CyclicBarrier barrier;
    public BaseParams settings;

    public Handler handler;
    public MessagePool messagePool;
    public Context context;

    /**
     * Volatile because it is written by transferState and by InitTask (the barrier action) and
     * read by handleLifecycle and logInvalidState.
     */
    public volatile ProcessorState state;
    public AppStore authInfo;
    public ProfileState authState;

    public Queue<byte[]> audioQueue = new LinkedList<>();
    public int frameCount = 0;
    public AudioStream recorder;
    public int maxCacheSize = 112 * 1000;
    public volatile boolean enabled = true;
    public volatile boolean oneShotEnabled = true;
    public Object lock = new Object();
    public String userId = "1";
    public String productId = "aihome";

    public volatile boolean cancelled = false;

    public long startTime = 0L;
    public String scope = null;

    /**
     * pcmCount, pcmLock and pcmQueue form one buffer that AudioDumpTask drains and resets under
     * pcmLock.
     */
    public int pcmCount = 0;
    public int maxPcmSize = 160000;
    public Object pcmLock = new Object();
    public Queue<byte[]> pcmQueue = new LinkedList<>();
    public boolean dumpEnabled = false;

    public boolean recording = true;
    public String processorTag = "BaseProcessor";
    /**
     * init resets this to -1, and checkTrial treats only 0 as allowing one more run on an invalid
     * trial profile.
     */
    public int trialCount = -1;
    /**
     * Also serves as the monitor in transferState, so each log line shows the state it replaced.
     */
    public byte[] emptyBytes = new byte[0];

    /**
     * Shut down and set to null in release, so a second release skips it.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public MusicPlayerManager noSpeechTask = null;
    public MaxSpeechTimeoutTask wakeupTask = null;

    /**
     * True when the audio slot for id 1 or id 2 from AnalysisProxy is enabled.
     */
    public static boolean isAnyAudioActive() {
        if (AnalysisProxy.getInstance().getAudio(1).isEnabled() || AnalysisProxy.getInstance().getAudio(2).isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * Any earlier timeout task is cancelled first, so at most one is pending. A new task is always
     * stored, but it is scheduled only when readTimeout > 0; with 0 or less it never fires.
     */
    public final void startNoSpeechTimeout(BaseRequest baseRequest) {
        if (noSpeechTask != null) {
            noSpeechTask.cancel();
            noSpeechTask = null;
        }
        noSpeechTask = new MusicPlayerManager(this);
        try {
            if (baseRequest.readTimeout > 0) {
                Logger2.info(processorTag, "VAD.TIMEOUT");
                Logger2.info(processorTag, "start no Speech timeout task time is set to:" +
                        baseRequest.readTimeout);
                AITimer.getInstance().schedule(noSpeechTask, baseRequest.readTimeout);
            }

        } catch (IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
        }
    }

    /**
     * Copies each named asset in order. It returns 0 when there are none or all succeed, and stops
     * at the first -1 and returns it. Any other result counts as success. The -1 reaches
     * awaitBarrier, which marks the processor stopped.
     */
    public final int copyResources(BaseParams param) {
        String[] resources = param.resourceNames;
        if (resources == null || resources.length <= 0) {
            return 0;
        }
        for (String resource : resources) {
            int result = Util.copyResource(this.context, resource, null);

            if (result == -1) {
                Logger2.warn(processorTag, "file " + resource + " not found in assest folder, " +
                        "Did you forget add it?");
                return result;
            }
        }
        return 0;
    }

    /**
     * Lazily creates the process-wide EchoAudioStream under its class lock and binds it only if
     * its session has no source yet. The first caller's source and sample rate therefore win, and
     * later callers get the same instance unchanged. The sample rate comes from a default
     * BaseRequest, not the request being started.
     */
    public final AudioStream createRecorder(AudioSource audioSource) {
        Logger2.debug(processorTag, "createRecorder");
        BaseRequest baseRequest1 = new BaseRequest();
        SampleRate sampleRate = baseRequest1.audioConfig.audioFormat;
        synchronized (EchoAudioStream.class){
            if (EchoAudioStream.instance == null) {
                EchoAudioStream.instance = new EchoAudioStream();
            }
            EchoAudioStream instance = EchoAudioStream.instance;
            boolean nullAudioSrc;
            EchoSession session = instance.session;
            synchronized (session) {
                nullAudioSrc = session.audioSource == null;
            }
            if (nullAudioSrc) {
                instance.session.bind(sampleRate, audioSource);
            }
            return EchoAudioStream.instance;
        }
    }

    public abstract void onNoSpeechTimeout();

    /**
     * stopped is set before waiting so that InitTask, which runs when the barrier trips, reports
     * failure. With threadCount 1 the caller trips the barrier itself, and InitTask runs on this
     * thread before await returns. When init skipped the barrier (invalid auth), this does
     * nothing.
     */
    public final void awaitBarrier(int result) {
        if (result == -1) {
            this.stopped = true;
        }
        try {
            if (barrier != null) {
                barrier.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that await cleared.
            Thread.currentThread().interrupt();
        } catch (BrokenBarrierException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the log read and the write are serialized; readers of state do not take this lock.
     */
    public final void transferState(ProcessorState newState) {
        synchronized (this.emptyBytes) {
            Logger2.info(this.processorTag,
                    "transfer:" + this.state
                            + " to:" + newState);
            this.state = newState;
        }
    }

    /**
     * Delivered on the main looper through the CallbackHandler made in init. It does nothing when
     * handler is null: before init, after release, or when auth was invalid.
     */
    public final void sendMessage(MessageType msg, Object obj) {
        if (handler != null) {
            Map<String, String> sdkParams = AppGlobals.params;
            Message message = Message.obtain(handler, msg.code, obj);
            message.sendToTarget();
        }
    }

    public final void postMessage(MessageType2 msgType, Object msgObj) {
        if (messagePool != null) {
            Message message = new Message();
            message.what = msgType.what;
            message.obj = msgObj;
            // The sender is recorded before queuing so release can find this processor's messages
            // and remove them from both the map and the queue.
            messagePool.pendingMessages.put(message, this);
            messagePool.messageQueue.enqueue(message);
        }
    }

    public abstract void onMessage(MessageType2 msgType, Message msg);

    /**
     * The handling the processors share: get ready (MSG_NEW), run the recorder for the request
     * from MSG_START to MSG_STOP or MSG_CANCEL, free everything on MSG_RELEASE and hand errors to
     * the callback.
     */
    public final void handleLifecycle(MessageType2 msgType, Object obj, BaseRequest request) {
        switch (msgType) {
            case MSG_NEW:
                if (state == ProcessorState.STATE_IDLE) {
                    awaitBarrier(copyResources(settings));
                } else {
                    logInvalidState("new");
                }
                break;
            case MSG_START:
                // Because of short-circuiting, checkTrial, which may consume a trial use, runs
                // only when state is NEWED.
                if (state == ProcessorState.STATE_NEWED && checkTrial(authState)) {
                    // The recorder must be assigned before startRecorder, which reads the field;
                    // RUNNING is set only after the recorder and the timeout are started.
                    recorder = createRecorder(this);
                    startRecorder(request, this);
                    startNoSpeechTimeout(request);
                    transferState(ProcessorState.STATE_RUNNING);
                } else {
                    logInvalidState("start");
                }
                break;
            case MSG_STOP:
            case MSG_CANCEL:
                // Outside RUNNING both messages are ignored without logging.
                if (state == ProcessorState.STATE_RUNNING) {
                    releaseRecorder(this);
                    transferState(ProcessorState.STATE_NEWED);
                }
                break;
            case MSG_RELEASE:
                onRelease();
                break;
            // Unlike the other cases, this runs in any state and then forwards the error to the
            // main-thread handler.
            case MSG_ERROR:
                releaseRecorder(this);
                transferState(ProcessorState.STATE_NEWED);
                sendMessage(MessageType.MSG_ERROR, obj);
                break;
            default:
                break;
        }
    }

    public abstract void onRelease();

    public final void init(AudioSink audioSink, Context context, String tag) {
        this.processorTag = tag;
        Logger2.debug(tag, "new " + tag);
        this.stopped = false;
        this.trialCount = -1;
        this.callback = audioSink;
        Logger2.info(tag, "current scope is -> " + this.scope);
        this.authInfo = AppSettings.getInstance().getStore();
        // authState must be non-null here because toString is called on it below.
        this.authState = this.authInfo.getProfile(this.scope);
        this.context = context;
        Logger2.info(tag, "authstate: " + this.authState.toString());
        if (this.authState.valid) {
            Logger2.info(tag, "threadCount: " + this.threadCount);
            // The barrier and handler are built only once; a repeated init reuses them, with the
            // party count taken from threadCount at first creation.
            if (this.barrier == null) {
                this.barrier = new CyclicBarrier(this.threadCount, new InitTask(this));
            }
            if (handler == null) {
                Looper looper = this.context.getMainLooper();
                handler = new CallbackHandler(this, looper);
            }
            MessagePool messagePool = MessagePool.instance;
            this.messagePool = messagePool;
            synchronized (messagePool) {
                // state 2 marks a pool whose worker has been shut down
                while (messagePool.poolState.get() == 2) {
                    Logger2.info("MessageProcess", "threadPool is not null");
                    try {
                        Thread.sleep(2L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The processor is added to the list under the pool lock, so release, which uses
                // the same lock, sees a consistent list when deciding whether to stop the worker.
                messagePool.processors.add(this);
                // first processor starts the shared worker thread
                if (messagePool.poolState.get() == 0) {
                    messagePool.poolState.set(1);
                    Logger2.verbose("MessageProcess", "threadPool execute");
                    (messagePool.executor = Executors.newSingleThreadExecutor(
                            new NamedThreadFactory2("MessageProcess"))).execute(messagePool);
                }
            }
        } else {
            notifyAuthError(this.authState);
        }
    }

    /**
     * Does nothing without a recorder. If getOffset throws, it posts error 70903 to the pool and
     * returns before any pause or resume. The tag checks compare the exact tag given to init.
     * Example: "WakeupProcessor" with useSsl pauses; any other tag with useSsl resumes; without
     * useSsl neither happens.
     */
    public final void startRecorder(BaseRequest baseRequest, AudioSource audioSource) {
        Logger2.debug(processorTag, "startRecorder");
        if (recorder != null) {
            try {
                recorder.getOffset(audioSource);
            } catch (Exception e) {
                e.printStackTrace();
                postMessage(MessageType2.MSG_ERROR, new ApiException2(70903,
                        "录音失败!", null));
                return;
            }

            // Wakeup and voiceprint modules pause the recorder in oneshot mode
            boolean isWakeup = TextUtils.equals(processorTag, "WakeupProcessor");
            boolean isVoiceprint = TextUtils.equals(processorTag, "VprintProcessor");
            boolean isWakeupOrVoiceprint = isWakeup || isVoiceprint;
            if (isWakeupOrVoiceprint && baseRequest.useSsl) {
                Logger2.info(processorTag, "is wakeup module and use oneshot function");
                recorder.pause();
                return;
            }

            // Other modules resume the recorder in oneshot mode to get the cached audio
            if (baseRequest.useSsl) {
                Logger2.info(processorTag, "use oneshot function and send cache data");
                recorder.resume();
            }
        }
    }

    /**
     * Only trial profiles with a timesLimit other than -1 are checked, against a fresh profile
     * read from the store rather than the argument. Valid: a use is marked and it returns true.
     * Invalid with trialCount 0: a use is marked and it returns true. Otherwise the auth error is
     * reported and it returns false.
     */
    public final boolean checkTrial(ProfileState state) {
        if (state.authType == ProfileState.AuthType.TRIAL && state.timesLimit != -1) {
            ProfileState authState =
                    AppSettings.getInstance().getStore().getProfile(this.scope);
            if (!authState.valid) {
                if (trialCount == 0) {
                    AppSettings.getInstance().getStore().markUsed(this.scope);
                    return true;
                }
                notifyAuthError(authState);
                return false;
            } else {
                AppSettings.getInstance().getStore().markUsed(this.scope);
            }
        }
        return true;
    }

    /**
     * A null profile gives error 70900 with a fixed message; otherwise the profile's errId and
     * text are copied. The error is dropped when no callback is set.
     */
    public final void notifyAuthError(ProfileState authState) {
        ApiException2 exception = new ApiException2();
        if (authState == null) {
            exception.errId = 70900;
            exception.error = "SDK尚未初始化，请初始化并授权成功后使用";
        } else {
            exception.setErrId(authState.authErrMsg.errId);
            exception.error = authState.authErrMsg.error;
        }

        if (this.callback != null) {
            this.callback.setFormat(exception);
        }
    }

    public final void logInvalidState(String msg) {
        Logger2.error(processorTag, "Invalid State：" + state.name() + " when MSG: " + msg);
    }

    /**
     * Both timer tasks are cancelled first so neither can fire after the stop. The recorder is
     * released and cleared only when isReady holds for this source; otherwise the field is kept.
     */
    public final void releaseRecorder(AudioSource audioSource) {
        Logger2.debug(processorTag, "unRegisterRecorderIfIsRecording");
        if (wakeupTask != null) {
            wakeupTask.cancel();
            wakeupTask = null;
        }
        cancelNoSpeechTimeout();
        if (recorder != null) {
            if (recorder.isReady(audioSource)) {
                Logger2.info(processorTag, "detect recording , stop recorder!");
                recorder.release(audioSource);
                recorder = null;
                Logger2.debug(processorTag, "releaseRecorder");
            }
        }
    }

    /**
     * After this, sendMessage, postMessage and awaitBarrier do nothing, because handler,
     * messagePool and barrier are null.
     */
    public void release() {
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
        if (recorder != null) {
            recorder = null;
        }
        if (context != null) {
            context = null;
        }
        if (messagePool != null) {
            synchronized (messagePool) {
                messagePool.processors.remove(this);
                Iterator<Map.Entry<Message, MessageTarget>> iterator =
                        messagePool.pendingMessages.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Message, MessageTarget> entry = iterator.next();
                    if (equals(entry.getValue())) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while scanning pendingMessages.
                        iterator.remove();
                        messagePool.messageQueue.queue.remove(entry.getKey());
                    }
                }
                // last processor gone: stop the shared worker thread
                if (messagePool.processors.isEmpty() && messagePool.poolState.get() == 1) {
                    ExecutorService executor = messagePool.executor;
                    if (executor != null && !executor.isShutdown()) {
                        Logger2.verbose("MessageProcess", "threadPool shutdown");
                        messagePool.executor.shutdown();
                        messagePool.executor = null;
                    }
                    messagePool.poolState.set(2);
                }
            }
            messagePool = null;
        }
        if (handler != null) {
            handler = null;
        }
        if (barrier != null) {
            barrier = null;
        }
    }

    public final void cancelNoSpeechTimeout() {
        if (noSpeechTask != null) {
            noSpeechTask.cancel();
            noSpeechTask = null;
        }
    }
}
