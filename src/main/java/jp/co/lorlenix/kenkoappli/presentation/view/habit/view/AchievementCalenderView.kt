/*
 * Draws one month as a fixed grid of 6 rows by 7 columns of CellView children, found by the
 * resource ids in cellIds. bindMonth hands the year, month and records to MonthCalendarModel. It
 * then reads each grid position back from that model and sets the cell's date text, text colour
 * and status icon. The weekRow view is shown at the start of each bind and hidden again if any row
 * holds no in-month day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.CellGridBinding
import app.habitcalendar.MonthCalendarModel
import app.model2.MonthlyActivityModel
import jp.co.lorlenix.kenkoappli.R

class AchievementCalenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and added as this layout's only child in init.
     */
    private var binding: CellGridBinding
    private val calendarModel: MonthCalendarModel

    init {

        binding = CellGridBinding.inflate(LayoutInflater.from(context))
        addView(binding.getRoot())

        calendarModel = MonthCalendarModel()
    }

    /**
     * Row must be 0 to 5 and column 0 to 6; other values fall outside cellIds and throw.
     */
    private fun findCell(row: Int, col: Int): CellView {
        return findViewById(cellIds[row][col])
    }

    fun bindMonth(year: Int, month: Int, models: List<MonthlyActivityModel>) {
        // Must run before the getDay calls below, which read the grid it builds.
        calendarModel.setMonth(year, month, models)
        binding.weekRow.visibility = VISIBLE

        for (r in 0..<6) {
            var hasDay = false //レイアウトに日付が存在するならtrueにする
            for (c in 0..<7) {
                // A null day gives an empty label, the out-of-month colour and a hidden icon.
                val day = calendarModel.getDay(r, c)

                val cell: CellView = findCell(r, c)
                cell.setDateText(day?.dayNumber?.toString() ?: "")

                if (day != null && day.isInMonth) {
                    cell.setDayColor(R.color.color_index_644)
                    hasDay = true
                } else {
                    cell.setDayColor(R.color.color_index_645)
                }

                val status = day?.status
                // Null or "00" hides the icon; "01" shows ic_habit; any other status shows
                // ic_image2.
                if (status == null || status == "00") {
                    cell.setIconVisibility(INVISIBLE)
                } else {
                    cell.setIconVisibility(VISIBLE)

                    if (status == "01") {
                        cell.setIconResourceId(R.drawable.ic_habit)
                    } else {
                        cell.setIconResourceId(R.drawable.ic_image2)
                    }
                }
            }

            // weekRow is one view shared by all rows. Any row without an in-month day hides it,
            // and it is made visible again at the start of each bindMonth call.
            if (!hasDay) {
                binding.weekRow.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * Indexed first by row, then by column; the order must match findCell and the grid layout.
         */
        private val cellIds = arrayOf(
            intArrayOf(
                R.id.cell_r0_c0, R.id.cell_r0_c1, R.id.cell_r0_c2, R.id.cell_r0_c3,
                R.id.cell_r0_c4, R.id.cell_r0_c5, R.id.cell_r0_c6
            ),
            intArrayOf(
                R.id.cell_r1_c0, R.id.cell_r1_c1, R.id.cell_r1_c2, R.id.cell_r1_c3,
                R.id.cell_r1_c4, R.id.cell_r1_c5, R.id.cell_r1_c6
            ),
            intArrayOf(
                R.id.cell_r2_c0, R.id.cell_r2_c1, R.id.cell_r2_c2, R.id.cell_r2_c3,
                R.id.cell_r2_c4, R.id.cell_r2_c5, R.id.cell_r2_c6
            ),
            intArrayOf(
                R.id.cell_r3_c0, R.id.cell_r3_c1, R.id.cell_r3_c2, R.id.cell_r3_c3,
                R.id.cell_r3_c4, R.id.cell_r3_c5, R.id.cell_r3_c6
            ),
            intArrayOf(
                R.id.cell_r4_c0, R.id.cell_r4_c1, R.id.cell_r4_c2, R.id.cell_r4_c3,
                R.id.cell_r4_c4, R.id.cell_r4_c5, R.id.cell_r4_c6
            ),
            intArrayOf(
                R.id.cell_r5_c0, R.id.cell_r5_c1, R.id.cell_r5_c2, R.id.cell_r5_c3,
                R.id.cell_r5_c4, R.id.cell_r5_c5, R.id.cell_r5_c6
            )
        )
    }
}
