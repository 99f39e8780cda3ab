/*
 * View side of the point history use case, which sends null history on any failure and stops
 * progress when point info fails.
 */
package app.usecase

import app.model2.PointHistoryViewModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

/**
 * ヘルシーポイント参考情報UseCaseインターフェース
 */
interface HealthyPointHistoryView : BaseView {
    fun showHealthyPointHistory(model: PointHistoryViewModel?)

    /**
     * CA178のオブジェクトを渡し更新
     *
     * @param result CA178のオブジェクト
     */
    fun showPointInfo(result: CA178Result)

    /**
     * プログレスの停止処理
     */
    fun hideProgress()
}
