package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 環境音発生情報
 * @property environmentSoundOccurrenceTime String?
 * @property volume Float? 音量
 * @property file 音声ファイル名 String?
 */
data class CA236ResultEnvironmentSound(
        //環境音発生時刻
        @a_2
        @c_2("environmentSoundOccurrenceTime")
        val environmentSoundOccurrenceTime: String? = null,
        @a_2
        @c_2("volume")
        val volume: Float? = null,
        //音声ファイル名
        @a_2
        @c_2("file")
        val file: String? = null,
)
