/*
 * Builds the checkup result tab from a CheckupData set through setModel. rows turns the model into
 * label and value pairs, and refreshView replaces the list's children with one inflated row per
 * pair, or shows the empty notice when there are none. refreshView runs from onCreateView, so a
 * model set before the view exists appears once the view is created. A model set afterwards needs
 * another refreshView call.
 */
package app.alrarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model2.CheckupData
import jp.co.lorlenix.kenkoappli.R

/**
 * Checkup result tab: the year's measured values, one row each; a year without a result shows the
 * empty notice.
 */
class AlraRexFragment : Fragment() {

    private var model: CheckupData? = null
    private var list: LinearLayout? = null
    private var emptyText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.alrarex_result, container, false)
        list = view.findViewById(R.id.alrarex_result_list)
        emptyText = view.findViewById(R.id.alrarex_result_empty)
        refreshView()
        return view
    }

    fun setModel(model: CheckupData) {
        this.model = model
    }

    /** The rows of the current model: label and value with its unit; values not measured are left out. */
    fun rows(): List<Pair<String, String>> {
        // No model, or a model without a result, gives no rows, which refreshView shows as the
        // empty notice.
        val m = model ?: return emptyList()
        if (!m.hasResult) return emptyList()
        // Rows keep this fixed order and unmeasured values are dropped. A height of 172 becomes
        // "172.0 cm", and the doubled %% in the body fat format prints a single percent sign.
        return listOfNotNull(
            m.height?.let { "身長" to "%.1f cm".format(it) },
            m.weight?.let { "体重" to "%.1f kg".format(it) },
            m.bmi?.let { "BMI" to "%.1f".format(it) },
            m.bloodPressureHigh?.let { "収縮期血圧" to "$it mmHg" },
            m.bloodPressureLow?.let { "拡張期血圧" to "$it mmHg" },
            m.bodyFat?.let { "体脂肪率" to "%.1f %%".format(it) },
            m.bloodSugar?.let { "血糖" to "$it mg/dL" },
            m.pulse?.let { "脈拍" to "$it 回/分" },
        )
    }

    fun refreshView() {
        // Before onCreateView has found the list, this returns without doing anything.
        val container = list ?: return
        container.removeAllViews()
        val rows = rows()
        emptyText?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        for ((label, value) in rows) {
            val row = layoutInflater.inflate(R.layout.alrarex_result_row, container, false)
            row.findViewById<TextView>(R.id.alrarex_result_label).text = label
            row.findViewById<TextView>(R.id.alrarex_result_value).text = value
            container.addView(row)
        }
    }
}
