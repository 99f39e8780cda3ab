/*
 * Holds one snore event: its occurrence time, volume and audio file name. It can pass between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same field
 * order: time string, volume flag, then the float only when present, then the file string.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236ResultSnore

data class SnoreRecord(
    /** 発生時間 */
    val snoreOccurrenceTime: String? = null,
    /** 音量 */
    val volume: Float? = null,
    /** 音声ファイル */
    val file: String? = null
) : Parcelable {

    /**
     * A null CA236ResultSnore gives a record whose three fields are all null.
     */
    constructor(snore: CA236ResultSnore?)
        : this(
            snore?.snoreOccurrenceTime,
            snore?.volume,
            snore?.file
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(snoreOccurrenceTime)
        // A presence flag precedes the volume value
        if (volume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(volume)
        }
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints under the label SleepRecordByDaySnoreModel, not the class name.
     */
    override fun toString(): String {
        return "SleepRecordByDaySnoreModel(" +
                "snoreOccurrenceTime=$snoreOccurrenceTime, " +
                "volume=$volume, " +
                "file=$file)"
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
     * loading looks up.
     */
    companion object CREATOR : Parcelable.Creator<SnoreRecord> {
        override fun createFromParcel(parcel: Parcel): SnoreRecord {
            return SnoreRecord(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SnoreRecord?> {
            return arrayOfNulls(size)
        }
    }
}
