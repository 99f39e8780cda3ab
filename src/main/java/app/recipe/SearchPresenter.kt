/*
 * Runs paged recipe searches by keyword, category and health condition, passes each response to
 * SearchView, and loads thumbnails directly into ImageViews. The search use case is held in a var
 * so reload can replace it. Image callbacks use a safe cast, so keys that are not ImageViews are
 * ignored. Empty URLs and failed loads show a shared placeholder bitmap.
 */
package app.recipe

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import app.analytics.BitmapTextHelper
import app.healthsync.BasePresenter
import app.model2.OikenRecipeFavoriteModel
import app.model2.OikenRecipeModel
import app.model2.RecipeDetailModel
import app.usecase.ApiCallback
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.OikenRecipeUseCase

class SearchPresenter(context: Context, callback: SearchView) :
    BasePresenter(context, callback), ApiCallback, ImageCallback {

    private val view = callback
    private var loader: OikenRecipeUseCase = OikenRecipeUseCase(context, this)
    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    private val placeholder: Bitmap? = BitmapTextHelper.createRoundedBitmap(context, null)

    override fun onDataLoaded(model: OikenRecipeFavoriteModel) {
        BasePresenter.unhandled(view)
    }

    override fun onError(e: Throwable?) {
        view.onError(e)
    }

    override fun onResult(recipeDetailModel: RecipeDetailModel) {
        BasePresenter.unhandled(view)
    }

    override fun onImageLoaded(img: Any?, result: Bitmap?) {
        // The safe cast yields null for other key types, so those results are skipped instead of
        // throwing.
        val img = img as? ImageView
        if (img !== null) {
            img.setImageBitmap(result)
        }
    }

    override fun onImageFailed(img: Any?) {
        val img = img as? ImageView
        if (img !== null) {
            img.setImageBitmap(placeholder)
        }
    }

    /**
     * Order matters: callbacks are released on the old instance before the new one is assigned,
     * and later searches then go through the new instance.
     */
    fun reload() {
        loader.releaseCallbacks();
        loader = OikenRecipeUseCase(context, this)
    }

    fun requestSearch(category: String?, health: String?, keyword: String?, limit: Int, offset: Int) {
        // The argument order differs from this method's: keyword goes first to getRecipeList.
        loader.getRecipeList(keyword, category, health, limit, offset)
    }

    fun loadImage(img: ImageView, url: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder.
        if (!TextUtils.isEmpty(url)) {
            imageLoader.loadImageAsync(img, url)
        } else {
            img.setImageBitmap(placeholder)
        }
    }

    override fun onStatusChanged(recipeId: Int, status: Boolean) {

    }

    override fun onResponse(model: app.model2.OikenRecipeModel) {
        view.showSearchResult(model)
    }

    companion object {
        /**
         * Index 0 is null, so picking the first entry passes a null category. This is a var, so
         * the array reference itself can be reassigned.
         */
        @JvmField
        var CATEGORIES = arrayOf(
            null,
            "main_dish",
            "staple_food",
            "side_dish",
            "soup",
            "sweets",
        )

        /**
         * Fixed list of health-condition keys. Unlike CATEGORIES it is a val, but its elements can
         * still be changed.
         */
        @JvmField
        val HEALTH_CONDITIONS = arrayOf(
            "high_blood_pressure",
            "lipid",
            "blood_glucose_level",
            "health_balance",
            "healthy_and_protein",
            "healthy_and_less_carbohydrate",
            "healthy_and_time_saving",
            "bloated_stomach",
            "appetite_loss",
            "cold",
            "constipation"
        )
    }
}
