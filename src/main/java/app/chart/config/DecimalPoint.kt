/*
 * Decimal places for axis and label figures, formatted with digit grouping.
 */
package app.chart.config

import java.text.DecimalFormat

/** 目盛り・ラベルに表示する小数点以下の桁数 */
enum class DecimalPoint(val digits: Int) {
    DP_0(0),
    DP_1(1),
    DP_2(2);

    /** 桁区切りのカンマ付きで、digits 桁に丸めた文字列を返す */
    fun format(value: Number): String {
        // DP_1 gives "#,##0.0", so 1234.56 formats as 1,234.6 under US English symbols.
        val pattern = if (digits == 0) "#,##0" else "#,##0." + "0".repeat(digits)
        return DecimalFormat(pattern).format(value.toDouble())
    }
}
