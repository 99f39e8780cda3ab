/*
 * Shows four text fields from one inflated layout, held as the single child of this LinearLayout.
 * Each setter writes one string into one field: energy, glucose, price and salt, from first to
 * fourth. Only price accepts null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.binding.SummaryTextBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class ConvenienceDetailNutrientView( context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object

    private lateinit var binding:  SummaryTextBinding

    init {
        initBinding(context)
    }

    private fun initBinding(context: Context?) {
        binding = SummaryTextBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)


    }


    fun setEnergy(energy: String) {
        binding.firstText.text = energy
    }

    fun setGlucose(glucose: String) {
        binding.secondText.text = glucose
    }

    fun setPrice(price: String?) {
        binding.thirdText.text = price
    }

    fun setSalt(salt: String) {
        binding.fourthText.text = salt
    }

}
