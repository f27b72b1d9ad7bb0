package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep

/**
 *各功能通用音乐流派标签
 */
@Keep
data class CommTagBean(
    val tagId: String,
    val tagName: String,
    val categoryId: String,
    val categoryName: String,
    val source: String,
    val ifselect: Int = 0 // 是否被选中,默认0未选中 1选中了
)
