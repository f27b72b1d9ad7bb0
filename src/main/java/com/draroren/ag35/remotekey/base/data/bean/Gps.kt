/*
 * Holds latitude and longitude as strings plus a numeric send_time value.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class Gps(
        val lat: String,
        val lon: String,
        val send_time: Long,
)
