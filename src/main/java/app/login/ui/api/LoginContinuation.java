/*
 * Runs the login request as a resumable Kotlin coroutine body and emits the server's reply into a
 * flow collector. Both invoke and create build a fresh copy bound to the same service holder and
 * token, and store the collector on it before it runs. invokeSuspend is a state machine keyed on
 * label. It reads session values and calls LoginApi.login. If that call suspends, it returns and
 * is later resumed with the response, which it then emits.
 */
package app.login.ui.api;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.user.login.tsp.LoginEntry$login$1", f = "LoginEntry.kt", l = {25, 25}, m = "invokeSuspend")
public final class LoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the request, 1 after the request call, 2 after the emit call; any
    // other value makes invokeSuspend throw.
    public int label;
    // Collector kept across suspension so the emit step can reach it after the request resumes.
    public Object flowCollector;
    public final LoginServiceHolder serviceHolder;
    public final String token;

    public LoginContinuation(LoginServiceHolder loginServiceHolder, String str, Continuation<? super LoginContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.serviceHolder = loginServiceHolder;
        this.token = str;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Continuation completion = (Continuation) continuation;
        LoginContinuation loginContinuation = new LoginContinuation(this.serviceHolder, this.token, completion);
        loginContinuation.flowCollector = flowCollector;
        return loginContinuation.invokeSuspend(Unit.INSTANCE);
    }

    // label 0: call the login API, label 1: emit its result, label 2: done
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        FlowCollector collector;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Resuming at label 1 means result is the login response; throwOnFailure rethrows a
            // failed request so it is never emitted.
            collector = (FlowCollector) this.flowCollector;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            collector = (FlowCollector) this.flowCollector;
            LoginApi loginApi = (LoginApi) this.serviceHolder.loginApi.getValue();
            String appKey = StringDecoder.decode(new byte[]{}, "");
            String userToken = this.token;
            String appId = UserSession.getInstance(null).appId;
            StringDecoder.decode(new byte[]{}, "");
            String type = StringDecoder.decode(new byte[]{}, "");
            String deviceId = UserSession.getInstance(null).androidId;
            StringDecoder.decode(new byte[]{}, "");
            // Label and collector are saved before the call so that, if the request suspends,
            // resumption lands on the emit branch with the collector restored.
            this.flowCollector = collector;
            this.label = 1;
            result = loginApi.login(appKey, userToken, appId, type, deviceId, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // No later state reads the collector, so the reference is dropped before emitting.
        this.flowCollector = null;
        this.label = 2;
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoginContinuation loginContinuation = new LoginContinuation(this.serviceHolder, this.token, (Continuation) continuation);
        loginContinuation.flowCollector = obj;
        return (Continuation<Unit>) (Continuation) loginContinuation;
    }
}
