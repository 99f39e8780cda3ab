package app.usecase

import app.health.SdkLogMessage
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel

/**
 * お知らせ View
 */
interface NewsView : BaseView {
    /**
     * ローディング表示
     */
    fun showLoading()

    /**
     * ローディング非表示
     */
    fun hideLoading()

    /**
     * ローディング表示(リフレッシュ)
     */
    fun showRefreshing()

    /**
     * ローディング非表示(リフレッシュ)
     */
    fun hideRefreshing()

    /**
     * エラーメッセージ 表示(例外周り！)
     */
    fun showRetry()

    /**
     * カテゴリ表示
     */
    fun showSdkLogMessage(category: SdkLogMessage?)

    /**
     * お知らせ・イベント表示
     */
    fun showRecordByDay(model: SleepRecordByDayModel?)

    /**
     * お知らせ・イベント 詳細表示
     */
    fun showRecordByPeriod(model: SleepRecordByPeriodModel?)

    /**
     * 既読表示設定
     */
    fun showRecordFlag(recordFlag: Boolean?)

    /**
     * 空データ表示
     */
    fun clearList()

    /**
     * 無効イベント
     */
    fun showEmpty()

    /**
     * 通信NG
     */
    fun showNoNetwork()
}
