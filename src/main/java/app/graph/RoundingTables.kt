/*
 * Loads tab-separated tables from the app's assets into in-memory lists and uses them to turn
 * chart data into lists of axis values. loadTables must run before any series function; until then
 * every list is empty and every series call returns an empty list. Each series function first
 * reduces the bars' points to one figure, such as a range or the largest per-bar sum. It then
 * takes the first table row whose half-open [min, max) range contains that figure. Each loader
 * skips a list that already has rows, so the tables are read at most once per process, and a
 * failed asset read surfaces as a RuntimeException.
 */
package app.graph

import android.content.Context
import app.chart.config.RowCount
import rounding.RoundingEntry
import rounding.ScaleEntry
import rounding.ZeroScaleEntry
import app.chart.ChartData
import androidx.core.math.MathUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlin.math.max
import kotlin.math.min

object RoundingTables {

    /**
     * Each piece goes through toFloat, so a blank or malformed piece throws NumberFormatException;
     * the loaders catch it and rethrow it wrapped.
     */
    private fun parseFloats(values: Array<String>): List<Float> {
        return values.map(String::toFloat)
    }

    /*
    * 値配列から丸め値を計算するための機能
    * */
    private fun loadRoundingTables(context: Context) {
        // Each file fills its own list, so the order of these calls does not matter.
        loadRoundingTable(context, "GraphModule/BodyTemperature/MaxValueRoundingTable.tsv", bodyTemperatureMaxRoundings)
        loadRoundingTable(context, "GraphModule/BodyTemperature/MinValueRoundingTable.tsv", bodyTemperatureMinRoundings)

        loadRoundingTable(context, "GraphModule/Common/MaxValueRoundingTable.tsv", commonMaxRoundings)
        loadRoundingTable(context, "GraphModule/Common/MinValueRoundingTable.tsv", commonMinRoundings)
    }

    /*
    * 指定テーブルを読み込む
    * */
    private fun loadRoundingTable(context: Context, url: String, table: MutableList<RoundingEntry>) {
        // Makes loading idempotent. Rows added before a failed read also stay, so a later call
        // skips this file.
        if (table.isNotEmpty()) return
        try {
            context.resources.assets.open(url).use { inputStream ->
                InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        var line = bufferedReader.readLine()
                        // Rows keep their file order, which matters because every lookup stops at
                        // the first matching row.
                        while (line != null) {
                            val values = splitTsvLine(line)
                            if (values.isNotEmpty()) {
                                val entry = RoundingEntry()
                                var index = 0
                                // Columns are min, max and rounding value. Extra columns are
                                // ignored, and fewer than three throws
                                // ArrayIndexOutOfBoundsException, which is wrapped below.
                                entry.min = values[index++].toFloat()
                                entry.max = values[index++].toFloat()
                                entry.rounding = values[index++].toFloat()
                                table.add(entry)
                            }
                            line = bufferedReader.readLine()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Wrapping the error makes loadTables itself fail, so callers cannot go on with a
            // half-read table unnoticed.
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /*
    * 目盛値テーブルを読み込む
    * */
    private fun loadScaleTables(context: Context) {
        loadScaleTable(context, "GraphModule/BodyTemperature/ScaleValueRoundingTable.tsv", bodyTemperatureScales)
        loadScaleTable(context, "GraphModule/Common/ScaleValueRoundingTable.tsv", commonScales)
    }

    /*
    * 指定テーブルを読み込む
    * */
    private fun loadScaleTable(context: Context, url: String, table: MutableList<ScaleEntry>) {
        // Same once-only guard as the rounding loader.
        if (table.isNotEmpty()) return
        try {
            context.resources.assets.open(url).use { inputStream ->
                InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        var line = bufferedReader.readLine()
                        while (line != null) {
                            val values = splitTsvLine(line)
                            if (values.isNotEmpty()) {
                                val entry = ScaleEntry()
                                var index = 0
                                entry.min = values[index++].toFloat()
                                entry.max = values[index++].toFloat()

                                // After min and max, the next three columns give the step for
                                // RC_3, RC_4 and RC_7 in that order. For example,
                                // "0\t2\t0.5\t0.4\t0.2" gives an RC_4 step of 0.4.
                                val texts = HashMap<RowCount, Float>()
                                texts[RowCount.RC_3] = values[index++].toFloat()
                                texts[RowCount.RC_4] = values[index++].toFloat()
                                texts[RowCount.RC_7] = values[index++].toFloat()
                                entry.values = texts
                                table.add(entry)
                            }
                            line = bufferedReader.readLine()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /*
    * ゼロ値・目盛値テーブルを読み込む
    * */
    private fun loadZeroAndScaleTable(
        context: Context,
        url: String = "GraphModule/Common/ZeroAndScaleValueTable.tsv",
        table: MutableList<ZeroScaleEntry> = commonZeroAndScales
    ) {
        if (table.isNotEmpty()) return
        try {
            context.resources.assets.open(url).use { inputStream ->
                InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        var line = bufferedReader.readLine()
                        while (line != null) {
                            val values = splitTsvLine(line)
                            if (values.isNotEmpty()) {
                                val entry = ZeroScaleEntry()
                                var index = 0
                                entry.min = values[index++].toFloat()
                                entry.max = values[index++].toFloat()

                                val texts = HashMap<RowCount, List<Float>>()
                                // Columns three to five each hold a comma-separated list, so
                                // "0,50,100" becomes [0.0, 50.0, 100.0]. An empty cell throws,
                                // because splitting "" gives one blank piece.
                                texts[RowCount.RC_3] = parseFloats(values[index++].split(Regex(",")).toTypedArray())
                                texts[RowCount.RC_4] = parseFloats(values[index++].split(Regex(",")).toTypedArray())
                                texts[RowCount.RC_7] = parseFloats(values[index++].split(Regex(",")).toTypedArray())
                                entry.values = texts
                                table.add(entry)
                            }
                            line = bufferedReader.readLine()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /*
    * 睡眠用ゼロ値・目盛値テーブルを読み込む
    * */
    private fun loadSleepScaleTable(
        context: Context,
        url: String = "GraphModule/Sleep/SleepScaleValueTable.tsv",
        table: MutableList<ZeroScaleEntry> = sleepScales
    ) {
        if (table.isNotEmpty()) return
        try {
            context.resources.assets.open(url).use { inputStream ->
                InputStreamReader(inputStream, StandardCharsets.UTF_8).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        var line = bufferedReader.readLine()
                        while (line != null) {
                            val values = splitTsvLine(line)
                            if (values.isNotEmpty()) {
                                val entry = ZeroScaleEntry()
                                var index = 0
                                entry.min = values[index++].toFloat()
                                entry.max = values[index++].toFloat()

                                // This table has only one list column, keyed RC_6, so sleepSeries
                                // finds nothing for any other row count.
                                val texts = LinkedHashMap<RowCount, List<Float>>()
                                texts[RowCount.RC_6] = parseFloats(values[index++].split(Regex(",")).toTypedArray())
                                entry.values = texts
                                table.add(entry)
                            }
                            line = bufferedReader.readLine()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /**
     * These lists are filled only by the loaders above, never cleared, and read by the series
     * functions.
     */
    private val bodyTemperatureMaxRoundings = ArrayList<RoundingEntry>()
    private val bodyTemperatureMinRoundings = ArrayList<RoundingEntry>()
    private val bodyTemperatureScales = ArrayList<ScaleEntry>()
    private val sleepScales = ArrayList<ZeroScaleEntry>()

    private val commonMaxRoundings = ArrayList<RoundingEntry>()
    private val commonMinRoundings = ArrayList<RoundingEntry>()
    private val commonScales = ArrayList<ScaleEntry>()
    private val commonZeroAndScales = ArrayList<ZeroScaleEntry>()

    // 空行と # で始まる行は空配列、それ以外はタブで分割する
    private fun splitTsvLine(line: String): Array<String> {
        // The loaders skip blank lines and lines starting with #, because those return an empty
        // array.
        if (line.isNotEmpty() && !line.startsWith("#")) {
            return line.split(Regex("\t")).toTypedArray()
        }
        return arrayOf()
    }

    /*
    * 体温データ用の丸め値配列を生成する
    * */
    fun bodyTemperatureSeries(rowCount: RowCount?, data: ChartData?) : List<Float> {
        if (data == null) return emptyList()
        val bars = data.bars ?: return emptyList()
        if (bars.isEmpty()) return emptyList()

        // 1) データの浮動小数値の範囲を求める
        var maxTemp = 0.0f
        // minTemp starts at Float.MAX_VALUE and maxTemp at 0. If no point has a value, diffTemp
        // ends as -Float.MAX_VALUE, and if every value is negative, maxTemp stays 0.
        var minTemp = Float.MAX_VALUE
        bars.forEach { bar ->
            bar.points?.forEach { point ->
                val highTemp = point.value
                val lowTemp = point.secondValue
                if (lowTemp != null) {
                    maxTemp = max(maxTemp, lowTemp)
                    minTemp = min(minTemp, lowTemp)
                }
                if (highTemp != null) {
                    maxTemp = max(maxTemp, highTemp)
                    minTemp = min(minTemp, highTemp)
                }
            }
        }
        // The range used to pick the scale row comes from the raw extremes, before any rounding.
        // For example, readings from 36.2 to 37.8 give 1.6.
        val diffTemp = maxTemp - minTemp

        // 2) 設定値から丸め後の範囲を調べる
        for (entry in bodyTemperatureMaxRoundings) {
            if ((maxTemp >= entry.min) && (maxTemp < entry.max)) {
                maxTemp = entry.rounding // 第1義的に最大値を丸める
                break
            }
        }

        for (entry in bodyTemperatureMinRoundings) {
            // Only the first row whose range holds minTemp applies; with no match, the raw minimum
            // stays and becomes the first output value.
            if ((minTemp >= entry.min) && (minTemp < entry.max)) {
                minTemp = entry.rounding // 当然ながら底の値を丸める
                break
            }
        }

        // 3) 範囲から目盛りテプレートを検索し、数値を生成する
        for (entry in bodyTemperatureScales) {
            // The values are minTemp + step × index for index 0 until count.rows. For example,
            // with a step of 0.5, a rounded minimum of 36.0 and 4 rows, the result is 36.0, 36.5,
            // 37.0, 37.5.
            if ((diffTemp >= entry.min) && (diffTemp < entry.max)) {
                val temps = ArrayList<Float>()
                // A null rowCount, or a row with no step for that count, yields an empty list even
                // though a range matched.
                rowCount?.let { count ->
                    for (index in 0 until count.rows) {
                        val scale = entry.values[count]
                        if (scale != null) {
                            val temp = scale * index + minTemp
                            temps.add(temp)
                        }
                    }
                }
                return temps
            }
        }

        // Reached when no scale row's range holds diffTemp, including when the scale table was
        // never loaded.
        return emptyList()
    }

    /*
    * 汎用データ用の丸め値配列を生成する
    * */
    fun commonSeries(rowCount: RowCount?, data: ChartData?, bottomLineRound: Int, isStepCount: Boolean) : List<Float> {
        // Same guards and extreme scan as bodyTemperatureSeries; a bar whose points are null adds
        // nothing.
        if (data == null) return emptyList()
        val bars = data.bars ?: return emptyList()
        if (bars.isEmpty()) return emptyList()

        var chartMaxLine = 0.0f
        var chartBottomLine = Float.MAX_VALUE
        bars.forEach { bar ->
            bar.points?.forEach { point ->
                val highTemp = point.value
                val lowTemp = point.secondValue
                if (lowTemp != null) {
                    chartMaxLine = max(chartMaxLine, lowTemp)
                    chartBottomLine = min(chartBottomLine, lowTemp)
                }
                if (highTemp != null) {
                    chartMaxLine = max(chartMaxLine, highTemp)
                    chartBottomLine = min(chartBottomLine, highTemp)
                }
            }
        }
        var chartLineDiff = chartMaxLine - chartBottomLine

        // 2) 丸め後の天辺と底の範囲を調べる
        for (entry in commonMaxRoundings) {
            if ((chartMaxLine >= entry.min) && (chartMaxLine < entry.max)) {
                chartMaxLine = entry.rounding // 第1義的に最大値を丸める
                break
            }
        }

        // Indices are walked so that the matched row can be offset. For example, a match at index
        // 2 with bottomLineRound 1 uses row 3's rounding value, while -5 is clamped to row 0.
        // Clamping keeps the index inside the table for any offset.
        for (index in commonMinRoundings.indices) {
            val entry = commonMinRoundings[index]
            if ((chartBottomLine >= entry.min) && (chartBottomLine < entry.max)) {
                // 底の丸め段階を bottomLineRound だけずらす
                val roundIndex = index + bottomLineRound
                val safetyRoundingIndex = MathUtils.clamp(roundIndex, 0, commonMinRoundings.size - 1)
                chartBottomLine = commonMinRoundings[safetyRoundingIndex].rounding
                break
            }
        }

        // 2む) 再計算
        if (bottomLineRound != 0) {
            chartLineDiff = chartMaxLine - chartBottomLine
        }

        // 3) 範囲から目盛りテプレートを検索し、数値を生成する
        for (entry in commonScales) {
            if ((chartLineDiff >= entry.min) && (chartLineDiff < entry.max)) {
                val temps = ArrayList<Float>()
                rowCount?.let { count ->
                    for (index in 0 until count.rows) {
                        val scale = entry.values[count]
                        if (scale != null) {
                            // As in the body temperature series, each value is the step times the
                            // index plus the rounded bottom line.
                            val temp = scale * index + chartBottomLine
                            temps.add(temp)
                        }
                    }
                }
                return temps
            }
        }

        return emptyList()
    }

    /*
    * 睡眠データ用の目盛り配列を取得する
    * */
    fun sleepSeries(rowCount: RowCount, data: ChartData?) : List<Float> {
        if (data == null) return emptyList()
        val bars = data.bars ?: return emptyList()
        if (bars.isEmpty()) return emptyList()

        // If any point in any bar carries an extra, every bar is summed from secondValue instead
        // of value. The labelled break stops at the first such point.
        var isSecondarySleep = false
        bars@ for (bar in bars) {
            // Bars whose points are null are skipped by the continue.
            for (point in bar.points ?: continue) {
                if (point.extra != null) { // extra があれば第2値を積算する
                    isSecondarySleep = true
                    break@bars
                }
            }
        }

        // 1) 一次元チャートの時間積算を求める
        var timeTotal = 0.0f
        bars.forEach { bar ->
            var sleepTotal = 0.0f
            bar.points?.forEach { point ->
                val time = if (isSecondarySleep) {
                    point.secondValue
                } else {
                    point.value ?: 0.0f
                }

                // 睡眠時間
                if (time != null) {
                    sleepTotal += time
                }
            }
            // Keeps the largest per-bar sum, so the scale fits the tallest stacked bar. For
            // example, bar sums of 6.5 and 8.0 give 8.0. A negative sum never lowers timeTotal
            // below its 0.0 start.
            timeTotal = max(timeTotal, sleepTotal)
        }

        // 2) 積算時間から目盛りテプレートを検索し、数値を生成する
        for (entry in sleepScales) {
            if ((timeTotal >= entry.min) && (timeTotal < entry.max)) {
                // Returns the table's stored list as is; nothing is computed from the data beyond
                // choosing the row.
                return entry.values[rowCount] ?: listOf()
            }
        }
        return listOf()
    }

    /*
    * 積算値からゼロ値・目盛り配列を取得する
    * */
    fun zeroAndScaleSeries(rowCount: RowCount?, data: ChartData?) : List<Float> {
        if (data == null) return emptyList()
        val bars = data.bars ?: return emptyList()
        if (bars.isEmpty()) return emptyList()

        // Same rule as sleepSeries for choosing between value and secondValue.
        var isSecondarySleep = false
        bars@ for (bar in bars) {
            for (point in bar.points ?: continue) {
                if (point.extra != null) { // extra があれば第2値を積算する
                    isSecondarySleep = true
                    break@bars
                }
            }
        }

        // 1) 一次元チャートの時間積算を求める
        var timeTotal = 0.0f
        bars.forEach { bar ->
            var timeSummary = 0.0f
            // A null in the chosen field adds nothing to this bar's sum.
            bar.points?.forEach { point ->
                if (isSecondarySleep) {
                    val secondTime = point.secondValue
                    if (secondTime != null) {
                        timeSummary += secondTime
                    }
                } else {
                    val firstTime = point.value
                    if (firstTime != null) {
                        timeSummary += firstTime
                    }
                }
            }
            // As in sleepSeries, the largest per-bar sum picks the table row.
            timeTotal = max(timeTotal, timeSummary)
        }

        // 2) 積算時間から目盛りテプレートを検索し、数値を生成する
        for (entry in commonZeroAndScales) {
            if ((timeTotal >= entry.min) && (timeTotal < entry.max)) {
                // Rows hold lists only for RC_3, RC_4 and RC_7, so a null or other rowCount gives
                // an empty list.
                return entry.values[rowCount] ?: emptyList()
            }
        }
        return emptyList()
    }

    /**
     * グラフ用の各テーブルをアセットから読み込む
     * */
    fun loadTables(context: Context) {
        // Loaders run in this order, and an exception from any of them stops the ones after it.
        loadRoundingTables(context)
        loadScaleTables(context)
        loadZeroAndScaleTable(context)
        loadSleepScaleTable(context)
    }
}
