package advice.pager

import androidx.viewpager.widget.PagerAdapter
import app.checkup.category.HealthTables.AdviceColumn
import app.model2.AdviceMyMedicalResultAdviceModel
import app.checkup.category.HealthTables

/**
 * アドバイス部分のビュー生成用アダプタ基底クラス
 */
abstract class AdviceBasePagerAdapter : PagerAdapter() {

    /**
     * アイテム選択時のリスナ
     *
     */
    interface OnAdviceCellSelectListener {
        /**
         * アドバイスセル選択リスナ
         *
         * @param groupNum    グループ番号
         * @param cellNum     セル番号
         * @param healthMasCD ヘルスタイプ名
         */
        fun onCellSelected(groupNum: Int, cellNum: Int, healthMasCD: String?)
    }

    /**
     * アドバイスセル選択リスナ
     */
    var listener: OnAdviceCellSelectListener? = null

    /**
     * アドバイス用マスタリストから列情報に対応したモデルを抽出する
     *
     * @param adviceModels アドバイス用マスタデータ
     * @param column       列情報
     * @return 列情報に対応したモデルのリスト（モデルのない位置はnull）
     */
    protected fun buildAdviceList(adviceModels: List<List<AdviceMyMedicalResultAdviceModel>?>, column: AdviceColumn): List<AdviceMyMedicalResultAdviceModel?> {
        // Null rows and rows that give no model for the column stay as null, so each index still
        // matches its column.
        return adviceModels.map { model ->
            // マスタ列モデルから列情報に対応したモデルを取得
            model?.let { HealthTables.findAdviceModel(it, column) }
        }
    }
}
