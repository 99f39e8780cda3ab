/*
 * Adapter that lists recipe search results in a RecyclerView, each row showing thumbnail, title,
 * calorie and salt, cooking time and ingredients. The caller fills the list with addItems and
 * clearItems and must notify the adapter itself. onBindViewHolder then rewrites each field of the
 * recycled row from the recipe at that position. Thumbnails load through the SearchPresenter, and
 * a row tap passes the recipe's id to the RecipeClickListener.
 */
package app.recipe.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.RecipeNutritionItemBinding
import app.model2.OikenRecipeModel
import app.recipe.SearchPresenter

class RecipeListAdapter(
    private val context: Context,
    private val presenter: SearchPresenter,
    private val listener: RecipeClickListener
) : RecyclerView.Adapter<RecipeListAdapter.RecipeViewHolder>() {

    private val items = mutableListOf<OikenRecipeModel.Recipe>()

    interface RecipeClickListener {
        fun onItemClick(position: Int)
    }

    inner class RecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RecipeNutritionItemBinding.bind(itemView)
    }

    /**
     * A null list adds nothing; otherwise the items are appended after the existing ones,
     * duplicates included.
     */
    fun addItems(items: List<OikenRecipeModel.Recipe>?) {
        items?.let { this.items.addAll(it) }
    }

    fun clearItems() {
        items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val binding = RecipeNutritionItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return RecipeViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecipeViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        val item = items[position]

        val id = item.id
        val title = item.title
        val photoUrl = item.photoUrl
        val calorie = item.calorie
        val salt = item.salt
        val cookingTime = item.cookingTime
        val ingredients = item.ingredients

        // Clear previous image
        holder.binding.oikenRecipeListItemThumbnailImage.setImageBitmap(null)

        // Load image
        presenter.loadImage(holder.binding.oikenRecipeListItemThumbnailImage, photoUrl)

        // Bind title
        holder.binding.caption.text = title

        // Bind calorie nutrition
        holder.binding.nutritionFirst.setNameLabel(context.getString(R.string.kcal_label))
        holder.binding.nutritionFirst.setValue(calorie?.formattedValue)
        // A missing unit is shown as empty, so a recycled row does not keep the previous recipe's
        // unit.
        holder.binding.nutritionFirst.setUnit(calorie?.unit ?: "")

        // Bind salt nutrition
        holder.binding.nutritionSecond.setNameLabel(context.getString(R.string.salt_label))
        holder.binding.nutritionSecond.setValue(salt?.formattedValue)
        holder.binding.nutritionSecond.setUnit(salt?.unit ?: "")

        // Bind cooking time or fallback
        if (cookingTime.isNullOrEmpty()) {
            // Both a null and an empty cooking time fall back to the cooking_time_label text.
            holder.binding.firstLabel.text = context.getString(R.string.cooking_time_label)
        } else {
            holder.binding.firstLabel.text = cookingTime
        }

        // Bind ingredients
        holder.binding.firstValue.text = ingredients

        // Handle item click
        holder.itemView.setOnClickListener {
            // Sends the recipe id captured at bind time, not the row position. If the id is null,
            // the tap does nothing.
            id?.let { listener.onItemClick(it) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A recipe without an id reports 0L as its item id, and an id of 7 gives 7L.
     */
    override fun getItemId(position: Int): Long = items[position].id?.toLong() ?: 0L
}
