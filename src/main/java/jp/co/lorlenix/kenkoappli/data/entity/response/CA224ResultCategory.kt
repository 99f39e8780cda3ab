/*
 * One large category with its nested middle categories, mapped by Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property middleCategories reads the JSON key middleCategoryList.
 */
data class CA224ResultCategory(

    @Expose
    @SerializedName("largeCategoryId")
    val largeCategoryId: Int? = null,
    
    @Expose
    @SerializedName("middleCategoryList")
    val middleCategories: List<CA224ResultMiddleCategory>? = null,
)
