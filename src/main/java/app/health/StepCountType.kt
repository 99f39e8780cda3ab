/*
 * Step-count kinds with integer codes; only STEP_COUNT exists, and there is no lookup.
 */
package app.health

enum class StepCountType(val code: Int) {

    STEP_COUNT(1) // ステップ歩数
}
