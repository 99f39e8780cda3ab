/*
 * Lets the user choose one sleep sound from a list in a bottom sheet, with a checkbox per row that
 * previews that sound. newInstance stores the starting SleepSound as a Serializable argument.
 * onViewCreated reads it back, picks the title from its subtype and builds MusicAdapter over its
 * soundsSorted list. Radio buttons change the adapter's selectedMusic, while checkboxes go through
 * onControlToggled, which drives the single MediaPlayer the adapter owns. Playback stops in
 * onStop, the player is released in onDestroyView, and the confirm button hands the adapter's
 * selection to SheetCallback.
 */
package app.dialogs

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckRadioBinding
import app.binding.RecyclerLayoutBinding
import app.health.SleepSound
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Made through newInstance, which sets the arguments and the callback. The fragment manager
 * restores the sheet through the no-argument constructor, and onAttach then takes the host as the
 * callback.
 */
class SleepMusicSheet() : BottomSheetDialogFragment() {

        private lateinit var callback: SheetCallback

        private constructor(callback: SheetCallback) : this() {
            this.callback = callback
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // A host that does not implement SheetCallback makes this cast throw
            // ClassCastException.
            if (!::callback.isInitialized) callback = context as SheetCallback
        }

        private var _binding: RecyclerLayoutBinding? = null
        /**
         * Valid only between onCreateView and onDestroyView.
         */
        private val binding get() = _binding!!
        private var selectedMusic: SleepSound? = null
        /**
         * Stays null when the arguments hold no SleepSound; then no list is shown and confirming
         * sends nothing to the callback.
         */
        private var adapter: MusicAdapter? = null

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = RecyclerLayoutBinding.inflate(inflater, container, false)
            return binding.root
        }

        /**
         * Stopping before super.onStop ends any preview when the sheet leaves the screen; the
         * player itself is kept until onDestroyView.
         */
        override fun onStop() {
            adapter?.stopPlayback()
            super.onStop()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            adapter?.releasePlayer()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            selectedMusic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(TAG, SleepSound::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(TAG) as? SleepSound
            }

            selectedMusic?.let {
                // Subtypes other than AlarmSound and LullabySound map to 0, and the check below
                // then leaves the layout's title in place.
                val title = when (it) {
                    // ── アラーム音の場合 ─────────
                    is SleepSound.AlarmSound -> R.string.alarm_music
                    // ── 子守唄の場合 ─────────────
                    is SleepSound.LullabySound -> R.string.lullaby_simple
                    else -> 0
                }
                if (title > 0) {
                    binding.title.setText(title)
                }

                adapter = MusicAdapter(it)
                binding.list.adapter = adapter
            }

            binding.iconButton
                .setOnClickListener { onCancelClicked() }
            binding.actionButton
                .setOnClickListener { onConfirmClicked() }
        }

        override fun getTheme(): Int = R.style.BottomSheetDialog

        private fun onCancelClicked() {
            callback.onCancel()
            dismiss()
        }

        private fun onConfirmClicked() {
            // Sends the adapter's current selection, which starts as the passed sound, and
            // dismisses even when there is no adapter.
            adapter?.selectedMusic?.let { callback.onConfirm(it) }
            dismiss()
        }

        // ── サブクラス ───────────────────────-----
        private inner class MusicAdapter(sleepMusic: SleepSound) :
            RecyclerView.Adapter<MusicViewHolder>(), MusicSelectionListener {

            // ── プロパティ ──
            private val musics: List<SleepSound> = sleepMusic.soundsSorted
            /**
             * Changed only by the radio buttons; the preview checkboxes do not touch it.
             */
            var selectedMusic: SleepSound = sleepMusic
                private set
            /**
             * Row whose preview checkbox is checked, or null when none is.
             */
            private var selectedPosition: Int? = null // 音楽アクティブ用
            /**
             * One player is reused for every preview; stopPlayback resets it so the next playMusic
             * can set a new data source.
             */
            private val player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
            }

            fun releasePlayer() {
                player.stop()
                player.release()
            }

            /**
             * 音楽再生
             * @param sleepMusic 再生音楽
             */
            fun playMusic(sleepMusic: SleepSound) {
                // Opens the asset named by assetPath; the descriptor is closed right after
                // setDataSource even if that throws, and prepare runs synchronously on the calling
                // thread.
                val afd: AssetFileDescriptor =
                    requireActivity().assets.openFd(sleepMusic.assetPath)
                try {
                    player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    afd.close()
                }
                player.prepare()
                player.start()
            }

            /**
             * 音楽停止
             */
            fun stopPlayback() {
                // stop is skipped when nothing is playing, but reset always runs, returning the
                // player to its idle state so setDataSource can be called again.
                if (player.isPlaying) {
                    player.stop()
                }
                player.reset()
            }

            // ── コールバックハンドラ ──
            override fun onItemSelected(position: Int) {
                // Only the previously selected row is rebound to clear its radio button; the
                // clicked row already shows itself checked from the click.
                val selectedMusic: SleepSound = musics[position]

                val before: Int        = this.selectedMusic.let{ musics.indexOf(it) }
                this.selectedMusic     = selectedMusic
                notifyItemChanged(before)
            }

            /**
             * Every toggle first stops the current preview. For example, with row 2 previewing,
             * checking row 4 sets selectedPosition to 4, rebinds row 2 to clear its box and plays
             * musics[4]; unchecking row 4 then sets selectedPosition to null and plays nothing.
             */
            override fun onControlToggled(position: Int, checked: Boolean) {
                stopPlayback()
                // 同じ位置ならチェック解除時に選択を外し、
                // 別の位置なら選択を切り替える
                if (selectedPosition != null && selectedPosition == position) {
                    if (!checked) {
                        selectedPosition = null
                    }
                } else {
                    val before = selectedPosition
                    selectedPosition = position
                    if (before != null) {
                        notifyItemChanged(before)
                    }
                }
                if (checked) {
                    playMusic(musics[position])
                }
            }

            // ── RecyclerViewオブジェクトライフサイクル ──
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
                val inflater: LayoutInflater    = LayoutInflater.from(parent.context)
                val binding: CheckRadioBinding  = CheckRadioBinding.inflate(inflater, parent, false)
                return MusicViewHolder(binding, this)
            }

            /**
             * Radio state follows selectedMusic by equality and checkbox state follows
             * selectedPosition, so a rebound row reflects both selections.
             */
            override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
                val music: SleepSound = musics[position]
                holder.selectionButton.isChecked = music == selectedMusic
                holder.selectionButton.setText(music.resourceId)
                holder.controlCheckBox.isChecked = selectedPosition == position
            }

            override fun getItemCount(): Int = musics.size

        }

        // ── RecyclerViewホルダークラス ──
        private inner class MusicViewHolder(
            binding: CheckRadioBinding, // Holder内のUI部品
            listener: MusicSelectionListener    // コールバック
        ) : RecyclerView.ViewHolder(binding.root) {
            val selectionButton: RadioButton = binding.musicSelectionButton
            val controlCheckBox: CheckBox    = binding.musicControlButton

            init {
                binding.musicSelectionButton.setOnClickListener {
                    // adapterPosition is read at click time, so it matches the row's current place
                    // in the list.
                    listener.onItemSelected(adapterPosition)
                }
                binding.musicControlButton.setOnClickListener {
                    // The checkbox has already flipped when the click listener runs, so isChecked
                    // is its new state.
                    val checked = (it as CompoundButton).isChecked
                    listener.onControlToggled(adapterPosition, checked)
                }
            }
        }

        interface MusicSelectionListener {
            fun onItemSelected(position: Int)
            fun onControlToggled(position: Int, checked: Boolean)
        }

        // ── コールバックハンドラー ──
        interface SheetCallback {
            fun onConfirm(sleepMusic: SleepSound)
            fun onCancel()
        }

        companion object {

            // ── プロパティ ──
            private const val TAG = "sleepMusic"

            /**
             * The callback goes to the private constructor and the sound into the arguments;
             * isCancelable false leaves only the two buttons to close the sheet.
             */
            fun newInstance(sleepMusic: SleepSound,callback: SheetCallback): SleepMusicSheet {
                return SleepMusicSheet(callback).apply {
                    arguments = Bundle().apply{putSerializable(TAG, sleepMusic)}
					isCancelable = false
                    }
                }
        }

    }
