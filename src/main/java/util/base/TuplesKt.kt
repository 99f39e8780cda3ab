package util.base

/**
 * Returns a pair of this and [that].
 */
infix fun <A, B> A.to(that:B):Pair2<A, B> = Pair2(this, that)
