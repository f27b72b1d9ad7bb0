/*
 * Immutable record of one item: id, name, cover and jumpUrl strings, status, string timestamps,
 * and Double price and discountPrice.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class GoodsData(
    val cover: String,
    val createTime: String,
    val discountPrice: Double,
    val id: String,
    val jumpUrl: String,
    val name: String,
    val price: Double,
    val status: String,
    val updateTime: String
)
