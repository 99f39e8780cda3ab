/*
 * Wraps a z0_2 proto as a StorageBase parcelable and rebuilds it from a parcel. The CREATOR reads
 * an int tag first and uses it to choose where the payload bytes are. Tag 1 passes the parcel to
 * SharedMemoryHelper, whose callback parses the bytes it supplies. Tag 0 reads an inline byte
 * array from the parcel.
 */
package app.health.storage

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.proto.z0_2
import app.parcel.SharedMemoryHelper
import app.parcel.StorageBase

class ProtoStorageEntry(private val recordProto: z0_2) : StorageBase<z0_2>() {
    override fun storageProto() = recordProto

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StorageBase<*>> {
            @SuppressLint("NewApi")
            override fun createFromParcel(source: Parcel): StorageBase<*>? {
                return when (val kind = source.readInt()) {
                    // Payload kept in shared memory
                    1 -> {
                        SharedMemoryHelper.instance.parseFromSharedMemory(source) {
                            ProtoStorageEntry(z0_2.parseFrom(it))
                        }
                    }
                    // Payload written inline as a byte array
                    0 -> {
                        // A null array makes createFromParcel return null rather than throw.
                        val bytes = source.createByteArray() ?: return null
                        ProtoStorageEntry(z0_2.parseFrom(bytes))
                    }
                    else -> {
                        // Any tag other than 0 or 1 is rejected here, before any payload is read.
                        throw IllegalArgumentException("Unknown storage: $kind")
                    }
                }
            }

            override fun newArray(size: Int): Array<StorageBase<*>?> = arrayOfNulls(size)
        }
    }
}
