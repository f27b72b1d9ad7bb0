/*
 * Holds one page of GoodsData items together with its paging counters.
 */
package com.draroren.ag35.remotekey.base.data.bean

import androidx.annotation.Keep

@Keep
data class GoodsDatas(
        val data: List<GoodsData>,
        val nowPage: Int,
        val pageCount: Int,
        val totalPage: Int
)
