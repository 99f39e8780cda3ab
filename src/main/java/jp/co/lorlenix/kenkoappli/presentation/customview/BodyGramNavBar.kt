/*
 * Builds a navigation bar inside a FrameLayout, with a center title and a clickable left label.
 * During construction it reads four styled attributes, inflates one of two item layouts and fills
 * both labels. After that, every setter reaches the labels through two lookups that map either
 * layout's binding to its TextViews. Clicks on the left label are forwarded to a listener that may
 * be set at any time after construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.attrs.AttributeIds
import app.binding.TwoTextItemBinding
import app.binding.TwoTextItemBinding2

class BodyGramNavBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * 左側テキストのリスナーインターフェース
     */
    interface LeftLabelClickListener {
        fun onLeftLabelClick()
    }

    /**
     * コンストラクタで属性を適用します．
     */
    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // 初期値の設定
        var style = 1
        // With style 1 above, these defaults mean that a bar built without attrs uses
        // TwoTextItemBinding, shows the left label and leaves both texts empty.
        var leftVisibility = 0
        var leftLabel = ""
        var centerLabel = ""

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.bodyGramNavBarAttrs)

            // The numeric arguments are positions in AttributeIds.bodyGramNavBarAttrs, not
            // attribute resource ids.
            style =
                typedArray.getInteger(1, 1)

            leftVisibility = typedArray.getInteger(
                2,
                0
            )

            leftLabel = typedArray.getString(
                0
            ) ?: ""

            centerLabel = typedArray.getString(
                3
            ) ?: ""

            typedArray.recycle()

        }

        // レイアウトスタイルの選択
        binding = if (style == -1) {
            // Only style -1 selects this layout; the default 1 and every other value use
            // TwoTextItemBinding.
            TwoTextItemBinding2.inflate(LayoutInflater.from(context), this, false)
        } else {
            TwoTextItemBinding.inflate(LayoutInflater.from(context), this, false)
        }

        // The layout was inflated with attachToRoot false, so its root is attached here
        // explicitly.
        addView(binding.root)

        getBodygramNavbarCenterLabel()?.apply {
            text = centerLabel

        }

        getBodygramNavbarLeftLabel()?.apply {
            text = leftLabel
            // The click goes through performLeftClick, so a listener set after construction still
            // receives it; with no listener set, the click does nothing.
            setOnClickListener {
                performLeftClick()
            }
        }

        // -1 hides the left label; 0 shows the left label; other values keep
        // the layout's own visibility.
        when (leftVisibility) {
            -1 -> {
                getBodygramNavbarLeftLabel()?.visibility = View.GONE
            }

            0 -> {
                getBodygramNavbarLeftLabel()?.visibility = View.VISIBLE
            }
        }

    }

    private var leftClickListener: LeftLabelClickListener? = null

    fun performLeftClick() {
        // 左側テキストのクリックイベントを処理
        leftClickListener?.onLeftLabelClick()
    }

    // setter to assign left label click listener from Java/Kotlin
    fun setOnLeftLabelClickListener(listener: LeftLabelClickListener) {
        this.leftClickListener = listener
    }

    private fun getBodygramNavbarCenterLabel(): TextView? {

        // The center label is firstText in both layouts, while the left-label lookup below uses
        // secondText.
        return when (binding) {
            is TwoTextItemBinding2 -> (binding as TwoTextItemBinding2).firstText
            is TwoTextItemBinding -> (binding as TwoTextItemBinding).firstText
            else -> null

        }
    }

    /**
     * Inside this FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams.
     */
    fun setCenterLabelLayoutParams(layoutParams: LayoutParams) {
        getBodygramNavbarCenterLabel()?.layoutParams = layoutParams
    }

    fun setCenterLabelTextSize(size: Float) {
        // TextView.setTextSize(Float) reads the value in sp.
        getBodygramNavbarCenterLabel()?.setTextSize(size)
    }

    fun setLeftLabel(text: String) {
        getBodygramNavbarLeftLabel()?.text = text
    }

    private fun getBodygramNavbarLeftLabel(): TextView? {
        return when (binding) {
            is TwoTextItemBinding2 -> (binding as TwoTextItemBinding2).secondText
            is TwoTextItemBinding -> (binding as TwoTextItemBinding).secondText
            else -> null

        }
    }

    /**
     * Assigned once in applyAttributes during init; every label lookup depends on it.
     */
    private lateinit var binding: ViewBinding

    // overload setTitle to accept CharSequence
    fun setTitle(titleText: CharSequence) {
        getBodygramNavbarCenterLabel()?.text = titleText
    }

    fun setTitleTextColor(color: Int) {
        getBodygramNavbarCenterLabel()?.setTextColor(color)
    }


    fun setTitle(@StringRes resId: Int) {
        getBodygramNavbarCenterLabel()?.setText(resId)
    }


    companion object NavBarCompanion {

    }
}
