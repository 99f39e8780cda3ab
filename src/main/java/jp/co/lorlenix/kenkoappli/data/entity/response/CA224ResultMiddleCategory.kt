/*
 * Id and name pair for one middle category, mapped by Gson; either stays null when its JSON key is
 * absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA224ResultMiddleCategory(
    @Expose
    @SerializedName("middleCategoryId")
    val middleCategoryId: Int? = null,

    @Expose
    @SerializedName("middleCategoryName")
    val middleCategoryName: String? = null,
)
