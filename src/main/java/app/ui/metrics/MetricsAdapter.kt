/*
 * Feeds a RecyclerView with metric rows, each showing an icon, title, value and unit. These live
 * in four parallel lists, and addItem appends to all of them together.
 */
package app.ui.metrics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MetricsAdapter : RecyclerView.Adapter<MetricsAdapter.MetricViewHolder>() {
    /**
     * The four lists share indexes: entry i of each belongs to row i. They must therefore always
     * grow in step, as addItem does.
     */
    private val titles = ArrayList<String>()
    private val icons = ArrayList<Int>()
    private val values = ArrayList<String>()
    private val units = ArrayList<String>()

    fun addItem(title: String, icon: Int, value: String) {
        titles.add(title)
        icons.add(icon)
        values.add(value)
        // Every row's unit is the fixed string cm.
        units.add("cm")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetricViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.metrics_item, parent, false)
        return MetricViewHolder(v)
    }


    /**
     * Looks up the four views once per inflated row, so onBindViewHolder only sets their contents.
     */
    inner class MetricViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ) {
        val icon: ImageView = itemView.findViewById<ImageView>(R.id.elem_icon)
        val title: TextView = itemView.findViewById<TextView>(R.id.elem_title)
        val value: TextView = itemView.findViewById<TextView>(R.id.elem_value)
        val unit: TextView = itemView.findViewById<TextView>(R.id.elem_unit)
    }

    override fun onBindViewHolder(holder: MetricViewHolder, position: Int) {
        holder.icon.setImageResource(icons.get(position))
        holder.title.text = titles.get(position)
        holder.value.text = values.get(position)
        holder.unit.text = units.get(position)
    }

    /**
     * The size of values stands for all four lists, which addItem keeps the same length.
     */
    override fun getItemCount(): Int {
        return values.size
    }
}
