/*
 * Builds a title bar with a left image, left label, centered title and right label. It inflates
 * one of three layouts, chosen by the type attribute, and binds those four views from it. A second
 * attribute code picks which left or right items show and what icon or text they get. setType
 * reapplies a similar set of codes at runtime without re-inflating. Clicks on either left view go
 * to the listener given to setOnLeftLabelClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.attrs.AttributeIds
import app.binding.SummaryRowAltBinding
import app.binding.SummaryRowBinding
import app.binding.ThreeTextItemBinding
import jp.co.lorlenix.kenkoappli.R

class NavBar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(
    context, attrs
) {
    /**
     * Every branch of the layout switch in init assigns these, so they are set before any setter
     * can run.
     */
    private lateinit var leftImage: ImageView
    private lateinit var leftLabel: TextView
    private lateinit var centerLabel: TextView
    private lateinit var rightLabel: TextView

    private var leftClickListener: LeftClickListener? = null

    fun interface LeftClickListener {
        fun onLeftClicked()
    }

    interface NavBarListener : LeftClickListener

    interface RightClickListener

    init {
        this.setupViews(context, attrs)
    }

    private fun setupViews(context: Context, attrs: AttributeSet?) {
        val title: String
        val type: Int
        val leftImageVisible: Int
        val titleTextSize: Int?

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.navBar)
            // Without attributes, type is 1 and the left code 0; the title size is applied only
            // when present, already in pixels.
            type = typedArray.getInteger(2, 1)
            leftImageVisible = typedArray.getInteger(3, 0)
            title = typedArray.getString(0) ?: ""
            titleTextSize = if (typedArray.hasValue(1)) typedArray.getDimensionPixelSize(
                1,
                14
            ) else null
            typedArray.recycle()
        } else {
            type       = 1
            leftImageVisible = 0
            title      = ""
            titleTextSize    = null
        }


        // View生成
        when (type) {
            // Type 2 and -1 each pick their own layout; any other value, including the default 1,
            // uses ThreeTextItemBinding.
            2 -> {
                val binding = SummaryRowBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
                this.leftImage  = binding.navbarLeftImage
                this.leftLabel  = binding.navbarLeftLabel
                this.centerLabel  = binding.navbarCenterLabel
                this.rightLabel = binding.navbarRightLabel
            }

            -1 -> {
                val binding = SummaryRowAltBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
                this.leftImage = binding.navbarLeftImage
                this.leftLabel  = binding.navbarLeftLabel
                this.centerLabel  = binding.navbarCenterLabel
                this.rightLabel = binding.navbarRightLabel
            }

            else       -> {
                val binding = ThreeTextItemBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
                this.leftImage = binding.navbarLeftImage
                this.leftLabel  = binding.navbarLeftLabel
                this.centerLabel  = binding.navbarCenterLabel
                this.rightLabel = binding.navbarRightLabel
            }
        }

        // リスナーの設定
        this.rightLabel.setOnClickListener { onRightClick() }
        // The handler reads the listener at click time, so one set later is used; with none set
        // the click does nothing.
        this.leftImage.setOnClickListener { notifyLeftClick() }
        this.leftLabel.setOnClickListener { notifyLeftClick() }

        // タイトルの設定
        this.centerLabel.text = title

        // タイトルの文字サイズの設定
        if (titleTextSize != null) {
            this.centerLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        }

        // 左アイコンの設定
        when (leftImageVisible) {
            -1 -> {
                // 何も表示しない(左)
                this.leftLabel.text = ""
                // Codes: -1 hides the image and clears the left label, 0 shows it with an empty
                // label, 1 and 5 set the back or close icon, 2 hides the image and puts the done
                // text on the right label, 3 shows the image, 4 also pads it 100 px right.
                this.leftImage.visibility = View.GONE
            }

            0 -> {
                this.leftLabel.text = ""
                this.leftImage.visibility = View.VISIBLE
            }

            1 -> {
                this.leftImage.setImageResource(R.drawable.nav_bar_icon_back)
                this.leftImage.visibility = View.VISIBLE
            }

            2 -> {
                this.rightLabel.setText(R.string.nav_bar_label_done)
                this.leftImage.visibility = View.GONE
            }

            3 -> {
                this.leftImage.visibility = View.VISIBLE
            }

            4 -> {
                leftImage.setPadding(0, 0, 100, 0)
                this.leftImage.visibility = View.VISIBLE
            }

            5 -> {
                this.leftImage.setImageResource(R.drawable.nav_bar_icon_close)
                this.leftImage.visibility = View.VISIBLE
            }

            else                    -> {}
        }
    }

    /**
     * 左が選択された場合の処理
     */
    private fun notifyLeftClick() {
        this.leftClickListener?.onLeftClicked()
    }

    /**
     * 右が選択された場合の処理
     */
    private fun onRightClick() {
    }

    fun setLeftImageVisible(visible: Boolean) {
        this.leftImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCenterLabelLayoutParams(layoutParams: LayoutParams?) {
        this.centerLabel.setLayoutParams(layoutParams)
    }

    fun setCenterLabelTextSize(size: Float) {
        // The textSize property takes sp, unlike the pixel size applied from XML.
        this.centerLabel.textSize = size
    }

    fun setLeftImage(resid: Int) {
        this.leftImage.setImageResource(resid)
    }

    fun setLeftLabel(text: String?) {
        this.leftLabel.text = text
    }

    fun setOnLeftLabelClickListener(listener: LeftClickListener?) {
        // This listener receives clicks from the left image as well as the left label.
        this.leftClickListener = listener
    }

    fun setRightLabelClickListener(rightClickListener: RightClickListener?) {
    }

    fun setTitle(title: CharSequence?) {
        this.centerLabel.text = title
    }

    fun setTitle(stringId: Int) {
        this.centerLabel.setText(stringId)
    }

    fun setTitleTextColor(color: Int) {
        this.centerLabel.setTextColor(color)
    }

    fun setType(type: Int) {
        // Unlike init, 0 keeps the left label text, 2 also sets cancel on the left label, 4 adds
        // no padding and 3 does nothing; earlier changes are not undone.
        when (type) {
            -1 -> {
                // 何も表示しない(左)
                this.leftLabel.text = ""
                this.leftImage.visibility = View.GONE
            }

            0 -> {
                this.leftImage.visibility = View.VISIBLE
            }

            2 -> {
                this.leftLabel.setText(R.string.nav_bar_label_cancel)
                this.rightLabel.setText(R.string.nav_bar_label_done)
                this.leftImage.visibility = View.GONE
            }

            1 -> {
                this.leftImage.setImageResource(R.drawable.nav_bar_icon_back)
                this.leftImage.visibility = View.VISIBLE
            }
            5 -> {
                this.leftImage.setImageResource(R.drawable.nav_bar_icon_close)
                this.leftImage.visibility = View.VISIBLE
            }
            4 -> {
                this.leftImage.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    companion object
}
