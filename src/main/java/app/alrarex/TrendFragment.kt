/*
 * Shows up or down arrows for the latest and previous trend of several checkup measures, or a
 * placeholder layout when the data reports no trend. setModel only stores the data, and
 * updateTrendIcons applies it. onCreateView calls updateTrendIcons once the binding exists, so a
 * model set later needs an explicit updateTrendIcons call.
 */
package app.alrarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.binding.IconGridBinding
import app.model2.CheckupData
import jp.co.lorlenix.kenkoappli.R

class TrendFragment : Fragment() {

    private var model: CheckupData? = null

    private lateinit var binding: IconGridBinding


    /**
     * A null trend becomes empty text; "2" shows the up icon, "0" the down icon, and anything
     * else, such as "1" or empty, hides the icon with INVISIBLE so its grid cell keeps its space.
     */
    private fun setTrendIcon(ivIcon: ImageView, trend: String?) {
        val safeTrend = trend ?: ""
        when {
            "2".compareTo(safeTrend) == 0 -> {
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(R.drawable.trend_icon_up)
            }
            "0".compareTo(safeTrend) == 0 -> {
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(R.drawable.trend_icon_down)
            }
            else -> {
                ivIcon.visibility = View.INVISIBLE
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = IconGridBinding.inflate(inflater, container, false)
        // 表示を更新
        updateTrendIcons()

        return binding.root
    }

    fun setModel(model: CheckupData) {
        this.model = model
    }

    fun updateTrendIcons() {
        if (!this::binding.isInitialized) return
        // With a null model this comparison is false, so layoutOne is shown but no icon is touched
        // because the run block below is skipped.
        if (model?.hasTrend == false) {
            binding.layoutTwo.visibility = View.VISIBLE
            binding.layoutOne.visibility = View.GONE
            return
        }
        binding.layoutTwo.visibility = View.GONE
        binding.layoutOne.visibility = View.VISIBLE

        // 表示を変更
        model?.run {
            setTrendIcon(binding.bpCur, bpCurrent);       // 血圧(直近)
            setTrendIcon(binding.bpLast, bpLast);         // 血圧(1つ前)
            setTrendIcon(binding.bsCur, bsCurrent)        // 血糖(直近)
            setTrendIcon(binding.bsLast, bsLast)          // 血糖(1つ前)
            setTrendIcon(binding.dyCur, dyCurrent)
            setTrendIcon(binding.dyLast, dyLast)
            setTrendIcon(binding.hyCur, hyCurrent)
            setTrendIcon(binding.hyLast, hyLast)
        }
    }

}
