/*
 * A single label/value/unit row from TripleTextRowBinding. It exposes the three text views as
 * properties, so a containing view can set them directly.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.TripleTextRowBinding

/**
 * 体重記録用のボディインフォ項目ビューです。
 */
class RecordWeightBodyInfoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    
    /**
     * Passing true attaches the inflated row as a child of this LinearLayout.
     */
    private val binding: TripleTextRowBinding = TripleTextRowBinding
        .inflate(LayoutInflater.from(context), this, true)
    
    var itemLabel: TextView = binding.itemLabel
    
    var itemValue: TextView = binding.itemValue
    
    var itemUnit: TextView = binding.itemUnit
    
    /**
     * 値を設定します。
     * @param value 値
     */
    fun setValue(value: Any) {
        // Uses toString, so the caller decides the formatting: 12.5f shows as "12.5".
        binding.itemValue.text = value.toString()
    }
}
