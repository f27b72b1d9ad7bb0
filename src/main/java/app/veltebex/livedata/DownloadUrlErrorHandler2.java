/*
 * A three-argument suspend lambda used as the catch stage of the flow that DownloadUrlTask builds;
 * it turns the caught Throwable into text on SetModel.errorMessage. invoke does this directly
 * without suspending, while invokeSuspend posts the same prefix joined with null, because no
 * throwable is kept in a field.
 */
package app.veltebex.livedata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.veltebex.livedata2.SetModel$getDownLoadFileUrl$1$2", f = "SetModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadUrlErrorHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final SetModel model;

    public DownloadUrlErrorHandler2(SetModel setModel, Continuation<? super DownloadUrlErrorHandler2> continuation) {
        super(3, null);
        this.model = setModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the caught Throwable; stringPlus appends its toString, or the
        // text null when it is null.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        SetModel setModel = this.model;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        LazyFactory.throwOnFailure(unit);
        // Report the failure of the flow through the model's error messages
        setModel.errorMessage.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), th));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        this.model.errorMessage.postValue(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), null));
        return Unit.INSTANCE;
    }
}
