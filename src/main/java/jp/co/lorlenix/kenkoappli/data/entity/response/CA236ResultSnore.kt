package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * いびき発生情報
 * @property snoreOccurrenceTime String?
 * @property volume Float? 音量
 * @property file 音声ファイル名 String?
 */
data class CA236ResultSnore(
        //いびき発生時刻
        @Expose
        @SerializedName("snoreOccurrenceTime")
        val snoreOccurrenceTime: String? = null,
        @Expose
        @SerializedName("volume")
        val volume: Float? = null,
        //音声ファイル名
        @Expose
        @SerializedName("file")
        val file: String? = null,
)
