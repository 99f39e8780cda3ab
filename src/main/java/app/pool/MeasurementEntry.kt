package app.pool

/**
 * 2つの値の組（測定の種類と値、期間の開始と終了など）。
 */
data class MeasurementEntry<out A, out B>(val first: A, val second: B)
