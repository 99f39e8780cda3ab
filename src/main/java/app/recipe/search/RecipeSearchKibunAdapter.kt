/*
 * RecyclerView adapter that lists chosen feeling items as text rows and removes a row when it is
 * tapped. It holds two structures: itemsByName maps each name to its item, and descriptionsByOrder
 * maps order to name. Row positions follow the sorted order keys. setItems refills the map and
 * rebuilds the order array, while putItem adds to the order array only. Both removeItem and a tap
 * drop an entry from the order array and report it through listener.onRemove, and the item stays
 * in itemsByName.
 */
package app.recipe.search

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding
import androidx.collection.ArrayMap

class RecipeSearchKibunAdapter(
        private val context: Context,
        private val listener: RemoveListener
) : RecyclerView.Adapter<RecipeSearchKibunAdapter.ViewHolder>() {

    /**
     * A later item with the same name replaces the earlier one.
     */
    private val itemsByName = ArrayMap<String?, RecipeSearchKibunItem>()

    /**
     * SparseArray keeps its keys in ascending order, so orders 3 and 1 show as row 0 for order 1
     * and row 1 for order 3.
     */
    private val descriptionsByOrder = SparseArray<String?>()

    /**
     * A null list leaves both structures empty.
     */
    fun setItems(items: List<RecipeSearchKibunItem>?) {
        itemsByName.clear()
        items?.forEach { itemsByName[it.name] = it }
        rebuildDescriptions()
    }

    fun putItem(item: RecipeSearchKibunItem) {
        descriptionsByOrder.put(item.order, item.name)
    }

    fun removeItem(item: RecipeSearchKibunItem) {
        // The index is read before removal because it is the row that notifyItemRemoved must
        // report. An order that is not present does nothing and does not notify the listener.
        val index = descriptionsByOrder.indexOfKey(item.order)
        if (index >= 0) {
            descriptionsByOrder.remove(item.order)
            notifyItemRemoved(index)
            listener.onRemove(item)
        }
    }

    /**
     * Items that share an order collapse to one row, and the last one iterated keeps it.
     */
    fun rebuildDescriptions() {
        descriptionsByOrder.clear()
        itemsByName.values.forEach {
            descriptionsByOrder.put(it.order, it.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextBinding.inflate(LayoutInflater.from(context), parent, false).root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row n is the entry with the n-th smallest order; its name is looked up in
        // itemsByName, so a name never passed to setItems binds null.
        val description = descriptionsByOrder.valueAt(position)
        val item = itemsByName[description]
        holder.itemView.tag = item
        holder.binding.textView.text = item?.name
    }

    override fun getItemCount(): Int = descriptionsByOrder.size()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The tag is set in onBindViewHolder. A row bound to a null item has no tag, so
            // tapping it does nothing.
            itemView.setOnClickListener {
                (it.tag as? RecipeSearchKibunItem)?.let { item ->
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@let
                    // This relies on the adapter position being the same as the SparseArray index,
                    // as it is in onBindViewHolder.
                    descriptionsByOrder.removeAt(position)
                    notifyDataSetChanged()
                    listener.onRemove(item)
                }
            }
        }

        val binding = TextBinding.bind(itemView)
    }

    interface RemoveListener {
        fun onRemove(item: RecipeSearchKibunItem)
    }
}
