package app.util

/**
 * Decodes a hex string into its bytes, two characters per byte.
 */
fun String.hexToBytes(): ByteArray {
  // Odd length throws IllegalStateException.
  check(length % 2 == 0) { "Must have an even length" }

  return chunked(2).map {
    // "ff" gives 255, stored as byte -1.
    it.toInt(16).toByte()
  }.toByteArray()
}
