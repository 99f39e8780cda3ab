/*
 * Unset sentinel that lets SynchronizedLazyImpl cache null as a real value.
 */
package util.base

internal object UninitializedMarker
