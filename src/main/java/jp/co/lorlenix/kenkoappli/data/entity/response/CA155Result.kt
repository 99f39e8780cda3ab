/*
 * Carries the last disease risk check date as an unparsed, nullable string from JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA155Result (
        /** 最終病気リスクチェック日 */
        @Expose
        @SerializedName("lastDiseaseRiskCheckDate")
        val lastDiseaseRiskCheckDate: String?
)
