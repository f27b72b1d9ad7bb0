/*
 * Immutable record of one favorite map place, carrying place details, float coordinates, owner
 * identifiers and an integer priority.
 */
package com.selrotro.lib.smart.assistant.map.bean

import androidx.annotation.Keep

@Keep
data class MapFavoriteBean(
    val id: String,
    val poiName: String,
    val poiAddress: String,
    val poiType: String,
    val poiId: String,
    val lng: Float,
    val lat: Float,
    val collectTime: String,
    val source: String,
    val userId: String,
    val appId: String,
    val priority: Int,
)
