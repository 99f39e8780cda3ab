/*
 * Menu row that inflates its layout into itself, fills its labels and icons once from XML styled
 * attributes, and lets callers change the status label, help icon and link icon afterwards. Taps
 * on the third icon go to whichever help listener is registered at that moment, so the listener
 * can be set or replaced after construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body

import app.attrs.AttributeIds
import app.binding.ConstraintLinearInfoBinding
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class BodyMenuButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ConstraintLinearInfoBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Null until setOnHelpClickListener is called; taps that arrive before then do nothing.
     */
    private var helpClickListener: View.OnClickListener? = null

    init {
        // The handler reads helpClickListener when the tap happens instead of capturing it, so a
        // later setOnHelpClickListener still takes effect.
        binding.thirdIcon.setOnClickListener { performHelpClick(it) }
        bindAttributes(context, attrs)
    }

    private fun bindAttributes(context: Context, attrs: AttributeSet?) {
        // The status label starts hidden on every construction; only setStatus with a non-empty
        // string shows it.
        binding.firstLabel.visibility = GONE
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, AttributeIds.bodyMenuButton)
            val iconRes = ta.getResourceId(2, 0)
            binding.firstIcon.setImageResource(iconRes)

            val hintText = ta.getString(5)
            binding.thirdLabel.text = hintText

            val titleText = ta.getString(1)
            if (TextUtils.isEmpty(titleText)) {
                binding.titleText.visibility = GONE
            } else {
                binding.titleText.text = titleText
                binding.titleText.visibility = VISIBLE
            }

            val subText = ta.getString(4)
            if (TextUtils.isEmpty(subText)) {
                binding.secondLabel.visibility = GONE
            } else {
                binding.secondLabel.text = subText
                binding.secondLabel.visibility = VISIBLE
            }

            val linkIvv = ta.getBoolean(3, false)
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // visibilityLinkIcon later shows it.
            binding.secondIcon.visibility = if (linkIvv) VISIBLE else INVISIBLE

            val linkRes = ta.getResourceId(0, 0)
            // With no resource at index 0 the third icon keeps the visibility set in the layout;
            // only a non-zero id makes it visible here.
            if (linkRes != 0) {
                binding.thirdIcon.setImageResource(linkRes)
                binding.thirdIcon.visibility = VISIBLE
            }
            ta.recycle()
        }
    }

    fun performHelpClick(view: View?){
        helpClickListener?.onClick(view)
    }

    /**
     * 第三ボタン(ヘルプボタン)のアイコンを設定する
     * @param resId アイコンのリソースID。nullの場合はアイコンを非表示にする
     */
    fun setBodyMenuSubLinkIcon(resId: Int?) {
        if (resId != null) {
            binding.thirdIcon.setImageResource(resId)
            binding.thirdIcon.visibility = VISIBLE
        } else {
            binding.thirdIcon.visibility = GONE
        }
    }

    fun setOnHelpClickListener(listener: View.OnClickListener?) {
        helpClickListener = listener
    }

    /**
     * ステータスをセットする
     */
    fun setStatus(status: String?) {
        // Null and an empty string both count as empty, so either one hides the label.
        if (TextUtils.isEmpty(status)) {
            binding.firstLabel.visibility = GONE
        } else {
            binding.firstLabel.visibility = VISIBLE
            binding.firstLabel.text = status
        }
    }

    /**
     * 2ndボタンのアイコン表示・非表示を設定します。
     * @param visibility View.VISIBLE, View.INVISIBLE, View.GONE のいずれか
     */
    var visibilityLinkIcon: Int
        get() = binding.secondIcon.visibility
        set(visibility) {
            binding.secondIcon.visibility = visibility
        }
}
