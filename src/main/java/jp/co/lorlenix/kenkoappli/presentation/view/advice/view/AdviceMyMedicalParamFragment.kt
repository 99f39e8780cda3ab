/*
 * Shows one result's medical parameters as a column of category cards, and briefly pops up an
 * advice bubble when a card reports a selection. newInstance packs the result list and an index
 * into the arguments. onViewCreated reads them back, or takes the list from AdviceActivity, and
 * binds every card to that list and index. It also registers the fragment as the callback of each
 * card except basicInfo. A card's onSelectionChanged leads to showFloatingView, which adds an
 * AdviceView straight to the window manager and removes it three seconds later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.binding.AdviceCategoriesBinding
import app.compat.getSerializableCompat
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model2.MedicalAlraRexModel as AlraRexModel
import app.advice.AdviceView

class AdviceMyMedicalParamFragment : BaseAdviceFragment(), AdviceCardLayout.Callback {
    companion object {
        /**
         * Both values go into the arguments bundle so they survive fragment re-creation. The keys
         * must match the ones read in onViewCreated, and a null list is stored as is.
         */
        fun newInstance(resultItems: ArrayList<AlraRexModel>?, position: Int) =
            AdviceMyMedicalParamFragment().apply {
                arguments = Bundle(2).apply {
                    putSerializable("param_result_model", resultItems)
                    putInt("param_position", position)
                }
            }
    }

    private lateinit var binding: AdviceCategoriesBinding
    private var position = 0
    private var resultItems: List<AlraRexModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdviceCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Inside AdviceActivity the list comes from the activity's current result, not from the
        // arguments. Elsewhere, elements that are not AlraRexModel are dropped.
        resultItems = when (val currentActivity = activity) {
            is AdviceActivity -> currentActivity.adviceResult?.results
            else -> args?.getSerializableCompat(
                key = "param_result_model",
                clazz = ArrayList::class.java
            )?.filterIsInstance(AlraRexModel::class.java)
        }
        // getInt returns 0 when the key is absent, so only a null arguments bundle keeps the
        // field's current value.
        position = args?.getInt("param_position") ?: position

        // Every card receives the same list and index, so all of them describe the same result
        // entry.
        binding.basicInfo.bind(resultItems, position)
        binding.bmi.bind(resultItems, position)
        binding.bmi.callback = this@AdviceMyMedicalParamFragment
        binding.bloodPressure.bind(resultItems, position)
        binding.bloodPressure.callback = this@AdviceMyMedicalParamFragment
        binding.fat.bind(resultItems, position)
        binding.fat.callback = this@AdviceMyMedicalParamFragment
        binding.liver.bind(resultItems, position)
        binding.liver.callback = this@AdviceMyMedicalParamFragment
        binding.bloodSugar.bind(resultItems, position)
        binding.bloodSugar.callback = this@AdviceMyMedicalParamFragment
        binding.kindly.bind(resultItems, position)
        binding.kindly.callback = this@AdviceMyMedicalParamFragment
    }

    private fun showFloatingView(x: Int, y: Int, message: String) {
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val adviceView = AdviceView(activity as BaseActivity).apply {
            setAdvice(message)
        }
        // Measuring with UNSPECIFIED specs gives the bubble's natural size, which the offsets
        // below need before the view is attached.
        adviceView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val scale = resources.displayMetrics.density
        val params = WindowManager.LayoutParams().apply {
            // With TOP|LEFT gravity, x and y are offsets from the window's top-left corner. The
            // bubble's right edge lands 64 dp right of the given point and its bottom 32 dp above
            // it. For example, density 2, x = 300 and width 200 give 300 + 128 - 200 = 228.
            this.x = x + (64f * scale).toInt() - adviceView.measuredWidth
            this.y = y - adviceView.measuredHeight - (32f * scale).toInt()
            this.width = WindowManager.LayoutParams.WRAP_CONTENT
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.format = PixelFormat.TRANSLUCENT
            this.gravity = Gravity.TOP or Gravity.LEFT
        }
        windowManager.addView(adviceView, params)
        // Removal sits in finally so the view also leaves the window if the activity's scope is
        // cancelled before the 3000 ms pass.
        activity?.lifecycleScope?.launch {
            try {
                delay(3000)
            } finally {
                windowManager.removeView(adviceView)
            }
        }
    }

    override fun onSelectionChanged(x: Int, y: Int, message: String?) {
        // A null message is shown as empty text in the bubble.
        showFloatingView(x, y, message.orEmpty())
    }
}
