package compat

import platform.SuppressionStrategy

internal open class SuppressionCompat : SuppressionStrategy() {

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    // use the native call when the SDK version is unknown or at least 19
    if (SdkVersion.sdkInt?.let { it >= 19 } != false) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }

  /** used to accessing Android Build Version. */
  private object SdkVersion {
    @JvmField
    val sdkInt =
      // catching all throwables; any failure yields null.
      runCatching {
          // Looked up by reflection so this compiles without Android; where the class is absent,
          // the throw becomes null.
          val sdkInt = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
              as? Int
          // A zero or negative value counts as unknown, which selects the native call.
          return@runCatching sdkInt?.takeIf { it > 0 }
        }
        .getOrNull()
  }
}
