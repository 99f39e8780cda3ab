package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** CA145 進行状況レスポンス */
data class CA145Result (
        /** 進行状況コード */
        @Expose
        @SerializedName("progressCode")
        val progressCode: String?
)
