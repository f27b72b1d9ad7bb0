/*
 * A one-argument Kotlin function object that ignores its argument and cancels the Retrofit Call
 * held in target. Indexes 0, 1 and 2 behave identically, and any other index throws
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;

public final class CancelHandler extends Lambda implements Function1 {
    public final int index ;
    public final Object target ;


    @Override
    public final Object invoke(Object obj) {
        switch(index) {
            case 0: ((Call) target ).cancel(); return Unit.INSTANCE;
            case 1: ((Call) target ).cancel(); return Unit.INSTANCE;
            case 2: ((Call) target ).cancel(); return Unit.INSTANCE;
            default: throw null;
        }
    }


    public CancelHandler(int i, Object obj) {
        super (1  );
        this.index = i;
        this.target  = obj;
    }
}
