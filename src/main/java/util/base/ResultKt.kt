package util.base

@PublishedApi
internal fun createFailure(exception : Throwable) : Any =
    Result2.Failure(exception)

/**
 * Throws exception if the result is failure.
 */
@PublishedApi
internal fun Any?.throwOnFailure() {
    // Rethrows the wrapped exception. Any other value, including null, passes.
    if (this is Result2.Failure) throw exception
}
