/*
 * Shows one recipe's detail screen. The recipe id and caller source arrive as intent extras,
 * loadFromIntent asks RecipeDetailPresenter for the detail, and the presenter answers through the
 * RecipeDetailView callbacks (showRecipe, showImage, showMessage, onError, onFavoriteChanged).
 * bindRecipe rebuilds every section from the stored model and asks the presenter for each image
 * under a string tag. showImage and showMessage use that same tag to find the target view. A
 * favorite change reloads the whole detail through loadFromIntent, so each container is cleared
 * before it is refilled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat

import com.google.android.flexbox.FlexboxLayout

import app.compat.getSerializableExtraCompat
import app.binding.OikenRecipeDetailBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView
import app.model2.RecipeDetailModel
import app.recipe.RecipeDetailPresenter
import app.recipe.RecipeDetailView
import app.health.TransitionAnimation
import app.analytics.BitmapTextHelper
import app.analytics.ReproEventTracker
import app.analytics.DensityUtil.dpToPx
import app.recipe.search.NutritionPairView
import app.recipe.search.NutritionRowView
import app.recipe.search.RecipeSectionView

class OikenRecipeDetailActivity : BaseActivity(), RecipeDetailView {
    
    private lateinit var presenter: RecipeDetailPresenter
    private lateinit var binding: OikenRecipeDetailBinding

    /**
     * Read from the intent in loadFromIntent, and 0 when the extra is absent; it is the id sent
     * with detail and favorite requests.
     */
    private var recipeId: Int = 0

    private var source: RecipeListSource? = null

    /**
     * Null until showRecipe runs; toggleFavorite does nothing while it is null.
     */
    private var recipe: RecipeDetailModel? = null

    /**
     * Kept so a second tap cannot stack another confirmation dialog while one is showing.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Last scroll percentage reported by the scroll view, compared with the next one to detect the
     * first arrival at 100.
     */
    private var scrollPosition: Int = 0

    /**
     * Recomputed on each bind and passed to every step section as its image size.
     */
    private var imageWidth: Int = 0

    private var scrolledToEnd: Boolean = false

    enum class RecipeListSource { RECIPE_LIST, FAVORITE_LIST }
    
    companion object {
        private val simpleName = OikenRecipeDetailActivity::class.java.simpleName
        /**
         * Both keys end with the class simple name, so they only match extras built by
         * createIntent.
         */
        private val callerExtraKey = "caller_$simpleName"
        private val recipeIdExtraKey = "recipe_id_$simpleName"

        /**
         * The enum goes in as a Serializable extra, which is how loadFromIntent reads it back.
         */
        fun createIntent(context: Context, recipeId: Int, source: RecipeListSource): Intent {
            return Intent(context, OikenRecipeDetailActivity::class.java).apply {
                putExtra(recipeIdKey, recipeId)
                putExtra(callerExtraKey, source)
            }
        }

        val recipeIdKey: String
            get() = recipeIdExtraKey
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OikenRecipeDetailBinding.inflate(layoutInflater)
        with(binding) {
            // The view bound as favoriteButton closes the screen, while taps on photoImage go to
            // toggleFavorite with that view.
            favoriteButton.setOnClickListener { close() }
            photoImage.setOnClickListener { toggleFavorite(it) }
        }
        setContentView(binding.root)
        // Sizes the main image before any data arrives, so the layout does not jump when the
        // bitmap loads.
        adjustImageHeight()
        binding.scrollView.setScrollChangeListener(object : OikenRecipeDetailScrollView.ScrollChangeListener {
            override fun onScrollPercentChanged(oldPct: Int, newPct: Int) {
                // scrolledToEnd flips only on the first move from below 100 to exactly 100 and is
                // never reset here.
                if (scrollPosition < 100 && newPct == 100 && !scrolledToEnd) {
                    scrolledToEnd = true
                }
                scrollPosition = newPct
                // The header icons switch once the main image has been scrolled out of view
                val state = binding.scrollView.scrollY < binding.thumbImage.height
                binding.favoriteButton.setImageResource(
                    if (state) R.drawable.background_recipe_icon_selected else R.drawable.background_recipe_icon
                )
                binding.photoFrame.setBackgroundResource(
                    if (state) R.drawable.background_gradient else 0
                )
            }
        })
        ReproEventTracker.trackOikenRecipeViewing()
        presenter = RecipeDetailPresenter(this, this)
        // Must come after the presenter is created, because it sends the first request at once.
        loadFromIntent()
    }

    private fun loadFromIntent() {
        val intent = intent
        recipeId = intent.getIntExtra(recipeIdExtraKey, 0)
        source = intent.getSerializableExtraCompat(callerExtraKey, RecipeListSource::class.java)
        // Shows the progress dialog before the request; showRecipe, onError or onFavoriteChanged
        // dismiss it.
        adjustImageHeight()
        showProgressDialog()
        presenter.requestDetail(recipeId)
    }

    private fun adjustImageHeight() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            computeImageWidth()
        )
        binding.thumbImage.layoutParams = params
    }

    private fun computeImageWidth(): Int {
        val display = windowManager.defaultDisplay
        val size = Point().apply { display.getSize(this) }
        // Three quarters of the screen width, used as the main image height; a 1080 px wide
        // display gives 810.
        return (size.x * 600) / 800
    }

    override fun showRecipe(detail: RecipeDetailModel) {
        this.recipe = detail
        dismissProgressDialog()
        detail?.let { bindRecipe() }
    }

    private fun bindRecipe() {
        imageWidth = computeImageWidth()
        val currentRecipe = recipe
        binding.photoImage.isSelected = currentRecipe?.isRecipeBookmarked == true
        BitmapTextHelper.setTextIfNotEmpty(binding.subtitleText, currentRecipe?.title)
        BitmapTextHelper.setTextIfNotEmpty(binding.nameText, getString(R.string.text_recipe_creator_prefix) + currentRecipe?.authorName)
        BitmapTextHelper.setTextIfNotEmpty(binding.footerText, getString(R.string.text_balance_icon_description))
        binding.tagsLayout.removeAllViews()
        currentRecipe?.arrangeTypes?.map { label -> createTagView(label) }?.forEach { tag ->
            binding.tagsLayout.addView(tag)
        }
        val cookingLabel = getString(R.string.cooking_time_label)
        // When fromLabel finds a match, the minutes and the unit resource are shown separately;
        // otherwise the raw text goes in the unit slot, or the default value when there is no
        // text.
        val cookingValue = currentRecipe?.cookingTime?.let { RecipeDetailModel.CookingTime.fromLabel(it) }
        if (cookingValue != null) {
            binding.unitView.setLabelValueUnit(
                cookingLabel,
                cookingValue.minutes.toString(),
                getString(cookingValue.resourceId)
            )
        } else binding.unitView.setLabelValueUnit(cookingLabel, null, currentRecipe?.cookingTime ?: getString(R.string.default_value))
        val likeLabel = getString(R.string.like_label)
        // The unit text is shown only when a count exists; otherwise the default value takes the
        // unit slot.
        val likeValue = currentRecipe?.recipeBookmarksCount?.let { getString(R.string.like_unit) } ?: getString(R.string.default_value)
        binding.secondUnitView.setLabelValueUnit(likeLabel, currentRecipe?.formatRecipeBookmarksCount(), likeValue)
        binding.ingredientsLayout.removeAllViews()
        if (currentRecipe?.handyPoints.isNullOrEmpty()) binding.stepsLayout.visibility = View.GONE
        else currentRecipe?.handyPoints?.forEach { pt ->
            val w = dpToPx(80f)
            val h = dpToPx(60f)
            val marginEnd = dpToPx(5f)
            val marginBottom = dpToPx(6f)
            val params = FlexboxLayout.LayoutParams(w, h).apply {
                setMargins(0, 0, marginEnd, marginBottom)
            }
            // A code that maps to 0 has no drawable and is skipped, so unknown codes leave no
            // empty tile; the others get 80x60 dp tiles with 5 dp end and 6 dp bottom margins.
            if (BitmapTextHelper.CookingMethod.fromCode(pt) != 0) {
                val img = ImageView(applicationContext).apply {
                    setImageResource(BitmapTextHelper.CookingMethod.fromCode(pt))
                }
                binding.ingredientsLayout.addView(img, params)
            }
        }
        binding.nutritionView.setNutritionValues(currentRecipe?.calorie, currentRecipe?.salt, currentRecipe?.carbon, currentRecipe?.fat)
        if (currentRecipe?.episode.isNullOrEmpty()) binding.pointView.visibility = View.GONE
        else binding.pointView.setResultPoint(currentRecipe?.episode)
        binding.summaryLayout.removeAllViews()
        if (currentRecipe?.servings == null || currentRecipe?.ingredients.isNullOrEmpty()) binding.ingredientsListLayout.visibility = View.GONE
        else {
            binding.titleView.setTitle(getString(R.string.nutrient_count_format, currentRecipe?.servings))
            // Becomes true at the first section header and stays true for every later row; for
            // rows A, Header, B it gives false, true, true.
            var sectionActive = false
            currentRecipe?.ingredients?.forEach { nutrient ->
                if (nutrient.isSectionHeader) sectionActive = true
                val rowView = NutritionRowView(applicationContext).also {
                    it.bindNutrition(nutrient, sectionActive)
                }
                binding.summaryLayout.addView(rowView)
            }
        }
        binding.stepsListLayout.removeAllViews()
        if (currentRecipe?.preSteps.isNullOrEmpty()) binding.tipsLayout.visibility = View.GONE
        else {
            var stepIndex = 1
            currentRecipe?.preSteps?.forEach { step ->
                val pos = step.position
                val txt = step.content
                val note = step.note
                val photo = step.photoUrl
                // The tag exists only when the step has a photo. The same string later lets
                // showImage and showMessage find the step's image view with findViewWithTag.
                val tag = if (photo.isNullOrEmpty()) null else "IMAGE_TAG_PRE_STEP_$pos"
                val section = RecipeSectionView(applicationContext).also {
                    it.bindSection(pos, txt, note, tag, imageWidth)
                }
                // stepIndex counts from 1, so it equals the list size only on the last step; with
                // 3 steps only the third hides its badge.
                if (currentRecipe?.preSteps?.size == stepIndex) {
                    section.hideBadge()
                }
                binding.stepsListLayout.addView(section)
                presenter.loadImage(tag, photo)
                stepIndex++
            }
        }
        binding.extraLayout.removeAllViews()
        if (currentRecipe?.steps.isNullOrEmpty()) binding.bottomLayout.visibility = View.GONE
        else {
            var idx = 1
            currentRecipe?.steps?.forEach { step ->
                val pos = step.position
                val txt = step.content
                val note = step.note
                val photo = step.photoUrl
                // Uses a different prefix from the pre-steps, so two steps with the same position
                // in both lists do not share a tag.
                val tag = if (photo.isNullOrEmpty()) null else "IMAGE_TAG_STEP_$pos"
                val section = RecipeSectionView(applicationContext).also {
                    it.bindSection(pos, txt, note, tag, imageWidth)
                }
                if (currentRecipe?.steps?.size == idx) {
                    section.hideBadge()
                }
                binding.extraLayout.addView(section)
                presenter.loadImage(tag, photo)
                idx++
            }
        }
        binding.stepsHeaderLayout.removeAllViews()
        if (currentRecipe?.nutritions.isNullOrEmpty()) binding.nutritionsSectionLayout.visibility = View.GONE
        else {
            // Nutritions are laid out two per row
            var cell = 0
            var pair: NutritionPairView? = null
            currentRecipe?.nutritions?.forEach { data ->
                if (cell % 2 == 0) {
                    pair = NutritionPairView(applicationContext)
                    pair?.setLeftNutrition(data)
                    binding.stepsHeaderLayout.addView(pair)
                } else pair?.setRightNutrition(data)
                cell++
            }
            // An odd count leaves the last pair with only a left cell; five items give three
            // pairs, and the third hides its icon.
            if (cell % 2 != 0) pair?.hideIcon()
        }
        // Requested last, after every step view with a tag has been added to the scroll view.
        presenter.loadImage("IMAGE_TAG_MAIN", currentRecipe?.photoUrl)
    }

    override fun showImage(tag: Any?, bmp: Bitmap?) {
        // A null bitmap is ignored, so the view keeps whatever it showed before.
        bmp?.let {
            val isMain = "IMAGE_TAG_MAIN" == tag
            if (isMain) binding.thumbImage.setImageBitmap(it)
            else binding.scrollView.findViewWithTag<View>(tag).let { it as ImageView }.setImageBitmap(it)
        }
    }

    override fun onError(throwable: Throwable?) {
        // Leaves every section in placeholder or hidden form instead of showing stale content.
        dismissProgressDialog()
        showEmptyState()
    }

    private fun showEmptyState() {
        binding.unitView.setLabelValueUnit(getString(R.string.cooking_time_label), null, null)
        binding.secondUnitView.setLabelValueUnit(getString(R.string.like_label), null, getString(R.string.like_unit))
        binding.stepsLayout.visibility = View.GONE
        binding.nutritionView.setNutritionValues(null, null, null, null)
        binding.pointView.visibility = View.GONE
        binding.ingredientsListLayout.visibility = View.GONE
        binding.tipsLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.nutritionsSectionLayout.visibility = View.GONE
    }

    override fun showMessage(tag: Any?) {
        val isMain = "IMAGE_TAG_MAIN" == tag
        // Marks the image slot for the tag with a light grey background; the same main/step lookup
        // is used as in showImage.
        if (isMain) binding.thumbImage.setBackgroundColor(Color.LTGRAY)
        else binding.scrollView.findViewWithTag<View>(tag).let { it as ImageView }.setBackgroundColor(Color.LTGRAY)
    }

    private fun close() {
        finishWithResult()
    }

    private fun finishWithResult() {
        // Returns RESULT_OK with an empty intent on every exit path, including the back button,
        // before the push-right transition.
        setResult(Activity.RESULT_OK, Intent())
        finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        close()
    }

    private fun toggleFavorite(view: View) {
        if (recipe == null) return
        // bindRecipe sets the selected state from isRecipeBookmarked, so a selected view means the
        // recipe is already bookmarked and removing it needs confirmation.
        val favorited = view.isSelected
        if (favorited) {
            if (alertDialog?.isShowing == true) return
            val builder = AlertDialog.Builder(this@OikenRecipeDetailActivity).apply {
                // The dialog cannot be dismissed by tapping outside it, so only its cancel or OK
                // buttons close it.
                setCancelable(false)
                setMessage(R.string.favorite_confirm)
                setNegativeButton(R.string.dialog_cancel_button, null)
                setPositiveButton(R.string.dialog_ok_button) { _, _ ->
                    presenter.updateFavorite(recipeId, !(recipe?.isRecipeBookmarked ?: false))
                    showProgressDialog()
                }
            }
            alertDialog = builder.create().apply { show() }
        } else {
            // Adding a bookmark skips the dialog and sends the request at once.
            presenter.updateFavorite(recipeId, !(recipe?.isRecipeBookmarked ?: false))
            showProgressDialog()
        }
    }

    private fun createTagView(text: String): TextView {
        val margin = dpToPx(6f)
        val baseMargin = dpToPx(5f)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 6 dp end and 5 dp bottom margins space the tags apart as they wrap.
            setMargins(0, 0, margin, baseMargin)
        }
        return TextView(applicationContext).apply {
            this.layoutParams = layoutParams
            setBackgroundResource(R.drawable.item_recipe_tag_shape)
            TextViewCompat.setTextAppearance(this, R.style.Recipe_Item_Tag)
            this.text = getString(R.string.tag_format, text)
        }
    }

    override fun onFavoriteChanged(recipeId: Int, favorited: Boolean) {
        dismissProgressDialog()
        // Only an added favorite shows the notice: the text appears at full opacity and, after
        // 2000 ms, fades to transparent over 2000 ms while staying VISIBLE.
        if (favorited) {
            binding.caloriesText.run {
                visibility = View.VISIBLE
                alpha = 1f
                postDelayed({
                    ObjectAnimator.ofFloat(binding.caloriesText, "alpha", 1f, 0f).apply {
                        duration = 2_000
                    }.start()
                }, 2000)
            }
        }
        // Reloads the whole recipe so the bookmark state and count come from a fresh response, and
        // shows the progress dialog again.
        loadFromIntent()
    }
}
