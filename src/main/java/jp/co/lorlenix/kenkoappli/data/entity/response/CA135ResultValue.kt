/*
 * Holds one reading's current, lowest and highest values; each defaults to 0f, yet stays nullable,
 * so callers must still handle null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA135ResultValue(
        // 現在値
        @Expose
        @SerializedName("actualValue")
        var actualValue: Float? = 0f,

        // 最低値
        @Expose
        @SerializedName("lowestValue")
        var lowestValue: Float? = 0f,

        // 最高値
        @Expose
        @SerializedName("highestValue")
        var highestValue: Float? = 0f
)
