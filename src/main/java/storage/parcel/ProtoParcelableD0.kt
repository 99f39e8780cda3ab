/*
 * Rebuilds a wrapper around a D0 proto when it is read back from a Parcel. The CREATOR first reads
 * an int storage flag. Flag 0 reads a byte array from the parcel, and flag 1 goes through
 * SharedMemoryHelper. Both paths parse with D0.b0, and any other flag throws
 * IllegalArgumentException.
 */
package storage.parcel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.proto.D0
import app.parcel.SharedMemoryHelper
import app.parcel.BaseProtoParcelable

class ProtoParcelableD0(override val proto: D0) : BaseProtoParcelable<D0>() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProtoParcelableD0> = object : Parcelable.Creator<ProtoParcelableD0> {

            @SuppressLint("NewApi")
            override fun createFromParcel(source: Parcel): ProtoParcelableD0? {
                // 0: Parcel内のバイト配列、1: 共有メモリ
                return when (val storage = source.readInt()) {
                    // If the parcel yields a null byte array, the result is null rather than a
                    // wrapper.
                    0 -> source.createByteArray()?.let {
                        ProtoParcelableD0(D0.b0(it))
                    }
                    // The lambda parses whatever the helper passes it with the same D0.b0 call
                    // used for flag 0.
                    1 -> SharedMemoryHelper.instance.parseFromSharedMemory(source) {
                        ProtoParcelableD0(D0.b0(it))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: " + storage)
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ProtoParcelableD0?> {
                return arrayOfNulls(size)
            }

        }

    }

}
