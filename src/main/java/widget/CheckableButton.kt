package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A choice in a group of device buttons; each kind shows its checked state in its own way.
 */
abstract class CheckableButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract fun setChecked(checked: Boolean)
}
