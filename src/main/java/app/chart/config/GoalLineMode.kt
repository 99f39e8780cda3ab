/*
 * Whether a chart draws its goal line: shown or hidden.
 */
package app.chart.config

/** 目標ラインの表示モード */
enum class GoalLineMode {
    SHOW,
    HIDE
}
