/*
 * Gson response wrapping large categories, each nesting its middle categories; a missing list key
 * leaves null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 data class CA224Result(
    @Expose
    @SerializedName("categoryList")
    val categoryList: List<CA224ResultCategory>? = null,
)
