/*
 * Mutable, serializable lottery result: win flag defaults to false, earned points default to null.
 */
package app.lottery

import java.io.Serializable

data class LotterySharedData(var isLottoWon: Boolean = false, var earnedPoints: Int? = null) : Serializable
