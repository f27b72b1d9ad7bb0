package app.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx.coroutines' `catch` operator for Java callers: `catch` is a Java keyword, so Java can't call
 * FlowKt.catch itself. Collecting this flow collects [upstream].catch([action]).
 */
class CatchFlow<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
