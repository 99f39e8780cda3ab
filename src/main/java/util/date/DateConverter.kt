package util.date

import androidx.room.TypeConverter
import java.util.Date

/**
 * Roomのデータベースでnull許可しているDate型からLong型に変換するクラス
 */
class DateConverter {

    /**
     * 値がnullならそのまま、そうでないならTimeミリ秒へ変換
     */
    @TypeConverter
    fun toEpochMillis(date: Date?) : Long? = date?.time

    /**
     * 値がnullならそのまま、そうでないならTimeミリ秒から変換
     */
    @TypeConverter
    fun toDate(millis: Long?) : Date? = millis?.let { Date(it) }
}
