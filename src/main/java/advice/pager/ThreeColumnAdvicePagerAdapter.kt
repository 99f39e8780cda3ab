package advice.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.advice.AdviceCellSelectListener
import app.advice.AdviceDetailCellView
import app.checkup.category.HealthTables.AdviceColumn
import app.model2.AdviceMyMedicalResultAdviceModel
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager

/**
 * アドバイス部分のビュー生成用アダプタ<br></br>
 *
 * ３列のColumnの表示を司るもの。
 *
 */
internal class ThreeColumnAdvicePagerAdapter(
    /** 親コンテキスト */
    private val context: Context,
    /** ヘッダーラベルリスト */
    private val listFirst: List<String>,
    /** 第一ラベルリスト */
    private val listSecond: List<String>,
    /** 第二ラベルリスト  */
    private val listThird: List<String>,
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
        var adviceDetailCellView = AdviceDetailCellView(context)
        // Each of the three label lists needs at least two entries. Index 0 fills the first cell
        // and index 1 fills the second.
        adviceDetailCellView.setTexts(listFirst[0], listSecond[0], listThird[0], listFirst[1], listSecond[1], listThird[1])
        // adviceList keeps one entry (null when none) per column. The position is ignored because
        // there is a single page.
        adviceDetailCellView.setItems(adviceList[0], adviceList[1])
        adviceDetailCellView.setAdviceCustomCellSelectCallback(this)

        (container as AdviceCustomViewPager).addView(adviceDetailCellView, 0)
        // The view itself is the page key, compared by identity and removed in destroyItem.
        return adviceDetailCellView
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
        // The cast throws ClassCastException for any key that is not an AdviceDetailCellView.
        return view === obj as AdviceDetailCellView
    }
}
