/*
 * One page of integral-flow entries, with page counters and a totalIntegral figure; all fields can
 * be reassigned.
 */
package com.selrotro.lib.smart.assistant.equity.currentintegral.bean

import androidx.annotation.Keep

@Keep
//权益-当前积分-积分流水数据返回实体类
data class EquityIntegralFlowRespBean(
    var data: List<EquityIntegralFlowDetailsBean>,
    var pageCount: Int,
    var nowPage: Int,
    var totalPage: Int,
    var totalIntegral: Int,
)
