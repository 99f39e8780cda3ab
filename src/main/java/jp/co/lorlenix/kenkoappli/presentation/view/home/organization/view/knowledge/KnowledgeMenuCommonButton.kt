package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.CardContainerBinding
import databinding.MenuCommonContentBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * ナレッジ：各種メニュー共通ボタン
 *
 * @property baseBinding ベースビューバインディング
 * @property contentBinding コンテンツ用ビューバインディング
 * @constructor インスタンスを生成する
 * @param context コンテキスト
 * @param attrs コンポーネントに設定された属性
 */
class KnowledgeMenuCommonButton(context: Context, attrs: AttributeSet?) : KnowledgeButtonBase(context, attrs) {

    /**
     * This must be declared before contentBinding, which is inflated into its cardView.
     */
    override val baseBinding: CardContainerBinding =
        CardContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val contentBinding: MenuCommonContentBinding =
        MenuCommonContentBinding.inflate(LayoutInflater.from(context), baseBinding.cardView, true)

    init {
        applyAttributes(context, attrs)
    }

    /**
     * XMLからセットされた値を適用
     *
     * @param context コンテキスト
     * @param attrs 属性
     * @return なし
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.KnowledgeMenuCommonButtonBase)
            // Attribute index 1 is the icon and index 0 is the label. A resource id of 0 means the
            // attribute is unset, and the layout default is kept.
            val iconResId = typedArray.getResourceId(1, 0)
            if (iconResId != 0) {
                contentBinding.icon.setImageResource(iconResId)
            }
            val labelResId = typedArray.getResourceId(0, 0)
            if (labelResId != 0) {
                contentBinding.label.setText(labelResId)
            }
            typedArray.recycle()
        }
    }

    /**
     * 詳細テキストを設定する
     *
     * @param resource 表示するテキスト
     */
    fun setDetail(resource: String?) {
        // Passing null clears the label, including any label set from XML.
        contentBinding.label.text = resource
    }

    /**
     * ImageViewにbitmapをセットする
     *
     * @return なし
     * @param bitmap Bitmap
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        contentBinding.icon.setImageBitmap(bitmap)
    }

    /**
     * ImageViewにresourceをセットする
     *
     * @return なし
     * @param resource リソース
     */
    fun setImageResource(resource: Int) {
        // A resource of 0 clears the image (see onImageLoadFailed).
        contentBinding.icon.setImageResource(resource)
    }
}
