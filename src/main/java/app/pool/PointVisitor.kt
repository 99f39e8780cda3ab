/*
 * Single-method callback, usable as a lambda, taking one nullable item.
 */
package app.pool

/** 描画中の系列ごとに呼ばれる処理 */
fun interface PointVisitor<T> {
    fun accept(item: T?)
}
