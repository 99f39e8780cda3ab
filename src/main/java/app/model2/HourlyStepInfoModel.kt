/*
 * Carries one hour's step count and implements Parcelable by hand. writeToParcel and the private
 * Parcel constructor must agree on field order, and CREATOR connects the two when the object is
 * read back.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class HourlyStepInfoModel(

    /** 時間帯*/
    val hour: Int,
    /** 歩数*/
    val stepCount: Int,

) : Parcelable {
    /**
     * Reads the boxed values in the order writeToParcel writes them, hour first. A null read fails
     * at the Int cast.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Int::class.java.classLoader) as Int
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(hour)
        dest.writeValue(stepCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HourlyStepInfoModel> {
            override fun createFromParcel(source: Parcel): HourlyStepInfoModel {
                return HourlyStepInfoModel(source)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<HourlyStepInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
