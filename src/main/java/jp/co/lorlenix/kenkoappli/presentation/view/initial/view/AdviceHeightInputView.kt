package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.InfoRowBinding

/**
 * View allowing input of advice screen height value
 *
 */

class AdviceHeightInputView(context: Context, attrs: AttributeSet?) :
    PickerInputView(context, attrs) {


    /**
     * ViewBinding accessor
     */
    override lateinit var binding: InfoRowBinding


    /**
     * Init blocks and field initializers run in declaration order, so the binding exists before
     * the later init calls setValue.
     */
    init {
        binding = InfoRowBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Minimum height value
     */

    override val minValue: Int
        get() = minHeight


    /**
     * Maximum height value
     */

    override val maxValue: Int
        get() = maxHeight


    /**
     * Postfix string to show after the value (none)
     */

    override val valuePostfix: String
        get() = ""


    /**
     * Current maximum height value
     */
    private var maxHeight = 0

    /**
     * Current minimum height value
     */
    private var minHeight = 0


    /**
     * Not checked against minHeight; callers must keep min <= max.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setMinHeight(minHeight: Int) {
        this.minHeight = minHeight
    }


    companion object {}

    /**
     * The field initializers above have set both limits to 0. maxHeight is raised before setValue,
     * so the range is 0..250 when 170 is applied.
     */
    init {

        //
        // Set default display fields
        //
        maxHeight = 250
        setValue(170f)

    }

}
