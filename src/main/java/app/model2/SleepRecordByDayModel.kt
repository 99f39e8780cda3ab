/*
 * Builds a one-day sleep record (measurement, wake mood and physical fatigue level) from a
 * possibly null CA236Result and makes it Parcelable. Each of the three fields is written as a 0/1
 * presence marker, followed by that object's own parcel data when it is present. The creator reads
 * the fields back in the same order, using each type's CREATOR.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.health.FeelingLevel
import app.health.Rating
import jp.co.lorlenix.kenkoappli.data.entity.response.CA236Result

data class SleepRecordByDayModel(
    val measurementResult: SleepRecordByDayMeasurementModel?,
    val wakeMood: Rating?,
    val physicalFatigueLevel: FeelingLevel?,
) : Parcelable {
    /**
     * With a null result the measurement is null, and Rating.fromValue and
     * FeelingLevel.lookup.fromCode receive null as their input.
     */
    constructor(result: CA236Result?) : this(
        measurementResult = result?.measurementResult?.let {
            SleepRecordByDayMeasurementModel(it)
        },
        wakeMood = Rating.fromValue(result?.wakeMood),
        physicalFatigueLevel = FeelingLevel.lookup.fromCode(result?.physicalFatigueLevel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The marker comes before the nested data so the reader knows whether to call the nested
        // creator. For example, an absent measurement and a present mood write 0, then 1 and the
        // mood's own data.
        if (measurementResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            measurementResult.writeToParcel(out, flags)
        }

        if (wakeMood == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            wakeMood.writeToParcel(out, flags)
        }

        if (physicalFatigueLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            physicalFatigueLevel.writeToParcel(out, flags)
        }
    }

    class SleepRecordByDayCreator : Parcelable.Creator<SleepRecordByDayModel> {
        override fun createFromParcel(parcel: Parcel) =
            SleepRecordByDayModel(
                measurementResult =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SleepRecordByDayMeasurementModel.CREATOR.createFromParcel(parcel)
                },
                wakeMood =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Rating.CREATOR.createFromParcel(parcel)
                },
                physicalFatigueLevel =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    FeelingLevel.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<SleepRecordByDayModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SleepRecordByDayModel> = SleepRecordByDayCreator()
    }
}
