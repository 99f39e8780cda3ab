/*
 * Receives a rank detail model, which may be null, for display.
 */
package app.usecase

import app.model2.RankDetailModel

interface RankView : BaseView {
    /**
     * ランク詳細クラスインスタンスを渡し更新
     *
     * @param model
     */
    fun showRankDetail(model: RankDetailModel?)
}
