/*
 * Immutable holder of code and msg strings with a nullable Datas payload.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class FindCarBean(
    val code: String,
    val datas: Datas?,
    val msg: String
)
