/*
 * Weight goal input with a "kg" suffix. The picker and validation range come from minWeight and
 * maxWeight, 0 to 300 by default, read anew on each access. It starts out showing the placeholder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.content.Context
import android.util.AttributeSet

class GoalWeightInputView(context: Context, attrs: AttributeSet) :
    BaseGoalInputView(context, attrs) {
    var minWeight = 0.0f
    var maxWeight = 300.0f


    override val valuePostfix: String
        get() = "kg"

    override val upperLimit: Float
        get() = maxWeight

    override val lowerLimit: Float
        get() = minWeight


    init {
        resetPlaceholder()
    }
}
