/*
 * Immutable record of device, product and user identifiers plus a Gps position, source and type.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class Datas(
    val device_id: String,
    val gps: Gps,
    val product_id: String,
    val product_name: String,
    val source: String,
    val type: String,
    val user_id: String
)
