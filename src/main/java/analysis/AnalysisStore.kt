/*
 * Declares a store of snore analyses whose default save upserts each record, matching stored rows
 * by userId, so implementations supply only the query, insert, update and clear primitives.
 */
package analysis

import app.model.SnoreAnalysis
import java.util.Date

/**いびきの分析を保管*/
interface AnalysisStore {
    /**分析データを保存、同じIDのデータがあれば更新、なければ新規作成*/
    fun save(vararg analysis: SnoreAnalysis) {
        analysis.forEach {
            // The key is userId alone, so any stored row for that user is overwritten with this
            // record's values; an empty vararg saves nothing.
            if (countById(it.userId) > 0) {
                update(it.userId, it.date, it.snoreCount, it.snorePower,
                    it.volumePower, it.type, it.filePath)
            } else {
                insert(it)
            }
        }
    }
    /**渡されたIDが同じレコードの数を数える*/
    fun countById(id: String): Int
    /**日付の範囲内にあるすべてのいびきの記録を（結果のリスト）として返す*/
    fun getBetween(start: Long, end: Long): List<SnoreAnalysis>

    /**既存のデータを全て削除*/
    fun clear()

    fun insert(analysis: SnoreAnalysis)

    /**すでにあるレコードを上書き*/
    fun update(
        userId: String,
        date: Date,
        snoreCount: Int,
        snorePower: Float,
        volumePower: Float,
        type: String,
        filePath: String
    )
}
