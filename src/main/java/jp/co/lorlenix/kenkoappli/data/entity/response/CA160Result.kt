/*
 * Pairs a list of middle category ids with a list of column entries from one JSON response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA160Result (
        @Expose
        @SerializedName("middleCategoryIdList")
        val middleCategoryIdList: List<Int>? = null,
        @Expose
        @SerializedName("columnList")
        val columnList: List<CA160ResultColumn>? = null
)
