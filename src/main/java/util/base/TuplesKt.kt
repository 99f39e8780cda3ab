package util.base

/**
 * Returns a pair of this and [that].
 */
infix fun <A, B> A.to(that:B):Pair<A, B> = Pair(this, that)
