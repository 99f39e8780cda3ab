package util.base

import util.platform.PlatformSupport

/**
 * Adds [exception] to the list of exceptions that were suppressed in order to deliver this exception.
 * Nothing is added when [exception] is this exception itself.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // Identity check matching the JDK rule that a throwable cannot suppress itself.
    if (this !== exception) {
        PlatformSupport.implementation.addSuppressed(this, exception)
    }
}
