/*
 * Spinner adapter that shows each ReportPeriod as its labelRes string in a row containing one
 * TextView. The closed view and the dropdown rows inflate the same layout. Each new row stores a
 * ViewHolder as its tag, so recycled rows reuse the cached TextView instead of searching again.
 */
package torvotec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.health.ReportPeriod

/**
 * The resource id passed is 0 because both view methods are overridden and inflate their own
 * layout.
 */
class SleepTermSpinnerAdapter(
    context: Context,
    list: List<ReportPeriod>
) : ArrayAdapter<ReportPeriod>(context, 0) {

    private val inflater = LayoutInflater.from(context)

    init {
        addAll(list)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView must carry a ViewHolder tag, which holds for rows inflated here.
        val view = convertView ?: inflater.inflate(R.layout.view_spinner_item_layout, parent, false).apply {
            tag = ViewHolder(this)
        }
        // A null item leaves the recycled row's previous text in place.
        getItem(position)?.let { data ->
            (view.tag as ViewHolder).textView.setText(data.labelRes)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.view_spinner_item_layout, parent, false).apply {
            tag = ViewHolder(this)
        }
        getItem(position)?.let { data ->
            (view.tag as ViewHolder).textView.setText(data.labelRes)
        }
        return view
    }

    /**
     * The lookup runs once per inflated row, and the result is kept for reuse.
     */
    class ViewHolder(view: View) {
        val textView = view.findViewById<TextView>(R.id.term_label)
    }
}
