package o0000O00.OooO00o.o00O0OOO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx.coroutines' `catch` operator under the name its Java callers use: `catch` is a Java keyword, so Java
 * can't call FlowKt.catch itself. Collecting this flow collects [upstream].catch([action]).
 */
class OooOo00<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
