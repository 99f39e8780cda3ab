package app.numeric

/**
 * Creates a [NumericValue] from a Double.
 */
inline fun fromDouble(d: Double) = NumericValue.fromDouble(d)

/**
 * Creates a [NumericValue] from an Int.
 */
inline fun fromInt(i: Int) = fromDouble(i.toDouble())
