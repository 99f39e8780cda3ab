/*
 * Mutable holder for one chart's bars, legend labels, unit title and selected index. Every alias
 * reads the same backing lists, so items, series and bars all see later additions.
 */
package app.chart

/**
 * グラフに渡すデータ。entries は日付順の棒、labels は凡例、title は単位として表示する。
 */
class ChartData {
    /**
     * The JvmName renames keep the generated property setters from clashing on the JVM with the
     * explicit setEntries, setLabels, setTitle and setDataSets functions below.
     */
    @set:JvmName("assignEntries")
    var entries: MutableList<BarEntry> = ArrayList()
    @set:JvmName("assignLabels")
    var labels: MutableList<ChartLabel> = ArrayList()
    @set:JvmName("assignTitle")
    var title: String? = null
    var selectedIndex: Int? = null
    @set:JvmName("assignDataSets")
    var dataSets: List<BarEntry>
        get() = entries
        set(value) { entries = value.toMutableList() }

    val items: List<BarEntry> get() = entries
    val series: List<BarEntry> get() = entries
    val bars: List<BarEntry> get() = entries
    val legends: List<ChartLabel> get() = labels
    val unit: String? get() = title

    fun entries(): List<BarEntry> = entries
    fun items(): List<BarEntry> = entries
    fun labels(): List<ChartLabel> = labels
    fun title(): String? = title
    fun selectedIndex(): Int? = selectedIndex

    /**
     * Copies the list, so later changes to the caller's list do not reach the chart. addEntry then
     * grows this copy.
     */
    fun setEntries(list: List<BarEntry>) {
        entries = list.toMutableList()
    }

    fun setDataSets(list: List<BarEntry>) = setEntries(list)

    fun addDataSet(entry: BarEntry) = addEntry(entry)

    fun setUnit(text: String?) = setTitle(text)

    fun addEntry(entry: BarEntry) {
        entries.add(entry)
    }

    fun setLabels(list: List<ChartLabel>) {
        labels = list.toMutableList()
    }

    fun addLabel(label: ChartLabel) {
        labels.add(label)
    }

    fun setTitle(text: String?) {
        title = text
    }
}
