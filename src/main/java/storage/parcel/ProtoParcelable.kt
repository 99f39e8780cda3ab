/*
 * Rebuilds a wrapper around a C0_2 proto when it is read back from a Parcel. The CREATOR first
 * reads an int storage flag. Flag 0 reads a byte array from the parcel, and flag 1 goes through
 * SharedMemoryHelper. Both paths parse with C0_2.a0, and any other flag throws
 * IllegalArgumentException.
 */
package storage.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.proto.C0_2
import app.parcel.SharedMemoryHelper
import app.parcel.BaseProtoParcelable

class ProtoParcelable(override val proto: C0_2) : BaseProtoParcelable<C0_2>() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProtoParcelable> = object : Parcelable.Creator<ProtoParcelable> {

            @SuppressLint("NewApi")
            override fun createFromParcel(source: Parcel): ProtoParcelable? {
                // 0: Parcel内のバイト配列、1: 共有メモリ
                return when (val storage = source.readInt()) {
                    // If the parcel yields a null byte array, the result is null rather than a
                    // wrapper.
                    0 -> source.createByteArray()?.let {
                        ProtoParcelable(C0_2.a0(it))
                    }
                    // The lambda parses whatever the helper passes it with the same C0_2.a0 call
                    // used for flag 0.
                    1 -> SharedMemoryHelper.instance.parseFromSharedMemory(source) {
                        ProtoParcelable(C0_2.a0(it))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: " + storage)
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ProtoParcelable?> {
                return arrayOfNulls(size)
            }

        }

    }

}
