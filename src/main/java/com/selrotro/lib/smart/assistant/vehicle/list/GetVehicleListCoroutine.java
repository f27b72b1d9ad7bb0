/*
 * Fetches the vehicle list as a Kotlin coroutine state machine. On first entry it calls the
 * repository's API with parameters the repository builds, then suspends while the call is pending.
 * When the call completes it unwraps the response and publishes the list into the repository's
 * vehicleList holder. The label field tells a fresh start (0) from a resume after the network call
 * (1). Both invoke and create build a new instance bound to the same repository, so every launch
 * starts at label 0.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import app.vehicle.response.ResponseUnwrapper;
import app.violation.api.ViolationApi;
import kotlin.ResultKt;
import com.selrotro.lib.smart.assistant.vehicle.bean.BaseResp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(c = "com.selrotro.lib.smart.assistant.vehicle.VehicleViewModel$getVehicleList$1", f = "VehicleViewModel.kt", l = {56}, m = "invokeSuspend")
public final class GetVehicleListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the request, 1 once getVehicles has been called.
    public int label;
    public final VehicleListRepository repository;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. A fresh instance is built so no label from an earlier run
        // carries over, then it is started with Unit as its initial result.
        return new GetVehicleListCoroutine(this.repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object originalResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only labels 0 and 1 are valid; any other value means the coroutine was resumed from an
        // unknown point, and it throws.
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(originalResult);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
        }
        // A failed request is only reported; the vehicle list keeps its value.
        try {
            if (i == 1) {
                // On resume, originalResult holds the outcome of getVehicles; a failed call
                // becomes an exception caught below.
                ResultKt.throwOnFailure(originalResult);
            } else {
                VehicleListRepository vehicleListRepository = this.repository;
                ViolationApi vehicleApi = vehicleListRepository.vehicleApi;
                Map storeFirstValue = VehicleListRepository.requestParams(vehicleListRepository);
                // Must be set before the call, because if getVehicles suspends, the continuation
                // re-enters invokeSuspend and has to find label 1.
                this.label = 1;
                originalResult = vehicleApi.getVehicles(storeFirstValue, (Continuation) this);
                // The suspended marker means the call is still pending, and returning it releases
                // the thread. Any other value means the call finished at once, and execution falls
                // through to unwrap it.
                if (originalResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Errors from unwrapping or from the List cast reach the same catch as network
            // failures.
            originalResult = ResponseUnwrapper.unwrap((BaseResp) originalResult);
            this.repository.vehicleList.setValue((List) originalResult);
        } catch (Exception e) {
            // Nothing is rethrown, and the coroutine still completes with Unit.
            e.printStackTrace();
            StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), e.getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetVehicleListCoroutine(this.repository, (Continuation) continuation);
    }

    public GetVehicleListCoroutine(VehicleListRepository vehicleListRepository, Continuation<? super GetVehicleListCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation) continuation);
        this.repository = vehicleListRepository;
    }
}
