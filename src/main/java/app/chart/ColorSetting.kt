/*
 * Collects the color sets of a chart's series, plus the selected bar background, the text colors
 * and the highlighted points. colorList is publicly writable, while the other three change only
 * through their setters.
 */
package app.chart

/**
 * グラフの色設定。colorList は凡例・積み上げの順に並べた系列の色、
 * backgroundColors は選択中の棒の背景。
 */
class ColorSetting(
    var colorList: MutableList<ChartColors> = ArrayList(),
    backgroundColors: IntArray? = null
) {
    var focusColors: IntArray? = backgroundColors
        private set
    var textColors: ChartColors? = null
        private set
    var highlights: List<ChartPoint> = listOf()
        private set

    val colors: List<ChartColors> get() = colorList

    fun colorSets(): List<ChartColors> = colorList

    fun setColors(list: List<ChartColors>) {
        colorList = list.toMutableList()
    }

    fun addColors(colors: ChartColors) {
        colorList.add(colors)
    }

    /** 系列が 1 つだけのグラフの色 */
    fun setChartColors(colors: ChartColors) {
        // Replaces any existing series colors with a one-element list, dropping entries added
        // earlier with addColors.
        colorList = mutableListOf(colors)
    }

    fun setBackgroundColors(colors: IntArray?) {
        focusColors = colors
    }

    fun setTextColors(colors: ChartColors?) {
        textColors = colors
    }

    fun setHighlights(points: List<ChartPoint>) {
        highlights = points
    }
}
