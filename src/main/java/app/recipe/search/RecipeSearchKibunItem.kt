/*
 * Parcelable data item holding an order, a name and a description. The parcel constructor reads
 * the fields in the same sequence that writeToParcel writes them: an int, then two strings.
 * Changing one side without the other would shift the fields.
 */
package app.recipe.search

import android.os.Parcel
import android.os.Parcelable

data class RecipeSearchKibunItem(
        var order: Int = 0,
        var name: String? = null,
        var description: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSearchKibunItem> = object : Parcelable.Creator<RecipeSearchKibunItem> {
            override fun createFromParcel(parcel: Parcel): RecipeSearchKibunItem {
                return RecipeSearchKibunItem(parcel)
            }

            override fun newArray(size: Int): Array<RecipeSearchKibunItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Order is -1 and both strings are null. Each read of empty returns this one instance, and
         * its fields are var, so a change made through one caller is seen by all.
         */
        private var EMPTY = RecipeSearchKibunItem(-1)

        val empty: RecipeSearchKibunItem
            get() = EMPTY
    }
}
