/*
 * Rates on a 1 to 5 scale; fromValue maps a number back to a rating, and the enum travels in a
 * Parcel by its constant name.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable

/**
 * 評価
 *
 * @property value 評価値
 */
enum class Rating(val value: Int) : Parcelable {
    VERY_BAD(1),
    BAD(2),
    NORMAL(3),
    GOOD(4),
    VERY_GOOD(5);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                // Reads the name written by writeToParcel, so renaming a constant stops parcels
                // written before the rename from restoring; a null string throws.
                return Rating.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }

        /**
         * 数値から評価を取得
         *
         * @param value 評価値
         * @return 該当する評価
         */
        fun fromValue(value: Int?): Rating? {
            return Rating.entries.find { it.value == value }
        }
    }
}
