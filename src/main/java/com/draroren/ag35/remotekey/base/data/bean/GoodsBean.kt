/*
 * Immutable holder of code and msg strings with a nullable GoodsDatas payload.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class GoodsBean(
    val code: String,
    val datas: GoodsDatas?,
    val msg: String
)
