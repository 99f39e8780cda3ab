/*
 * Displays a rating-based battery image beside a text label. setBattery asks RatingResources for
 * the drawable that matches the given value. setBatteryViewEnabled greys out the pair by disabling
 * the text and setting the image to half opacity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepSettingBatteryBinding
import app.analytics.RatingResources

/**
 * 睡眠設定画面画像付きテキスト表示View
 */
class SleepSettingBatteryView: ConstraintLayout {

    private val binding = SleepSettingBatteryBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    /**
     * バッテリー画像をセットします.
     * @param value Float
     */
    fun setBattery(value: Float) {
        binding.imageView.setImageDrawable(RatingResources.getRatingDrawable(context, value))
    }

    /**
     * アイコンの表示有効無効を設定します.
     * @param value Boolean
     */
    fun setBatteryViewEnabled(value: Boolean) {
        binding.textView.isEnabled = value

        binding.imageView.alpha = if (value) 1.0f else 0.5f
    }
}
