package advice.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.advice.AdviceCellSelectListener
import app.advice.AdviceSummaryCellView
import app.checkup.category.HealthTables.AdviceColumn
import app.model2.AdviceMyMedicalResultAdviceModel
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager

/**
 * アドバイス部分のビュー生成用アダプタ<br></br>
 *
 * ２つのラベルリストを処理する。
 *
 */
internal class TwoListAdvicePagerAdapter(
    /** 親コンテキスト */
    private val context: Context,
    /** １列目ラベルリスト */
    private val listFirst: List<String>,
    /** ２列目ラベルリスト */
    private val listSecond: List<String>,
    /** アドバイス用マスタリスト */
    adviceModels: List<List<AdviceMyMedicalResultAdviceModel>?>,
    /** アドバイス取得マスタ分別関連列情報 */
    column: AdviceColumn) : AdviceBasePagerAdapter(), AdviceCellSelectListener {

    /** アドバイステーブル別モデルリスト */
    private val adviceList: List<AdviceMyMedicalResultAdviceModel?> = buildAdviceList(adviceModels, column)

    /**
     * アドバイスセル選択リスナ
     *
     * @param groupNum    グループ番号
     * @param cellNum     セル番号
     * @param healthMasCD ヘルスタイプ名
     */
    override fun onCellSelected(groupNum: Int, cellNum: Int, healthMasCD: String?) {
        listener?.onCellSelected(groupNum, cellNum, healthMasCD)
    }

    /**
     * グループ総数
     * @return 総数（とりあえず１）
     */
    override fun getCount(): Int {
        return 1
    }

    /**
     * スクロールビュー生成<br></br>
     * addViewをテンプレートとする
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // アドバイス設定
        //viewPager切り替え前判断用viewの生成
        var adviceSummaryCellView = AdviceSummaryCellView(context)
        // This reads position and position + 1. Because getCount returns 1, only position 0
        // occurs; adviceList keeps one entry (null when none) per column.
        adviceSummaryCellView.setItems(adviceList[position], adviceList[position + 1])
        adviceSummaryCellView.setAdviceCustomCellSelectCallback(this)
        // listFirst and listSecond each need entries at position and position + 1, which means two
        // labels each on the single page.
        adviceSummaryCellView.setTexts(listFirst[position], listSecond[position], listFirst[position + 1], listSecond[position + 1])

        (container as AdviceCustomViewPager).addView(adviceSummaryCellView, 0)
        // The view itself is the page key, compared by identity and removed in destroyItem.
        return adviceSummaryCellView
    }

    /**
     * グループOBJ破棄<br></br>
     * removeViewをテンプレートとする
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * ビューとオブジェクトの一致判定
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The cast throws ClassCastException for any key that is not an AdviceSummaryCellView.
        return view === obj as AdviceSummaryCellView
    }
}
