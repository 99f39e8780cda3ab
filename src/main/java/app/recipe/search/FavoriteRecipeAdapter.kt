/*
 * Adapter that shows favorite recipes in a RecyclerView, one row per recipe with thumbnail, title,
 * calorie and salt values, cooking time and ingredients. Callers fill the list through addItems
 * and clearItems, and onBindViewHolder then reads the recipe at the row's position and rewrites
 * each field, so a recycled row does not keep the earlier recipe's text. Thumbnails load through
 * the ImagePresenter, and a row tap hands the recipe's id to the FavoriteClickListener.
 */
package app.recipe.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.RecipeNutritionItemBinding
import app.model2.OikenRecipeFavoriteModel
import app.recipe.ImagePresenter

class FavoriteRecipeAdapter(
    private val context: Context,
    private val favoritePresenter: ImagePresenter,
    private val listener: FavoriteClickListener
) : RecyclerView.Adapter<FavoriteRecipeAdapter.FavoriteViewHolder>() {

    private val items = mutableListOf<OikenRecipeFavoriteModel.Recipe>()

    interface FavoriteClickListener {
        fun onItemClick(position: Int)
    }

    inner class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RecipeNutritionItemBinding.bind(itemView)
    }

    /**
     * Appends after the existing items and keeps duplicates, while a null list changes nothing. No
     * notify call is made here, so the caller must notify the adapter for the rows to update.
     */
    fun addItems(items: List<OikenRecipeFavoriteModel.Recipe>?) {
        items?.let { this.items.addAll(it) }
    }

    fun clearItems() {
        items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding = RecipeNutritionItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FavoriteViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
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
        favoritePresenter.loadImage(holder.binding.oikenRecipeListItemThumbnailImage, photoUrl)

        // Bind title
        holder.binding.caption.text = title

        // Bind calorie nutrition
        holder.binding.nutritionFirst.setNameLabel(context.getString(R.string.kcal_label))
        holder.binding.nutritionFirst.setValue(calorie?.getFormattedValue())
        // The unit is set when present and cleared otherwise, so a recycled row does not keep the
        // previous recipe's unit.
        calorie?.unit?.let {
            holder.binding.nutritionFirst.setUnit(it)
        } ?: holder.binding.nutritionFirst.setUnit("")

        // Bind salt nutrition
        holder.binding.nutritionSecond.setNameLabel(context.getString(R.string.salt_label))
        holder.binding.nutritionSecond.setValue(salt?.getFormattedValue())
        salt?.unit?.let {
            holder.binding.nutritionSecond.setUnit(it)
        } ?: holder.binding.nutritionSecond.setUnit("")

        // Bind cooking time or fallback
        cookingTime?.let {
            // A null cooking time shows the empty_label string, but an empty string is shown as it
            // is.
            holder.binding.firstLabel.text = it
        } ?: run {
            holder.binding.firstLabel.text = context.getString(R.string.empty_label)
        }

        // Bind ingredients
        holder.binding.firstValue.text = ingredients

        // Handle item click
        holder.itemView.setOnClickListener {
            // The callback receives the recipe id captured at bind time, not the adapter position.
            // If the id is null, the tap does nothing.
            id?.let { listener.onItemClick(it) }
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * A null id maps to 0L, and any other id is converted to Long, e.g. 42 gives 42L.
     */
    override fun getItemId(position: Int): Long = items[position].id?.toLong() ?: 0L
}
