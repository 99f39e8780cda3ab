package app.usecase

import app.health.SdkLogMessage
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel

/**
 * 睡眠記録（SleepQualityMeasurementUseCase）の結果を受け取る View
 */
interface NewsView : BaseView {
    /**
     * 睡眠品質計測記録の登録成功
     */
    fun showLoading()

    /**
     * 睡眠記録の登録失敗（BRAIN_SLEEP の場合のみ）
     */
    fun hideLoading()

    /**
     * ダウンロードフォルダへの保存完了
     */
    fun showRefreshing()

    /**
     * 睡眠記録の登録成功
     */
    fun hideRefreshing()

    /**
     * 睡眠品質計測記録の登録失敗
     */
    fun showRetry()

    /**
     * 処理状況（SdkLogMessage）の通知
     */
    fun showSdkLogMessage(category: SdkLogMessage?)

    /**
     * 日別の睡眠記録表示
     */
    fun showRecordByDay(model: SleepRecordByDayModel?)

    /**
     * 期間別の睡眠記録表示
     */
    fun showRecordByPeriod(model: SleepRecordByPeriodModel?)

    /**
     * 睡眠データの取得判定結果（recordFlag）
     */
    fun showRecordFlag(recordFlag: Boolean?)

    /**
     * 睡眠データの取得判定失敗
     */
    fun clearList()

    /**
     * 気分の登録成功
     */
    fun showEmpty()

    /**
     * 気分の登録失敗
     */
    fun showNoNetwork()
}
