/*
 * Carries one environment-sound event (occurrence time, volume, file) from a CA236 result into a
 * Parcelable value that Android can pass between components. writeToParcel and the nested creator
 * must agree on the field order: the time, a 0/1 marker for the volume, the volume when the marker
 * is 1, and then the file.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236ResultEnvironmentSound

data class EnvironmentSoundRecordModel(
    val environmentSoundOccurrenceTime: String? = null,
    val volume: Float? = null,
    val file: String? = null,
) : Parcelable {
    /**
     * A null sound leaves all three fields null.
     */
    constructor(
        sound: CA236ResultEnvironmentSound?
    ) : this(
        sound?.environmentSoundOccurrenceTime,
        sound?.volume,
        sound?.file,
    )

    fun getVolumeValue(): Float? = volume

    override fun describeContents() = 0

    override fun toString(): String =
        "SleepRecordByDayEnvironmentSoundModel(environmentSoundOccurrenceTime=$environmentSoundOccurrenceTime, " +
            "volume=$volume, file=$file)"

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(this.environmentSoundOccurrenceTime)
        // Parcel has no nullable float, so a marker int comes first; for example, a volume of 42.5
        // writes 1 then 42.5, and null writes only 0.
        if (this.volume == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.volume)
        }
        out.writeString(this.file)
    }

    class EnvironmentSoundCreator : Parcelable.Creator<EnvironmentSoundRecordModel> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order exactly;
         * reordering them would shift every field after the change.
         */
        override fun createFromParcel(parcel: Parcel) =
            EnvironmentSoundRecordModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<EnvironmentSoundRecordModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EnvironmentSoundRecordModel> = EnvironmentSoundCreator()
    }
}
