package app.recipe.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GuidelineBinding

/**
 * Chips are kept in a map keyed by name, in insertion order, alongside their views in the
 * container.
 */
class KibunChipList(
    private val context: Context,
    private val container: ViewGroup
) {

    interface KibunChipListener {
        fun onItemSelected(item: RecipeSearchKibunItem)
        fun onItemRemoved(item: RecipeSearchKibunItem)
    }

    private var listener: KibunChipListener? = null

    fun setListener(listener: KibunChipListener?) {
        this.listener = listener
    }

    private val items: LinkedHashMap<String?, RecipeSearchKibunItem> = LinkedHashMap()

    // Add an item to the list and UI
    fun addItem(item: RecipeSearchKibunItem) {
        // A repeated name replaces the map entry but still adds another view. The count and the
        // visible chips then differ.
        items[item.name] = item
        container.addView(createItemView(item))
    }

    // Clear all items from UI and internal list
    fun clear() {
        items.clear()
        container.removeAllViews()
    }

    // Get number of items
    fun getCount(): Int = items.size

    // Get copy of all items as a list
    fun getItems(): ArrayList<RecipeSearchKibunItem> = ArrayList(items.values)

    // Create a view for an item
    private fun createItemView(item: RecipeSearchKibunItem): View {
        // The view is not attached here; addItem adds it to the container.
        val binding = GuidelineBinding.inflate(LayoutInflater.from(context), container, false)

        // Tag the view with the item name
        binding.root.tag = item.name

        binding.divider.setOnClickListener {
            // Removal is by name. If a same-named chip already removed the entry, no callback
            // fires.
            val removed = items.remove(item.name)
            container.removeView(binding.root)
            removed?.let { listener?.onItemRemoved(it) }
        }

        binding.oikenRecipeSearchKibunItemNameText.apply {
            text = item.name
            setOnClickListener {
                // The item is looked up at click time, so a replaced entry reports the newer item
                // and a removed one reports nothing.
                items[item.name]?.let {
                    listener?.onItemSelected(it)
                }
            }
        }

        return binding.root
    }
}
