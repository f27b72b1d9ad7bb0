package base.support.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument action with a result: kotlin's Function1 under the name its callers give it. */
public interface ActionCallback2<P, R> extends Function1<P, R> {
}
