/*
 * Shows one convenience-store recipe in detail. onCreate reads the content ID from the Intent,
 * asks the presenter for the detail and shows a progress dialog. The presenter then calls back
 * showConvenienceRecipes with the data and showImage or showMessage for each image. Binding fills
 * the texts, the meal-type grid and the nutrient values, and adds one ProductDetailView per
 * product, kept in ingredientViews so later image callbacks can be routed to them by tag. A scroll
 * listener swaps the close button and the content background once the header image has scrolled
 * away, and finish always applies a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.ConvenienceDetailBinding
import format.TextFormatter
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView
import kotlin.math.roundToInt
import app.model2.ConvenienceRecipeDetailModel
import app.recipe.ConvenienceDetailPresenter
import app.recipe.ConvenienceDetailView
import app.recipe.search.ProductDetailView

/**
 * コンビニレシピ詳細画面
 */
class ConvenienceRecipeDetailActivity : BaseActivity(), ConvenienceDetailView {

    /**
     * Assigned in onCreate, and every other method reads it, so nothing may touch it before
     * setContentView.
     */
    private lateinit var binding: ConvenienceDetailBinding

    // プレゼンター
    private lateinit var presenter: ConvenienceDetailPresenter

    // コンテンツID
    private lateinit var contentId: String

    // レシピ詳細表示用モデル
    private var detailModel: ConvenienceRecipeDetailModel? = null

    // 商品別レシピバンドルのビュー
    private val ingredientViews = mutableListOf<ProductDetailView>()

    // ダウンロード失敗時に表示する画像
    private lateinit var failedImageBitmap: Bitmap

    /**
     * 商品イメージ画像の高さを調整
     */
    private fun adjustImageHeight() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // The height comes from the display width, not its height: a 1080 px wide screen gives an
        // 864 px tall image that spans the full width.
        val heightPixels = (size.x * .8f).toInt()
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            heightPixels
        )
        binding.productImage.layoutParams = lp
    }

    /**
     * 画像変更
     */
    private fun updateImageBitmaps(imageTag: String, bitmap: Bitmap) {
        // A view whose productImage is null gets the fallback bitmap on every call, whatever the
        // tag. Any other view is updated only when its tag matches, so several views with the same
        // tag all receive the same bitmap.
        for (view in ingredientViews) {
            val productImage = view.productImage
            if (productImage == null) {
                // 画像なしの場合
                view.setBitmapImage(failedImageBitmap)
            } else {
                if (imageTag == productImage) {
                    view.setBitmapImage(bitmap)
                }
            }
        }
    }

    /**
     * 商品別情報追加
     */
    private fun addProductViews(detailModel: ConvenienceRecipeDetailModel) {
        // Each product view is appended to the layout and to ingredientViews in model order, which
        // is what lets updateImageBitmaps reach it later.
        val productViews = detailModel.productModelList.map { model ->
            ProductDetailView(baseContext).also { it.bindDetail(model) }
        }

        for (view in productViews) {
            binding.infoLayout.addView(view)
            ingredientViews.add(view)
        }
    }

    private fun createFailedImageBitmap() {
        // A 1x1 bitmap in the loading color, which the ImageView stretches into a flat fill. It
        // must be assigned before showImage or showMessage can pass it on.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val color = ResourcesCompat.getColor(resources, R.color.image_loading_color, null)
        canvas.drawColor(color)
        failedImageBitmap = bitmap
    }

    private fun bindRecipeDetail() {
        // 商品名と店舗名
        detailModel?.title?.let {
            binding.priceText.text = it
        }

        // 食事タイプ
        detailModel?.mealType?.let { types ->
            // タイプ名を日本語に変換
            val convertedList = types.map { TextFormatter.getTypeLabel(this, it) }
            // 行数計算
            val lineCount = (types.size + 1) / 2
            // グリッド表示の縦の長さを調整
            val lp = binding.gridView.layoutParams
            // Each row gets 70 px, so 3 rows make the grid 210 px tall.
            lp.height = lineCount.toDouble().roundToInt() * 70
            binding.gridView.layoutParams = lp
            // 表示
            val adapter =
                    ArrayAdapter<String>(this, R.layout.grid_item_meal_type, convertedList)
            binding.gridView.adapter = adapter
        } ?: run {
            // When there is no meal-type list, the whole grid is removed from the layout.
            binding.gridView.visibility = View.GONE
        }

        // ステータス
        val statusLabel = detailModel?.brand?.let {
            TextFormatter.getStatusLabel(
                baseContext,
                it
            )
        }
        // The status label comes from the brand field. With no label the view turns INVISIBLE, so
        // it still keeps its space in the layout.
        if (statusLabel == null) {
            binding.titleText.visibility = View.INVISIBLE
        } else {
            binding.titleText.background =
                ResourcesCompat.getDrawable(resources, R.drawable.frame_recipe_status, null)
            binding.titleText.text = statusLabel
        }

        // 投稿日
        detailModel?.postDate?.let {
            binding.nutrientLabel.text = it
        } ?: run {
            binding.nutrientLabel.visibility = View.INVISIBLE
        }

        // カロリー
        detailModel?.intakeCalorie?.also { value ->
            TextFormatter.formatInt(value.toInt())?.let { binding.nutrientView.setEnergy(it) }
        }

        // 塩分
        detailModel?.salt?.also { value ->
            TextFormatter.formatDecimal2(value.toFloat())?.let { binding.nutrientView.setSalt(it) }
        }

        //  糖質
        detailModel?.glucose?.also { value ->
            TextFormatter.formatDecimal1(value.toFloat())?.let { binding.nutrientView.setGlucose(it) }
        }

        // 金額
        detailModel?.price?.also { price ->
            TextFormatter.formatCount(price.toInt())?.let { binding.nutrientView.setPrice(it) }
        }

        // コメント
        detailModel?.description?.also {
            binding.commentView.setDescription(it)
        }

        // 商品別ラベル
        detailModel?.title?.also {
            binding.productTitleView.setTitle(it)
        }

        // 商品別情報の追加
        detailModel?.also {
            addProductViews(it)
        }
    }

    //region ConvenienceDetailView members

    override fun showConvenienceRecipes(models: List<ConvenienceRecipeDetailModel>) {
        // The dialog is dismissed even when the list is empty. In that case nothing is bound, and
        // only the first model is ever shown.
        dismissProgressDialog()
        if (models.isEmpty()) {
            return
        }
        detailModel = models[0]
        bindRecipeDetail()
    }

    override fun showImage(imageTag: String, bitmap: Bitmap?) {
        // A null bitmap is ignored. Only the header tag goes to productImage; every other tag is
        // passed on to the product views.
        bitmap ?: return
        if (imageTag == IMAGE_TAG_CONVENIENCE_DETAIL) {
            binding.productImage.setImageBitmap(bitmap)
        } else {
            updateImageBitmaps(imageTag, bitmap)
        }
    }

    override fun showMessage(imageTag: String) {
        // The fallback bitmap goes to the image named by the tag, in the same way showImage routes
        // a real bitmap.
        if (imageTag == IMAGE_TAG_CONVENIENCE_DETAIL) {
            binding.productImage.setImageBitmap(failedImageBitmap)
        } else {
            updateImageBitmaps(imageTag, failedImageBitmap)
        }
    }

    //endregion

    //region BaseActivity methods

    /**
     *  画面を閉じる
     */
    private fun closeScreen() {
        // Used by both the close button and the back key, so both leave through the overridden
        // finish.
        finish()
    }

    // アクティビティ遷移アニメーション
    override fun finish() {
        super.finish()
        // The transition is applied after super.finish so it replaces the default exit animation.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onBackPressed() {
        // super is not called, so the back key always exits through closeScreen and its
        // transition.
        closeScreen()
    }

    //endregion

    //region Android activity methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConvenienceDetailBinding.inflate(layoutInflater)
        binding.closeButton.setOnClickListener { closeScreen() }
        setContentView(binding.root)

        // コンテンツIDを取得
        contentId = intent.getStringExtra(CONTENT_ID_KEY).toString()

        // プレゼンタを生成
        presenter = ConvenienceDetailPresenter(this, this)

        // レシピ詳細の取得をリクエスト
        presenter.requestDetail(contentId)
        // ダイアログ表示
        showProgressDialog()

        // スクロールリスナーを設定
        binding.scrollView.setScrollChangeListener(object :
                RecipeDetailScrollView.OnScrollChangeListener {
            // Both callback arguments go unused; only scrollY compared with the header image
            // height decides the state.
            override fun onScrollPercentChanged(percentScrolled: Int, offscreenImagesHeight: Int) {
                val scrollY = binding.scrollView.scrollY
                val productImageHeight = binding.productImage.height
                val closeImage: Int
                val contentBackground: Int
                if (scrollY < productImageHeight) {
                    closeImage = R.drawable.button_recipe_detail_close
                    contentBackground = R.drawable.modal_margin
                } else {
                    closeImage = R.drawable.button_recipe_detail_close_dark
                    // A resource ID of 0 clears the background once the image has scrolled out of
                    // view.
                    contentBackground = 0
                }
                binding.closeButton.setImageResource(closeImage)
                binding.contentFrame.setBackgroundResource(contentBackground)
            }
        })

        // 画像の高さ調整
        adjustImageHeight()

        // ダウンロードに失敗した場合表示する画像の生成
        createFailedImageBitmap()
    }

    //endregion

    // region Companion
    companion object {

        // レシピID
        private const val CONTENT_ID_KEY = "ContentId"

        // 画像のタグ
        private const val IMAGE_TAG_CONVENIENCE_DETAIL = "IMAGE_TAG_CONVENIENCE_DETAIL"

        // アクティビティ生成用Intentを生成
        fun createIntent(context: Context?, contentId: String?): Intent {
            // Callers start this screen through this Intent, and the extra key must match the one
            // onCreate reads. A null contentId is stored as a null extra.
            return Intent(context, ConvenienceRecipeDetailActivity::class.java).also {
                it.putExtra(CONTENT_ID_KEY, contentId)
            }
        }
    }
    // endregion
}
