package app.stepcount.sync

import android.content.Context

/**
 * 機器同期の状態を画面（SyncReceiver に登録した BaseActivity）へ知らせる送信口。
 * 送信は SyncReceiver の Dispatcher が行う。cancel は送信ワーカーの成功（同期完了）、
 * finish は取得や送信の失敗（認証失敗は別）として知らせる。
 */
object SyncDispatcher {
    fun startStep(context: Context) = SyncReceiver.notifyStepBegin(context)
    fun failStepAuth(context: Context) = SyncReceiver.notifyStepAuthFailure(context)
    fun finishStep(context: Context) = SyncReceiver.notifyStepFailure(context)
    fun cancelStep(context: Context) = SyncReceiver.notifyStepFinish(context)
    fun notifyStep(context: Context) = SyncReceiver.notifyDeviceObsolete(context)

    fun startBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureBegin(context)
    fun failBloodPressureAuth(context: Context) = SyncReceiver.notifyBloodPressureAuthFailure(context)
    fun finishBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureFailure(context)
    fun cancelBloodPressure(context: Context) = SyncReceiver.notifyBloodPressureFinish(context)

    fun startBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionBegin(context)
    fun failBodyCompositionAuth(context: Context) = SyncReceiver.notifyBodyCompositionAuthFailure(context)
    fun finishBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionFailure(context)
    fun cancelBodyComposition(context: Context) = SyncReceiver.notifyBodyCompositionFinish(context)
}
