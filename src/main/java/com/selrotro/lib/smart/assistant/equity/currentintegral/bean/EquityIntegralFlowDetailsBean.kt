/*
 * Read-only record of one integral-flow entry; integral is an Int, while flag, type and createTime
 * are kept as Strings.
 */
package com.selrotro.lib.smart.assistant.equity.currentintegral.bean

import androidx.annotation.Keep

@Keep
//权益-当前积分-积分流水详情实体
data class EquityIntegralFlowDetailsBean(
    val id: String,
    val integral: Int,
    val flag: String,
    val descr: String,
    val type: String,
    val createTime: String,
)
