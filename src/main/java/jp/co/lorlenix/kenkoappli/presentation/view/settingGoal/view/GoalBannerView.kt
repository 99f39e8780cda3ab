/*
 * Static banner that inflates the goal banner layout into this LinearLayout, with no data,
 * listeners or other behaviour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.GoalBannerBinding

class GoalBannerView(context: Context) : LinearLayout(context) {

    private var binding: GoalBannerBinding

    init {
        binding = GoalBannerBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    companion object {
        private val TAG = GoalBannerView::class.java.simpleName
    }
}
