/*
 * Carries serialized proto bytes through a Parcel in an Android SharedMemory region rather than
 * inline. The writer sizes a region to the bytes, copies them in, makes it read-only and writes
 * the region into the parcel. The reader rebuilds the region from the parcel, copies out all of it
 * and hands the bytes to the parser. Both sides close their region with use.
 */
package app.parcel

import android.os.Parcel
import android.os.SharedMemory
import android.system.OsConstants
import java.nio.ByteBuffer

object SharedMemoryHelper {
  /**
   * SharedMemory needs API 27, hence the NewApi suppression; callers must check the level.
   */
  @Suppress("NewApi")
  fun <U> parseFromSharedMemory(source: Parcel, parser: Function1<ByteArray, U>): U {
    val sharedMemory: SharedMemory = SharedMemory.CREATOR.createFromParcel(source)
    return sharedMemory.use { memory ->
      val buffer: ByteBuffer = memory.mapReadOnly()
      // The array takes every remaining byte of the mapping, so the parser sees the whole region.
      val proto = ByteArray(buffer.remaining())
      buffer.get(proto)
      parser.invoke(proto)
    }
  }

  @Suppress("NewApi")
  fun writeToSharedMemory(name: String, proto: ByteArray, dest: Parcel, flags: Int) {
    // The region is exactly proto.size bytes; an empty array makes SharedMemory.create throw,
    // since it rejects a size of zero.
    SharedMemory.create(name, proto.size).use { memory ->
      memory.setProtect(OsConstants.PROT_READ or OsConstants.PROT_WRITE)
      val buffer: ByteBuffer = memory.mapReadWrite()
      buffer.put(proto)
      // Leave the region read-only before it is written to the parcel
      memory.setProtect(OsConstants.PROT_READ)
      memory.writeToParcel(dest, flags)
    }
  }
}
