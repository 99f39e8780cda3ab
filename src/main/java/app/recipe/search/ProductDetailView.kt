/*
 * Custom LinearLayout that shows one product's name, nutrition values and price from a
 * RecipeProductModel. The init block inflates the row, and bindDetail then writes each value that
 * is present, formatted by TextFormatter. The product picture is not loaded here: bindDetail
 * records its path in productImage, and the caller passes the bitmap in through setBitmapImage.
 */
package app.recipe.search

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.DetailRowBinding
import app.model2.RecipeProductModel
import format.TextFormatter

class ProductDetailView(context: Context) : LinearLayout(context) {

    private lateinit var binding: DetailRowBinding

    init {
        initBinding(context)
    }

    /**
     * Holds the path from the last bindDetail call that had a non-null productImage, so a null
     * productImage leaves the earlier path in place.
     */
    var productImage: String? = null
    private fun initBinding(context: Context) {
        binding = DetailRowBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun bindDetail(detailProductModel: RecipeProductModel) {
        detailProductModel.productName?.let {
            binding.counter.text = it
        }
        detailProductModel.productImage?.let {
            productImage = it
        }
        // Each field is written only when both the model value and its formatted text are
        // non-null; otherwise the view keeps whatever text it had.
        detailProductModel.intakeCalorie?.toInt()?.let {
            TextFormatter.formatInt(it)?.let { text -> binding.quantity.text = text }
        }
        detailProductModel.salt?.toFloat()?.let {
            TextFormatter.formatDecimal2(it)?.let { text -> binding.caption.text = text }
        }
        detailProductModel.protein?.toFloat()?.let {
            TextFormatter.formatDecimal1(it)?.let { text -> binding.footer.text = text }
        }
        detailProductModel.lipid?.toFloat()?.let {
            TextFormatter.formatDecimal1(it)?.let { text -> binding.note.text = text }
        }
        detailProductModel.carbohydrate?.toFloat()?.let {
            TextFormatter.formatDecimal1(it)?.let { text -> binding.title.text = text }
        }

        // Glucose and dietary fiber are formatted without a toFloat step, and when either is null
        // its three views are set to GONE.
        detailProductModel.glucose?.let {
            binding.tag.text = TextFormatter.formatDecimal1(it)
        } ?: run {
            binding.label.visibility = GONE
            binding.tag.visibility = GONE
            binding.memo.visibility = GONE
        }
        detailProductModel.dietaryFiber?.let {
            binding.time.text = TextFormatter.formatDecimal1(it)
        } ?: run {
            binding.price.visibility = GONE
            binding.time.visibility = GONE
            binding.date.visibility = GONE
        }
        detailProductModel.price?.toInt()?.let {
            TextFormatter.formatCount(it)?.let { text -> binding.summary.text = text }
        }
    }

    /**
     * A null bitmap clears the image.
     */
    fun setBitmapImage(bitmap: Bitmap?) {
        binding.icon.setImageBitmap(bitmap)
    }
}
