/*
 * Carries device sync status events (begin, failure, finish, authentication failure, obsolete
 * device) for step counter, blood pressure and body composition devices between parts of one app
 * process using LocalBroadcastManager. Each notify function in the companion builds an intent with
 * one shared action and two string extras, then broadcasts it. A receiver made by register()
 * registers itself as it is built and hands both extras to its Callback. Listeners must call
 * register before events are sent to see them, and must call unregister when done.
 */
package app.stepcount.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 同期要求を受け取るレシーバー
 */
class SyncReceiver private constructor(context: Context, private val callback: Callback) :
    BroadcastReceiver() {

    /**
     * データ同期を要求されたときに呼ばれる
     */
    interface Callback {
        /**
         * 同期要求コールバック
         * @param type 同期要求の種類
         * @param deviceType デバイス種類
         */
        fun onSyncRequest(type: String, deviceType: String)
    }

    /**
     * LocalBroadcastManager.getInstance returns one instance per process, and send() fetches the
     * same instance, so the senders and this receiver meet without holding a reference to each
     * other.
     */
    private val manager = LocalBroadcastManager.getInstance(context)

    init {
        // レシーバーを登録する
        val filter = IntentFilter()
        // The filter matches only invokedAction, so the when in onReceive never sees any other
        // action.
        filter.addAction(invokedAction)
        // Registering in init means building a receiver is registering it. Each call to register()
        // adds another live receiver, so registering twice with the same callback delivers each
        // event twice.
        manager.registerReceiver(this, filter)
    }

    /**
     * レシーバーを解除する
     */
    internal fun unregister() {
        // The manager keeps this receiver, and with it the callback, until this is called.
        manager.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than invokedAction is ignored without calling the callback.
        when (intent.action) {
            invokedAction -> {
                // If either extra is absent, the intent is dropped before the callback runs.
                // send() always sets both extras, so this only drops intents built elsewhere with
                // the same action.
                val type = intent.getStringExtra(TYPE) ?: return
                val deviceType = intent.getStringExtra(DEVICE_TYPE) ?: return
                callback.onSyncRequest(type, deviceType)
            }
        }
    }

    /**
     * データ同期要求送信者
     */
    internal companion object Dispatcher {
        /**
         * 同期要求の種類を入れるキー
         */
        private const val TYPE = "TYPE"

        /**
         * デバイス種類を入れるキー
         */
        private const val DEVICE_TYPE = "DEVICE_TYPE"

        /**
         * 同期要求の種類の接頭辞
         */
        private const val SYNC_TYPE_PREFIX = "com.qolead.kenkoappli.sync.stepcount"

        /**
         * The device type constants are private, so callback code has to compare deviceType
         * against these exact strings. The type strings differ from them only in their suffix
         * after the shared prefix.
         */
        private const val DEVICE_TYPE_STEP = "com.qolead.kenkoappli.sync.stepcount.device_type.step"
        private const val DEVICE_TYPE_BLOOD_PRESSURE = "com.qolead.kenkoappli.sync.stepcount.device_type.blood_pressure"
        private const val DEVICE_TYPE_BODY_COMPOSITION = "com.qolead.kenkoappli.sync.stepcount.device_type.body_composition"

        /**
         * 呼び出しメッセージ
         */
        private val invokedAction = SyncReceiver::class.java.name + ".ACTION_INVOKED"

        /**
         * メッセージ送信
         * @param type 同期要求の種類
         * @param deviceType デバイス種類
         */
        private fun send(context: Context, type: String, deviceType: String) {
            // The action comes from the class's fully qualified name, so moving or renaming
            // SyncReceiver changes it for both sender and receiver at once.
            val intent = Intent(invokedAction)
            intent.putExtra(TYPE, type)
            intent.putExtra(DEVICE_TYPE, deviceType)
            // LocalBroadcastManager queues the intent and delivers it later on the main thread, so
            // the callback does not run inside this call.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        // ==============================================================================================================
        //
        // 同期要求送信
        //
        // ==============================================================================================================

        /**
         * 準備
         */
        fun register(context: Context, callback: Callback): SyncReceiver {
            // The returned receiver must be kept, because calling unregister on it is the only way
            // to stop its callbacks.
            return SyncReceiver(context, callback)
        }

        // --------------------------------------------------------------------------------------------------------------
        // 歩数計
        // --------------------------------------------------------------------------------------------------------------

        /**
         * 歩数計同期開始
         */
        fun notifyStepBegin(context: Context) {
            // Sends type = prefix + ".begin" with the step device type. The begin, failure, finish
            // and auth_failure suffixes are reused across all three device kinds.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.begin",
                DEVICE_TYPE_STEP,
            )
        }

        /**
         * 歩数計同期失敗
         */
        fun notifyStepFailure(context: Context) {
            // Same shape as begin, with the ".failure" suffix.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.failure",
                DEVICE_TYPE_STEP,
            )
        }

        /**
         * 歩数計同期完了
         */
        fun notifyStepFinish(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.finish",
                DEVICE_TYPE_STEP,
            )
        }

        /**
         * 歩数計 認証失敗
         */
        fun notifyStepAuthFailure(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.auth_failure",
                DEVICE_TYPE_STEP,
            )
        }

        /**
         * 歩数計 obsoleteデバイス
         */
        fun notifyDeviceObsolete(context: Context) {
            // Among the shown functions, only the step counter sends the ".device_obsolete" type.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.device_obsolete",
                DEVICE_TYPE_STEP,
            )
        }

        // --------------------------------------------------------------------------------------------------------------
        // 血圧計
        // --------------------------------------------------------------------------------------------------------------

        /**
         * 血圧計同期開始
         */
        fun notifyBloodPressureBegin(context: Context) {
            // Same type string as the step begin event, so the callback tells the two apart only
            // by deviceType.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.begin",
                DEVICE_TYPE_BLOOD_PRESSURE,
            )
        }

        /**
         * 血圧計同期失敗
         */
        fun notifyBloodPressureFailure(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.failure",
                DEVICE_TYPE_BLOOD_PRESSURE,
            )
        }

        /**
         * 血圧計同期完了
         */
        fun notifyBloodPressureFinish(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.finish",
                DEVICE_TYPE_BLOOD_PRESSURE,
            )
        }

        /**
         * 血圧計 認証失敗
         */
        fun notifyBloodPressureAuthFailure(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.auth_failure",
                DEVICE_TYPE_BLOOD_PRESSURE,
            )
        }

        // --------------------------------------------------------------------------------------------------------------
        // 体組成計
        // --------------------------------------------------------------------------------------------------------------

        /**
         * 体組成計同期開始
         */
        fun notifyBodyCompositionBegin(context: Context) {
            // Body composition events use the same four type suffixes, paired with their own
            // device type.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.begin",
                DEVICE_TYPE_BODY_COMPOSITION,
            )
        }

        /**
         * 体組成計同期失敗
         */
        fun notifyBodyCompositionFailure(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.failure",
                DEVICE_TYPE_BODY_COMPOSITION,
            )
        }

        /**
         * 体組成計同期完了
         */
        fun notifyBodyCompositionFinish(context: Context) {
            send(
                context,
                "${SYNC_TYPE_PREFIX}.finish",
                DEVICE_TYPE_BODY_COMPOSITION,
            )
        }


        /**
         * 体組成計 認証失敗
         */
        fun notifyBodyCompositionAuthFailure(context: Context) {
            // Uses the same ".auth_failure" type as the other devices, told apart only by the body
            // composition device type.
            send(
                context,
                "${SYNC_TYPE_PREFIX}.auth_failure",
                DEVICE_TYPE_BODY_COMPOSITION,
            )
        }
    }
}
