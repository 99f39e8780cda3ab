/*
 * Broadcast receiver that reads the new and previous volume from a volume-change intent. It passes
 * them to a single listener that the companion object shares across all instances, and a null
 * listener means nothing is notified. Other actions, and streams other than type 0, are ignored.
 */
package jp.co.lorlenix.kenkoappli.commons.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * システムの音量調節に対するListenerを行う
 *
 */
class VolumeChangedActionReceiver : BroadcastReceiver() {

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int, previousVolume: Int)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if ("android.media.VOLUME_CHANGED_ACTION" == intent.action) {
            val volume: Int = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)
            val previousVolume: Int = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 0)
            val streamType: Int = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 0)

            // When the stream type extra is missing it also defaults to 0, so the intent passes
            // this check.
            if (streamType == 0) {
                listener?.onVolumeChanged(volume, previousVolume)
            }
        }
    }

    companion object {
        private var listener: VolumeChangeListener? = null
    }
}
