/*
 * Spinner adapter that shows each TrendPeriod as its labelRes string in a row containing one
 * TextView. The closed view and the dropdown rows both inflate the same layout. Each new row
 * stores a ViewHolder as its tag, so recycled rows reuse the cached TextView.
 */
package torvotec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.health.TrendPeriod

/**
 * The resource id passed is 0 because both view methods are overridden and inflate their own
 * layout.
 */
class TorvoTecInputModeSpinnerAdapter(
    context: Context,
    list: List<TrendPeriod>
) : ArrayAdapter<TrendPeriod>(context, 0) {

    private val inflater = LayoutInflater.from(context)

    init {
        this.addAll(list)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.view_spinner_layout, parent, false).apply {
            tag = ViewHolder(this)
        }
        // A null item leaves the recycled row's previous text in place, and a convertView without
        // a ViewHolder tag fails the cast.
        this.getItem(position)?.let { type ->
            (view.tag as ViewHolder).textView.setText(type.labelRes)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.view_spinner_layout, parent, false).apply {
            tag = ViewHolder(this)
        }
        this.getItem(position)?.let { type ->
            (view.tag as ViewHolder).textView.setText(type.labelRes)
        }
        return view
    }

    class ViewHolder(view: View) {
        /**
         * The lookup runs once per inflated row, and the result is kept for reuse.
         */
        val textView = view.findViewById<TextView>(R.id.label)
    }
}
