package util.base

@PublishedApi
internal fun createFailure(exception : Throwable) : Any =
    Result.Failure(exception)

/**
 * Throws exception if the result is failure.
 */
@PublishedApi
internal fun Any?.throwOnFailure() {
    // Rethrows the wrapped exception. Any other value, including null, passes.
    if (this is Result.Failure) throw exception
}
