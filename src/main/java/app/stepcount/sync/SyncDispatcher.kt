/*
 * Each of the three measurement types gets start, authorization-failure, finish and cancel calls,
 * each forwarding to one SyncReceiver notification; steps also have notifyStep.
 */
package app.stepcount.sync

import android.content.Context

/**
 * 機器同期の状態を画面（SyncReceiver に登録した BaseActivity）へ知らせる送信口。
 * 送信は SyncReceiver の Dispatcher が行う。finish は認証失敗以外の同期終了（DeviceSyncUseCase:
 * 連携機器なしも含め通常どおり終わる）、cancel は送信ワーカーの成功として、どちらも同期完了を知らせる。
 */
object SyncDispatcher {
    fun startStep(context: Context) = SyncReceiver.notifyStepBegin(context)
    fun failStepAuth(context: Context) = SyncReceiver.notifyStepAuthFailure(context)
    fun finishStep(context: Context) = SyncReceiver.notifyStepFinish(context)
    /**
     * Sends the same finish notification as finishStep, so receivers get no separate cancel
     * signal; the other two cancel methods do the same.
     */
    fun cancelStep(context: Context) = SyncReceiver.notifyStepFinish(context)
    /**
     * Forwards to notifyDeviceObsolete rather than to a step-progress notification.
     */
    fun notifyStep(context: Context) = SyncReceiver.notifyDeviceObsolete(context)

    fun startBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureBegin(context)
    fun failBloodPressureAuth(context: Context) = SyncReceiver.notifyBloodPressureAuthFailure(context)
    fun finishBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureFinish(context)
    fun cancelBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureFinish(context)

    fun startBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionBegin(context)
    fun failBodyCompositionAuth(context: Context) = SyncReceiver.notifyBodyCompositionAuthFailure(context)
    fun finishBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionFinish(context)
    fun cancelBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionFinish(context)
}
