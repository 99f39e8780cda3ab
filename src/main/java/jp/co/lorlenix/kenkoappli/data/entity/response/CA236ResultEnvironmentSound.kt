package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 環境音発生情報
 * @property environmentSoundOccurrenceTime String?
 * @property volume Float? 音量
 * @property file 音声ファイル名 String?
 */
data class CA236ResultEnvironmentSound(
        //環境音発生時刻
        @Expose
        @SerializedName("environmentSoundOccurrenceTime")
        val environmentSoundOccurrenceTime: String? = null,
        @Expose
        @SerializedName("volume")
        val volume: Float? = null,
        //音声ファイル名
        @Expose
        @SerializedName("file")
        val file: String? = null,
)
