/*
 * Mutable generic wrapper pairing a payload of type T with code and message strings.
 */
package com.selrotro.lib.smart.assistant.equity.tsp

import androidx.annotation.Keep

@Keep
data class EquityIntegralApiResponse<T>(
    var datas: T,
    var code: String,
    var msg: String,
)
