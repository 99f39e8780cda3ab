/*
 * Five-step mood scale with integer codes 1 to 5 that can be passed in a Parcel. Parcelling writes
 * the constant's name, and the creator reads that name back with valueOf, so both sides must agree
 * on entry names; fromCode maps integer codes instead.
 */
package app.health

import android.os.Parcel
import android.os.Parcelable

enum class FeelingLevel(val code: Int) : Parcelable {
    VERY_BAD(1), // いまいち
    BAD(2), // やや悪い
    NORMAL(3), // 普通
    GOOD(4), // やや良い
    VERY_GOOD(5); // とても良い

    class FeelingLevelCreator : Parcelable.Creator<FeelingLevel> {
        override fun createFromParcel(parcel: Parcel): FeelingLevel {
            // Throws if the parcel holds null or a name that matches no entry.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeelingLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object lookup {
        @JvmField
        val CREATOR: Parcelable.Creator<FeelingLevel> = FeelingLevelCreator()

        fun fromCode(code: Int?) = values().find { it.code == code }
    }
}
