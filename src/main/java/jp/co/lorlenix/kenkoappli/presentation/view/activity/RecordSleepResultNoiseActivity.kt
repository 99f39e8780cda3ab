/*
 * Shows one day's sleep record as noise results: a bar graph, a snore panel and an environment
 * panel, each panel with a list of its loudest recorded sounds. The record comes from the launch
 * intent built by createIntent, or from saved state, and is written back whenever state is saved.
 * Tapping an item's sound control plays that file through the one shared MediaPlayer. Selection
 * positions for both lists live in two nullable fields, so starting one sound clears every other
 * selection, and stopping the screen or reaching the end of a sound clears them too. The download
 * button asks SleepDataPresenter to save the file, and onSaved then ends the progress dialog and
 * shows a completion message.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.binding.RecordSleepResultNoiseBinding
import app.compat.getParcelableCompat
import app.health.SdkLogMessage
import app.health.TransitionType
import app.measure.SleepDataPresenter
import app.measure.SleepDataView
import app.model2.SleepRecordByDayModel
import app.model2.SleepRecordByPeriodModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.NoiseSoundAdapter
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import java.io.File
import java.io.IOException

class RecordSleepResultNoiseActivity : BaseActivity(), SleepDataView {

    private lateinit var binding: RecordSleepResultNoiseBinding
    private lateinit var presenter: SleepDataPresenter

    /**
     * One player serves both lists for the activity's whole life. playSleepSound and stopPlayback
     * reset it instead of creating a new one, and onDestroy releases it. The attributes mark its
     * output as media music.
     */
    private val mediaPlayer = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
    }

    /**
     * The record to display. It stays null when neither saved state nor extras carry it, and every
     * view setter and list builder below receives that null as is.
     */
    private var sleepRecordInfo: SleepRecordByDayModel? = null

    /**
     * Adapter position of the snore item whose sound control is on, or null. After either
     * selection handler runs, at most one of this and environmentSoundPosition is non-null,
     * because each handler clears both fields first.
     */
    private var snoreSoundPosition: Int? = null

    private var environmentSoundPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecordSleepResultNoiseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the launch extras, so a recreated activity reads the record that
        // onSaveInstanceState stored rather than the original intent.
        val args = savedInstanceState ?: intent.extras
        if (null != args) {
            sleepRecordInfo = args.getParcelableCompat(
                ARG_SLEEP_RECORD_INFO,
                SleepRecordByDayModel::class.java
            )
        }

        // The activity is passed both as the context and as the SleepDataView that receives
        // callbacks such as onSaved.
        presenter = SleepDataPresenter(this@RecordSleepResultNoiseActivity, this)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })

        // The back gesture, the back button and the action button all leave the same way, through
        // closeScreen.
        binding.backButton.setOnClickListener {
            closeScreen()
        }
        binding.actionButton.setOnClickListener {
            closeScreen()
        }

        bindViewData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after super. A released player can't be reused, so nothing may reach
        // playSleepSound after this point.
        releasePlayer()
    }

    /**
     * Both save overloads store the same record under the key that onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putParcelable(ARG_SLEEP_RECORD_INFO, sleepRecordInfo)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARG_SLEEP_RECORD_INFO, sleepRecordInfo)
    }


    override fun onStop() {
        // Leaving the foreground clears both list selections and halts the player, so no item is
        // still selected when the screen returns.
        clearSelectedItems()
        stopPlayback()
        super.onStop()
    }

    override fun isBackPressEnabled(): Boolean {
        return true
    }

    //region UI
    /**
     * Close modal
     */
    private fun closeScreen() {
        // finish runs first, and then the MODAL_DOWN transition is applied to the exit.
        this.finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }


    /**
     * Looks the name up in the sleep folder under the app's external files directory and returns
     * the absolute path only when that file exists. A null name or an absent file gives null,
     * which callers treat as nothing to play or save.
     */
    private fun resolveSoundPath(fileName: String?): String? {
        if (null == fileName) return null
        val target = File(this@RecordSleepResultNoiseActivity.getExternalFilesDir(null), "sleep")
        val targetPath = File(target, fileName)
        return if (targetPath.exists()) targetPath.absolutePath else null
    }

    /**
     * Does the same lookup as resolveSoundPath but returns a flag and logs the checked path. It is
     * used only while building the lists.
     */
    private fun soundFileExists(fileName: String?): Boolean {
        if (null == fileName) return false
        val target = File(this@RecordSleepResultNoiseActivity.getExternalFilesDir(null), "sleep")
        val targetPath = File(target, fileName)
        val exists = targetPath.exists()
        AppLogger.logVerbose(TAG, "Sleep sound file. ${targetPath.absolutePath} Exists:$exists")
        return exists
    }

    /**
     * Returns true only when both the current time and the parsed occurrence time are available
     * and DateUtil.isBefore(limit, occurrence) holds. The limit is eight days before now: with now
     * on the 20th, the limit is the 12th. A parse failure counts as expired.
     */
    private fun isSoundNotExpired(occurrenceTime: String?): Boolean {
        val expiration = DateUtil.currentCalendar()?: return false
        val occurrence = DateUtil.parseCalendar(occurrenceTime)?: return false
        val limit = DateUtil.addDays(expiration, -8)
        AppLogger.logVerbose(TAG, "Sleep sound expired. 8ago:" + DateUtil.formatIsoDate(limit) + "  occurrenc:" + DateUtil.formatIsoDate(occurrence))
        return DateUtil.isBefore(limit, occurrence)
    }

    /**
     * Hands each stored position back to its list's adapter through updateItemState, then nulls
     * the field. A null field or an adapter of another type skips the adapter call, so a second
     * call in a row leaves the adapters untouched.
     */
    private fun clearSelectedItems() {
        this.snoreSoundPosition?.let { position ->
            val adapter = binding.snoreSoundList.adapter
            if (adapter is NoiseSoundAdapter) {
                adapter.updateItemState(position)
            }
        }

        this.snoreSoundPosition = null

        this.environmentSoundPosition?.let { position ->
            val adapter = binding.environmentSoundList.adapter
            if (adapter is NoiseSoundAdapter) {
                adapter.updateItemState(position)
            }
        }

        this.environmentSoundPosition = null
    }

    /**
     * Play or stop the selected environment sound
     */
    private fun onEnvironmentSoundSelected(
        position: Int,
        filename: String,
        isSelected: Boolean
    ) {
        // Selecting clears any earlier selection in either list before recording the new position.
        // If the file is gone, the second clear undoes that position so no item stays marked.
        // playSleepSound itself stops whatever was playing.
        if (isSelected) {
            this.clearSelectedItems()
            this.environmentSoundPosition = position
            resolveSoundPath(filename)?.let { playSleepSound(it) } ?: run {
                AppLogger.logVerbose(TAG, "Environment sound play failure. File does not exist: $filename")
                clearSelectedItems()
            }
        } else {
            this.stopPlayback()
            this.clearSelectedItems()
        }
    }

    /**
     * Works the same way as onEnvironmentSoundSelected, but for the snore list, and writes
     * snoreSoundPosition instead.
     */
    private fun onSnoreSoundSelected(
        position: Int,
        filename: String,
        isSelected: Boolean
    ) {
        if (isSelected) {
            this.clearSelectedItems()
            this.snoreSoundPosition = position
            resolveSoundPath(filename)?.let { playSleepSound(it) } ?: run {
                AppLogger.logVerbose(TAG, "Snore sound play failure. File does not exist: $filename")
                clearSelectedItems()
            }
        } else {
            this.stopPlayback()
            this.clearSelectedItems()
        }
    }

    private fun releasePlayer() {
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * Saving starts only when the file still resolves; otherwise the tap does nothing and no
     * progress dialog appears. The dialog stays up until onSaved.
     */
    private fun onSoundFileChosen(filename: String) {
        resolveSoundPath(filename)?.let {
            showProgressDialog()
            presenter.saveToDownloadFolder(it)
        }
    }

    /**
     * Setup environment sound list
     */
    private fun setupEnvironmentSoundList() {
        // Loudest first
        val environmentSounds = sleepRecordInfo?.measurementResult?.environmentSoundRecord?.sortedByDescending {
            // Orders by getVolumeValue, not by the raw volume field that is copied into each item.
            it.getVolumeValue()
        }
        val items = ArrayList<NoiseSoundAdapter.NoiseSoundModel>()
        if (environmentSounds != null) {
            for (envRecord in environmentSounds) {
                val occurrenceTime = envRecord.environmentSoundOccurrenceTime
                val volume = envRecord.volume
                val fileName = envRecord.file
                // An item is listed even when its file is missing or falls outside the
                // isSoundNotExpired window. In that case both flags hide its download and play
                // controls.
                val isFileExists = soundFileExists(fileName) && isSoundNotExpired(occurrenceTime)
                items.add(
                    NoiseSoundAdapter.NoiseSoundModel(
                        occurrenceTime = occurrenceTime,
                        volume = volume,
                        file = fileName,
                        isDownloadButtonVisible = isFileExists,
                        isSoundControlVisible = isFileExists
                    )
                )
                // Show at most three records
                if (items.size >= 3) {
                    // Five records yield the three loudest; with three or fewer, all of them are
                    // kept.
                    break
                }
            }
        }

        // An empty list, whether from no record, no sounds or a null list, hides the RecyclerView
        // instead of attaching an adapter.
        if (items.isNotEmpty()) {
            binding.environmentSoundList.adapter =
                NoiseSoundAdapter(items, object : NoiseSoundAdapter.NoiseSoundListener {
                    override fun onSoundControlChanged(
                        position: Int,
                        filename: String,
                        isSelected: Boolean
                    ) {
                        onEnvironmentSoundSelected(position, filename, isSelected)
                    }

                    override fun onDownloadClick(filename: String) {
                        onSoundFileChosen(filename)
                    }
                })
            binding.environmentSoundList.layoutManager =
                LinearLayoutManager(
                    this@RecordSleepResultNoiseActivity
                )
        } else {
            binding.environmentSoundList.visibility = View.GONE
        }
    }

    /**
     * Setup snore sound list
     */
    private fun setupSnoreSoundList() {
        // Loudest first
        val snoreRecords = sleepRecordInfo?.measurementResult?.snoreRecord?.sortedByDescending {
            // Snore records sort directly by their volume field.
            it.volume
        }
        val items = ArrayList<NoiseSoundAdapter.NoiseSoundModel>()
        if (snoreRecords != null) {
            for (snoreRecord in snoreRecords) {
                val occurrenceTime = snoreRecord.snoreOccurrenceTime
                val volume = snoreRecord.volume
                val filename = snoreRecord.file
                val isFileExists = soundFileExists(filename) && isSoundNotExpired(occurrenceTime)
                items.add(
                    NoiseSoundAdapter.NoiseSoundModel(
                        occurrenceTime = occurrenceTime,
                        volume = volume,
                        file = filename,
                        isDownloadButtonVisible = isFileExists,
                        isSoundControlVisible = isFileExists
                    )
                )
                // Show at most three records
                if (items.size >= 3) {
                    break
                }
            }
        }

        // Wiring matches the environment list; only the selection handler, and the position field
        // it writes, differ.
        if (items.isNotEmpty()) {
            binding.snoreSoundList.adapter =
                NoiseSoundAdapter(items, object : NoiseSoundAdapter.NoiseSoundListener {
                    override fun onSoundControlChanged(
                        position: Int,
                        filename: String,
                        isSelected: Boolean
                    ) {
                        onSnoreSoundSelected(position, filename, isSelected)
                    }

                    override fun onDownloadClick(filename: String) {
                        onSoundFileChosen(filename)
                    }
                })
            binding.snoreSoundList.layoutManager =
                LinearLayoutManager(this@RecordSleepResultNoiseActivity)
        } else {
            binding.snoreSoundList.visibility = View.GONE
        }
    }

    /**
     * bind view data
     */
    private fun bindViewData() {
        // Each panel and list receives the same possibly null record, and each list is built right
        // after its matching summary view.
        binding.barGraphView.setRecord(sleepRecordInfo)
        binding.snoreView.setViewData(sleepRecordInfo)
        setupSnoreSoundList()
        binding.environmentSoundView.setViewData(sleepRecordInfo)
        setupEnvironmentSoundList()
    }

    /**
     * Show the save complete dialog
     */
    private fun showDialog() {
        // Called from onSaved once the presenter reports that the save finished.
        showDialogFragment(
            MessageDialogFragment.FACTORY.newMessageDialog(
                titleResId = R.string.edit_measurement_save_complete_dialog_title,
                messageResId = R.string.edit_measurement_save_complete_dialog_message,
                buttonResId = R.string.edit_measurement_save_complete_dialog_positive_btn
            )
        )
    }


    //endregion

    //region audio player

    private fun playSleepSound(filePath: String) {
        AppLogger.logVerbose(TAG, "Start playing sleep sound. $filePath")
        // Stopping and then resetting returns the player to its idle state, which setDataSource
        // requires no matter what state the previous sound left it in.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(filePath)
            // When a sound plays to its end, both list selections are cleared so no item stays
            // selected.
            mediaPlayer.setOnCompletionListener {
                clearSelectedItems()
            }
            // prepare blocks until the file is ready, so start can follow directly.
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            AppLogger.logVerbose(TAG, "Sleep sound play failure. $filePath")
            mediaPlayer.reset()
            clearSelectedItems()
        } catch (e: IllegalStateException) {
            AppLogger.logVerbose(TAG, "Sleep sound play failure. $filePath")
            mediaPlayer.reset()
            clearSelectedItems()
        }
    }

    private fun stopPlayback() {
        // The guarded stop followed by reset leaves the player idle and ready for the next
        // playSleepSound.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
    }

    //endregion

    override fun onLoading() {
        // This override, like every other SleepDataView override here except onSaved, just runs
        // the interface's default body.
        super<SleepDataView>.onLoading()
    }

    override fun onLoaded() {
        super<SleepDataView>.onLoaded()
    }

    override fun onDailyModel(model: SleepRecordByDayModel) {
        super<SleepDataView>.onDailyModel(model)
    }

    override fun onSaved() {
        // Ends the progress dialog opened by onSoundFileChosen before showing the completion
        // message.
        dismissProgressDialog()
        showDialog()
    }

    override fun onStateChanged(state: SdkLogMessage) {
        super<SleepDataView>.onStateChanged(state)
    }

    override fun onCleared() {
        super<SleepDataView>.onCleared()
    }

    override fun onFinished() {
        super<SleepDataView>.onFinished()
    }

    override fun onRetry() {
        super<SleepDataView>.onRetry()
    }

    override fun onFailed() {
        super<SleepDataView>.onFailed()
    }

    override fun onSummaryModel(model: SleepRecordByPeriodModel) {
        super<SleepDataView>.onSummaryModel(model)
    }

    override fun onSyncResult(result: Boolean?) {
        super<SleepDataView>.onSyncResult(result)
    }

    override fun onComplete() {
        super<SleepDataView>.onComplete()
    }


    companion object {
        private val TAG = RecordSleepResultNoiseActivity::class.java.simpleName
        private const val ARG_SLEEP_RECORD_INFO = "sleepRecordInfo"

        /**
         * Create an intent
         *
         * @param context Context
         * @return intent
         */
        fun createIntent(
            context: Context,
            mode: SleepRecordByDayModel
        ): Intent {
            // Uses the same key that onCreate and both onSaveInstanceState overloads read and
            // write.
            val intent = Intent(context, RecordSleepResultNoiseActivity::class.java)
            intent.putExtra(ARG_SLEEP_RECORD_INFO, mode)
            return intent
        }
    }
}
