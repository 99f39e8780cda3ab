/*
 * Describes the playable sleep sounds in two enums, alarm sounds and lullaby sounds. Each sound
 * carries an order index, a raw resource, a file name inside an assets subfolder and a string
 * resource for its label. Both enums implement this interface, so callers can get the ordered
 * list, the asset path and the label without knowing which kind they hold. Serializable allows a
 * value to be passed wherever Java serialization is used.
 */
package app.health

import java.io.Serializable

interface SleepSound : Serializable {
    /**
     * Returns every entry of the receiver's own enum, not only the receiver, sorted by index. The
     * list is rebuilt on each read.
     */
    val soundsSorted: List<SleepSound>

    val resourceId: Int

    val assetPath: String

    //ソース、アセットフォルダーにSleepMusic/Alarmフォルダを新規作成し、アラーム用のサウンドデータを格納する
    enum class AlarmSound(val index: Int, val rawResourceId: Int, val fileName: String, override val resourceId: Int) : SleepSound {
        ALARM(0, R.raw.alarm, "alarm.mp3", R.string.sleep_sound_alarm),
        ENTERTAINER(1, R.raw.entertainer, "entertainer.mp3", R.string.sleep_sound_entertainer),
        MENUETT(2, R.raw.menuett, "menuett.mp3", R.string.sleep_sound_menuett),
        RIVER_AND_BIRDS(3, R.raw.river_and_birds, "river_and_birds.mp3", R.string.sleep_sound_river_and_birds),
        CLOCK(4, R.raw.clock, "clock.mp3", R.string.sleep_sound_clock);

        override val soundsSorted: List<SleepSound>
            get() = entries.sortedBy { it.index }

        override val assetPath: String
            get() = "SleepMusic/Alarm/$fileName"

        companion object LOOKUP {
            // 該当するファイル名がなければALARM
            fun fromFileName(fileName: String): AlarmSound {
                // An unknown name falls back to ALARM, so the result is never null. For example,
                // fromFileName("x.mp3") returns ALARM.
                return entries.firstOrNull { it.fileName == fileName } ?: ALARM
            }
        }
    }

    //ソース、アセットフォルダーにSleepMusic/FallingAsleepフォルダを新規作成し、寝かしつけ用のサウンドデータを格納する
    enum class LullabySound(val index: Int, val rawResourceId: Int, val fileName: String, override val resourceId: Int) : SleepSound {
        RED_DRAGONFLY(0, R.raw.red_dragonfly, "red_dragonfly.mp3", R.string.sleep_sound_red_dragonfly),
        SUGAR_CANE_FIELD(1, R.raw.sugar_cane_field, "sugar_cane_field.mp3", R.string.sleep_sound_sugar_cane_field),
        PIANO01(2, R.raw.piano01, "piano01.mp3", R.string.sleep_sound_piano01),
        PIANO02(3, R.raw.piano02, "piano02.mp3", R.string.sleep_sound_piano02),
        WAVE(4, R.raw.wave, "wave.mp3", R.string.sleep_sound_wave);

        override val soundsSorted: List<SleepSound>
            get() = entries.sortedBy { it.index }

        override val assetPath: String
            get() = "SleepMusic/FallingAsleep/$fileName"

        companion object LOOKUP {
            // 該当するファイル名がなければRED_DRAGONFLY
            fun fromFileName(fileName: String): LullabySound {
                // An unknown file name falls back to RED_DRAGONFLY rather than null.
                return entries.firstOrNull { it.fileName == fileName } ?: RED_DRAGONFLY
            }
        }
    }
}
