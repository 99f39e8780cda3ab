package advice.pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.advice.AdviceCellSelectListener
import app.advice.DualActionAdviceView
import app.checkup.category.HealthTables.AdviceColumn
import app.model2.AdviceMyMedicalResultAdviceModel
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCustomViewPager

/**
 * アドバイス部分のビュー生成用アダプタ<br></br>
 *
 * 左右２つのColumnの表示を司るもの。
 *
 */
internal class TwoColumnAdvicePagerAdapter(
    /** 親コンテキスト */
    private val context: Context,
    /** ラベルリスト */
    private val labels: List<String>,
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
     * @return 総数（ 1 ）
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
        var dualActionAdviceView = DualActionAdviceView(context)
        // adviceList keeps one entry (null when none) per column. The position is ignored because
        // getCount always returns 1.
        dualActionAdviceView.setItems(adviceList[0], adviceList[1])
        dualActionAdviceView.setAdviceCustomCellSelectCallback(this)
        // labels must hold at least two labels, one for each column.
        dualActionAdviceView.setTexts(labels[0], labels[1])

        //viewを追加
        (container as AdviceCustomViewPager).addView(dualActionAdviceView, 0)
        // The view itself is the page key. isViewFromObject compares it by identity, and destroyItem
        // removes this same view.
        return dualActionAdviceView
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
        // The cast throws ClassCastException for any key that is not a DualActionAdviceView.
        return view === obj as DualActionAdviceView
    }
}
