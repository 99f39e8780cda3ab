/*
 * Feeds recipe rows to a ListView-style list: getView inflates or reuses a RecipeItemBinding,
 * binds the row click to the listener, picks a thumbnail and fills each text field, with the
 * shared undefined string standing in for any null value. Callers push data in with addRecipes,
 * putImage and addTag. Both imageCache and tagMap are keyed by the recipe's content id value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import binding.RecipeItemBinding
import app.binding.SingleTextBinding
import format.TextFormatter
import jp.co.lorlenix.kenkoappli.R
import app.model2.RecipeListModel

class RecipeListAdapter(
    private val context: Context,
    private val listener: RecipeClickListener
) : BaseAdapter()
{
    private val recipes: MutableList<RecipeListModel> = mutableListOf()
    /**
     * Values may be null, and a stored null still counts as present, so that row gets a null
     * bitmap rather than the placeholder.
     */
    private val imageCache: MutableMap<String, Bitmap?> = HashMap()
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * One shared 1x1 bitmap, filled with the placeholder color in init, that every row without a
     * cached image shows.
     */
    private val placeholderBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /** Tags registered through [addTag]; rows with such a tag keep the placeholder. */
    private val tagMap: MutableMap<String, String> = HashMap()

    init
    {
        Canvas(placeholderBitmap).drawColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.thumbnail_placeholder,
                null
            )
        )
    }

    /** Registers a tag and refreshes the list. */
    fun addTag(tag: String)
    {
        tagMap[tag] = tag
        notifyDataSetChanged()
    }

    /** Stores the loaded bitmap for a tag and refreshes the list. */
    fun putImage(tag: String, bitmap: Bitmap?)
    {
        imageCache[tag] = bitmap
        notifyDataSetChanged()
    }

    /**
     * Append a batch of new recipe models.
     */
    fun addRecipes(recipesToAdd: List<RecipeListModel>)
    {
        // Does not notify, so the new rows appear only after a later refresh, such as one from
        // addTag, putImage or the caller.
        recipes.addAll(recipesToAdd)
    }

    override fun getCount(): Int = recipes.size

    override fun getItem(position: Int): Any = recipes[position]

    /**
     * Ids follow position rather than the recipe, so the first row has id 1.
     */
    override fun getItemId(position: Int): Long = (position + 1).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        // ListView passes a recycled row as convertView, so its views are rebound instead of
        // inflating again; new rows are inflated unattached because ListView adds them itself.
        val binding: RecipeItemBinding = if (convertView == null)
        {
            RecipeItemBinding.inflate(inflater, parent, false)
        }
        else
        {
            RecipeItemBinding.bind(convertView)
        }

        val recipe = recipes[position]
        // The listener is set on every bind so a recycled row reports the recipe it now shows, not
        // the one it showed before.
        binding.root.setOnClickListener { onItemClick(this, recipe, it) }

        // Thumbnail placeholder or loaded bitmap
        val contentId = recipe.getContentIdValue()
        // containsKey is used rather than a null check, so a cached null bitmap still takes this
        // branch.
        if (imageCache.containsKey(contentId))
        {
            val bmp = imageCache[contentId]
            binding.thumbnail.setImageBitmap(bmp)
        }
        else if (tagMap.containsKey(contentId))
        {
            binding.thumbnail.setImageBitmap(placeholderBitmap)
        }
        else
        {
            binding.thumbnail.setImageBitmap(placeholderBitmap)
        }

        recipe.postDate?.let { binding.postDateText.text = it } ?:
            binding.postDateText.setText(R.string.recipe_detail_undefined)

        recipe.title?.let { binding.titleText.text = TextFormatter.truncateTitle(it)} ?:
            binding.titleText.setText(R.string.recipe_detail_undefined)

        recipe.totalIntakeCalorie?.let { binding.calorieText.text = TextFormatter.formatInt(it.toInt()) } ?:
            binding.calorieText.setText(R.string.recipe_detail_undefined)

        recipe.totalSalt?.let { binding.saltText.text = TextFormatter.formatDecimal2(it.toFloat()) } ?:
            binding.saltText.setText(R.string.recipe_detail_undefined)

        recipe.totalGlucose?.let { binding.glucoseText.text = TextFormatter.formatDecimal1(it.toFloat()) } ?:
            binding.glucoseText.setText(R.string.recipe_detail_undefined)

        // A recycled row still holds the previous recipe's chips, so they are cleared before one
        // chip per meal type is added.
        binding.tagContainer.removeAllViews()
        // A null list adds no chips, and null entries are skipped.
        recipe.mealType?.filterNotNull()?.forEach {
            val label = TextFormatter.getTypeLabel(context, it)
            val span = SingleTextBinding.inflate(inflater, binding.tagContainer, false)
            span.text.text = label
            binding.tagContainer.addView(span.root)
        }

        TextFormatter.getStatusLabel(context, recipe.brand)?.let {
            binding.statusText.text = it
            binding.statusText.visibility = View.VISIBLE
        } ?: run {
            // INVISIBLE keeps the status text's space in the layout, so rows line up whether or
            // not a label exists.
            binding.statusText.visibility = View.INVISIBLE
        }

        recipe.totalPrice?.let { binding.priceText.text = TextFormatter.formatCount(it.toInt()) } ?:
            binding.priceText.setText(R.string.recipe_detail_undefined)

        return binding.root
    }

    /**
     * Handles click on a recipe item.
     * @param adapter The adapter instance.
     * @param recipe The clicked recipe model.
     * @param view The view that was clicked.
     */
    private fun onItemClick(adapter: RecipeListAdapter, recipe: RecipeListModel, view: View)
    {
        // Passes on the recipe captured in getView when the click listener was set.
        adapter.listener.onItemClick(recipe)
    }

    /** Interface for item click callbacks. */
    interface RecipeClickListener
    {
        fun onItemClick(recipe: RecipeListModel)
    }

}
