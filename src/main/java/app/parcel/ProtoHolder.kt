package app.parcel

import androidx.health.platform.client.proto.MessageLite

/** Base class for wrappers around a protocol buffer message. */
abstract class ProtoHolder<T : MessageLite> {
  abstract val proto: T

  /**
   * Equal only for the same concrete class and equal proto, matching hashCode.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
      (other != null && this::class.java == other::class.java && proto == (other as ProtoHolder<*>).proto)

  override fun hashCode(): Int = proto.hashCode()
}
