/*
 * Wraps an x0_2 proto as a StorageBase parcelable, with the same tag scheme as ProtoStorageEntry.
 * The CREATOR reads an int tag first. Tag 1 means the bytes come from SharedMemoryHelper, which
 * hands them to a parse callback. Tag 0 means the bytes follow inline as a byte array.
 */
package app.health.storage

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.proto.x0_2
import app.parcel.SharedMemoryHelper
import app.parcel.StorageBase

class ProtoStorageRecord(private val recordProto: x0_2) : StorageBase<x0_2>() {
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
                            ProtoStorageRecord(x0_2.parseFrom(it))
                        }
                    }
                    // Payload written inline as a byte array
                    0 -> {
                        // If the inline array reads back as null, the result is null and no proto
                        // is parsed.
                        val bytes = source.createByteArray() ?: return null
                        ProtoStorageRecord(x0_2.parseFrom(bytes))
                    }
                    else -> {
                        // An unknown tag throws, so nothing after it in the parcel is consumed.
                        throw IllegalArgumentException("Unknown storage: $kind")
                    }
                }
            }

            override fun newArray(size: Int): Array<StorageBase<*>?> = arrayOfNulls(size)
        }
    }
}
