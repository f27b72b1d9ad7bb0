package com.selrotro.lib.smart.assistant.music.manager.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *各功能通用专辑
 */
@Keep
data class CommCategory(
    @SerializedName("id") var categoryId: String,
    @SerializedName("category_name")var categoryName: String,
    @SerializedName("cover_url") var coverUrlMiddle: String,
    var source: String,
    var ifselect: Int = 0 // 是否被选中,默认0未选中 1选中了
) {
    // the form Java callers use: the mask's bit 16 keeps ifselect at its default
    constructor(categoryId: String, categoryName: String, coverUrlMiddle: String, source: String, ifselect: Int, mask: Int, marker: Any?) :
        this(categoryId, categoryName, coverUrlMiddle, source, if (mask and 16 != 0) 0 else ifselect)
}
