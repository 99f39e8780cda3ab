/*
 * Builds a checkable card that shows a device image, a label text and a selected-state icon. The
 * constructor reads five styled attributes and inflates one of two card layouts. It then applies
 * the image, with an optional size, and the label, and keeps references to the icon, image and
 * label views of whichever layout was chosen. setChecked only toggles the icon's selected state,
 * and the gray-out view is looked up by id on demand.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.attrs.AttributeIds
import app.binding.CardImageBinding
import app.binding.CardImageBinding2
import jp.co.lorlenix.kenkoappli.R
import widget.CheckableButton

class DeviceRadioButton(context: Context, attrs: AttributeSet?) : CheckableButton(context, attrs) {
    private val binding: ViewBinding
    private val selectedIcon: ImageView?
    private val deviceImage: ImageView?
    private val label: TextView?

    init {
        // Without attrs the card uses type 1, no image, zero size and no label, so the image is
        // hidden.
        var mainType = 1
        var rowDeviceImage: Drawable? = null
        var width = 0f
        var height = 0f
        var rowLabel: String? = null

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.deviceRadioButtonAttrs)
            mainType =
                typedArray.getInteger(3, 1)

            rowDeviceImage =
                typedArray.getDrawable(4)

            width = typedArray.getDimension(
                2,
                0.0f
            )

            height = typedArray.getDimension(
                1,
                0.0f
            )

            rowLabel = typedArray.getString(
                0
            )

            typedArray.recycle()

        }
        // StyleIDによるスタイル選択
        binding = if (mainType == 1) {
            // Type 1, the default, selects this layout; any other value selects CardImageBinding.
            CardImageBinding2.inflate(LayoutInflater.from(context), this, false)
        } else {
            CardImageBinding.inflate(LayoutInflater.from(context), this, false)
        }

        addView(binding.root)

        val deviceImage = when (binding) {
            is CardImageBinding2 -> binding.firstImage
            is CardImageBinding -> binding.leftImage
            else -> null
        }

        if (rowDeviceImage != null) {
            deviceImage?.apply {
                setImageDrawable(rowDeviceImage)
                // Image サイズ変更
                val layoutParams = layoutParams
                // A positive width also writes the height; width 48 with height 0 gives 48 by 0,
                // and the next check overrides the height only when it is positive.
                if (width > 0) {
                    layoutParams.width = width.toInt()
                    layoutParams.height = height.toInt()
                }
                if (height > 0) {
                    layoutParams.height = height.toInt()
                }
                setLayoutParams(layoutParams)
                setVisibility(View.VISIBLE)
            }
        } else {
            // Without an image drawable, the image view is set to GONE and takes no space in the
            // layout.
            deviceImage?.setVisibility(View.GONE)
        }

        val label = when (binding) {
            is CardImageBinding2 -> binding.label
            is CardImageBinding -> binding.labelText
            else -> null
        }
        // When the label attribute is missing, the layout keeps its own text.
        rowLabel?.let {
            label?.apply {
                setText(it)
            }
        }

        selectedIcon = when (binding) {
            is CardImageBinding2 -> binding.secondImage
            is CardImageBinding -> binding.rightImage
            else -> null
        }

        this.deviceImage = when (binding) {
            is CardImageBinding2 -> binding.firstImage
            is CardImageBinding -> binding.leftImage
            else -> null
        }

        this.label = when (binding) {
            is CardImageBinding2 -> binding.label
            is CardImageBinding -> binding.labelText
            else -> null
        }

    }

    fun getDeviceImageGrayOut(): View {
        // The return type is non-null, so if the layout has no device_image_gray_out this call
        // fails instead of returning null.
        return binding.root.findViewById<View>(R.id.device_image_gray_out)
    }

    companion object DeviceRadioButtonCompanion {

    }

    override fun setChecked(checked: Boolean) {
        selectedIcon?.apply {
            // Only the icon's selected flag changes; nothing here calls the superclass
            // implementation.
            isSelected = checked
        }
    }
}
