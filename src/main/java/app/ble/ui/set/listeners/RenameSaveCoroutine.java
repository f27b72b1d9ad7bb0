/*
 * Coroutine body that runs the rename request and passes its outcome to the screen, as a state
 * machine keyed on label. First it builds a Flow from DisplayNameCoroutine using the request map.
 * Next it adds RenameNoopCoroutine with onStart, wraps that in CatchFlow with RenameErrorHandler,
 * and adds RenameCompletionHandler with onCompletion. Finally it collects the result into
 * RenameResultCallback. The activity, the ContextTask holder and the map come from
 * RenameClickListener and are copied unchanged into each new instance.
 */
package app.ble.ui.set.listeners;

import com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.veltebex.livedata.DisplayNameCoroutine;
import app.veltebex.livedata.ContextTask;

import support.kt.util.LazyFactory;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.coroutines.flow.CatchFlow;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity$initView$1$1", f = "ChangeDeviceNameActivity.kt", l = {
        65,
        125
}, m = "invokeSuspend")
public final class RenameSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeDeviceNameActivity activity;
    // Holds the ContextTask from RenameClickListener, and the body only checks that it is
    // non-null.
    public final Ref.ObjectRef<ContextTask> flow;
    // Request fields built by RenameClickListener and handed unchanged to DisplayNameCoroutine.
    public final HashMap<String, Object> params;

    // Resume point: 0 before the flow is built, 1 after it is built, 2 once collection has begun;
    // any other value makes invokeSuspend throw IllegalStateException.
    public int label;

    public RenameSaveCoroutine(Ref.ObjectRef<ContextTask> oo, HashMap<String, Object> hashMap, ChangeDeviceNameActivity changeDeviceNameActivity, Continuation<? super RenameSaveCoroutine> o) {
        super(2, (Continuation) o);
        this.flow = oo;
        this.params = hashMap;
        this.activity = changeDeviceNameActivity;
    }

    @Override
    public Object invoke(Object scope, Object o) {
        // Each call builds a fresh instance with label 0 and starts it with Unit, so no run
        // resumes from an earlier run's state.
        return new RenameSaveCoroutine(this.flow, this.params, this.activity, (Continuation) o).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On a resume with label 1, o is the Flow built earlier; with label 2, collection has
        // ended and only the failure check remains.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
                }
                LazyFactory.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            LazyFactory.throwOnFailure(o);
        } else {
            LazyFactory.throwOnFailure(o);
            ContextTask stateStringHolder = this.flow.element;
            HashMap<String, Object> hashMap = this.params;
            // label is set to 1 before the step that could suspend, so a resume continues in the
            // branch that chains the flow.
            this.label = 1;
            // A null ContextTask stops the coroutine here with NullPointerException before any
            // request is built.
            Objects.requireNonNull(stateStringHolder);
            DisplayNameCoroutine requestBlock = new DisplayNameCoroutine(hashMap, null);
            Object flowTransform = FlowKt.flow(requestBlock);
            // If building the flow reports suspension, the method returns now and is later resumed
            // with the Flow as o.
            if (flowTransform == coroutineSuspended) {
                return coroutineSuspended;
            }
            o = flowTransform;
        }
        Flow flowTransform2 = (Flow) o;
        RenameNoopCoroutine renameNoopCoroutine = new RenameNoopCoroutine(null);
        // The operators nest from the inside out: onStart wraps the request flow, CatchFlow wraps
        // that with RenameErrorHandler, and onCompletion is the outermost step.
        Flow flowCollect = FlowKt.onStart(flowTransform2, renameNoopCoroutine);
        RenameErrorHandler renameErrorHandler = new RenameErrorHandler(null);
        CatchFlow flowCatch = new CatchFlow(flowCollect, renameErrorHandler);
        RenameCompletionHandler renameCompletionHandler = new RenameCompletionHandler(null);
        Flow flowCatch2 = FlowKt.onCompletion(flowCatch, renameCompletionHandler);
        RenameResultCallback renameResultCallback = new RenameResultCallback(this.activity);
        // label becomes 2 before collect, so a resume after suspension goes straight to the final
        // Unit return.
        this.label = 2;
        // This coroutine is passed as collect's continuation, and each BleBindBean emitted reaches
        // RenameResultCallback.emit.
        if (flowCatch2.collect(renameResultCallback, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> o) {
        // The three shared references are copied into a new instance with label 0, and obj is
        // ignored.
        return (Continuation<Unit>) (Continuation) new RenameSaveCoroutine(this.flow, this.params, this.activity, (Continuation) o);
    }
}
