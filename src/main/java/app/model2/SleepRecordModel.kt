/*
 * Holds one date's sleep record together with its sleep items, built from a CA217 response record.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA217ResultSleepRecord

/**
 * 睡眠記録情報に対するModelクラス
 */
data class SleepRecordModel(
    val recordingDate: Date?,
    val sleepRecordListItems: MutableList<SleepItemModel> = mutableListOf()
) {
    val recordingDateCopy: Date? get() = recordingDate

    /**
     * The primary constructor starts with an empty mutable list. The body then appends a
     * SleepItemModel for each non-null response item, in order. A null item list leaves the list
     * empty.
     */
    constructor(sleepRecord: CA217ResultSleepRecord): this(
        recordingDate = DateUtil.parseDate(sleepRecord.recordingDate)
    ) {
        //睡眠リストスタート
        sleepRecord.sleepRecordListItems?.let {
            for(resultSleepListItem in it){
                resultSleepListItem?.let { result217SleepListItem->
                    sleepRecordListItems.add(SleepItemModel(result217SleepListItem))
                }
            }
            //睡眠リストエンド
        }
    }
}
