/*
 * A SurfaceView that plays a bundled raw video. It registers itself as its holder's callback and
 * builds an android.resource URI once in init. Each time the surface is created it makes and
 * prepares a new MediaPlayer, and it stops and releases that player when the surface is destroyed.
 * setPlayPosition, setStart and setOnCompletionListener are read only in surfaceCreated, so they
 * must be called before the surface appears. pausePlayback returns the position it paused at, and
 * setPlayPosition accepts that value for the next surface.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.Locale

/**
 * 動画再生画面のView.<br></br>
 */
class VideoPlayerView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {

    private val videoUri: Uri

    /**
     * Null before the first surface and after surfaceDestroyed. In that state pause and resume do
     * nothing, and pausePlayback returns null.
     */
    private var player: MediaPlayer? = null
    private var playPosition: Int = 0
    private var completionListener: MediaPlayer.OnCompletionListener? = null
    private var startPlaying: Boolean = false

    init {
        holder.addCallback(this)
        this.videoUri = Uri.parse(String.format(Locale.ROOT, "android.resource://%s/%d",
                context.packageName, videoResourceId()))
    }

    private fun videoResourceId(): Int = R.raw.yorinzu_manage_your_health_mobile

    override fun surfaceCreated(holder: SurfaceHolder) {
        val mp = MediaPlayer()
        completionListener?.let { mp.setOnCompletionListener(it) }

        try {
            mp.setDataSource(context, videoUri)
            mp.prepare()
            mp.seekTo(playPosition)
            mp.setDisplay(holder)
            // With position 0 and startPlaying false, the video is prepared at its start but not
            // played. With position 5000, it seeks and plays even when startPlaying is false.
            if (playPosition > 0 || startPlaying) {
                mp.start()
            }
        } catch (e: IOException) {
            // The player is still assigned below, so surfaceDestroyed releases it even when
            // preparing failed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        this.player = mp
    }

    override fun surfaceChanged(holder: SurfaceHolder,
                                format: Int, width: Int, height: Int) {
        // Nothing to do.
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The current position is not saved here; a caller that wants to resume later must capture
        // it with pausePlayback before the surface goes away.
        player?.stop()
        player?.release()
        player = null
    }

    fun pausePlayback(): Int? {
        val position = player?.currentPosition
        player?.pause()
        return position
    }

    fun resumePlayback() {
        player?.start()
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        completionListener = listener
    }

    fun setPlayPosition(position: Int) {
        playPosition = position
    }

    fun setStart(start: Boolean) {
        startPlaying = start
    }

    companion object {

        private val TAG = VideoPlayerView::class.java.simpleName
    }
}
