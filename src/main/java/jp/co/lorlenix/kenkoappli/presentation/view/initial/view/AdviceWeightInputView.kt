package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.InfoRowBinding

/**
 * View allowing input of advice screen weight value
 *
 */

class AdviceWeightInputView(context: Context, attrs: AttributeSet?) :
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
     * Minimum weight value
     */

    override val minValue: Int
        get() = minWeight


    /**
     * Maximum weight value
     */

    override val maxValue: Int
        get() = maxWeight


    /**
     * Postfix string to show after the value (none)
     */

    override val valuePostfix: String
        get() = ""


    /**
     * Current maximum weight value
     */
    private var maxWeight = 0

    /**
     * Current minimum weight value
     */
    private var minWeight = 0


    /**
     * Not checked against minWeight; callers must keep min <= max.
     */
    fun setMaxWeight(maxWeight: Int) {
        this.maxWeight = maxWeight
    }

    fun setMinWeight(minWeight: Int) {
        this.minWeight = minWeight
    }


    companion object {}

    /**
     * The field initializers above have set both limits to 0. maxWeight is raised before setValue,
     * so the range is 0..300 when 65 is applied.
     */
    init {

        //
        // Set default display fields
        //
        maxWeight = 300
        setValue(65f)

    }

}
