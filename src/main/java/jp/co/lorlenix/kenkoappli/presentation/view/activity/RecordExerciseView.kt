/*
 * Shows six exercise-type image buttons under a nav bar. Tapping one marks it selected and clears
 * the others. It then stores the matching ActivityKind in TorvoTecCache under RECORD_TYPE, opens
 * the input dialog activity and finishes with a modal-up transition. The back arrow and system
 * back choose their destination from the screen id read from the cache in onCreate. onCreate must
 * run before any click because it sets buttonList and screenId.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.binding.NavIconBinding
import app.health.ActivityKind
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId

class RecordExerciseView : BaseActivity(),NavBar.NavBarListener{

    private lateinit var binding: NavIconBinding

    private lateinit var buttonList: List<ImageView>

    /**
     * Stays null until onCreate reads it; while null, onLeftClicked takes the else branch.
     */
    private var screenId: ScreenId? = null

    // Maps a button view id to the exercise type it records
    private fun getActivityType(id: Int) = when(id) {
        // Any id not listed yields null, and that null is cached as the record type as is.
        R.id.activity_cycling -> ActivityKind.CYCLING
        R.id.activity_running -> ActivityKind.RUNNING
        R.id.activity_other -> ActivityKind.OTHER
        R.id.activity_swimming -> ActivityKind.SWIMMING
        R.id.activity_workout -> ActivityKind.WORKOUT
        R.id.activity_yoga -> ActivityKind.YOGA
        else -> null
    }

    private fun onExerciseItemClicked(target: View) {
        // This only ever sets selected to true, so tapping an already selected button leaves it
        // selected.
        if (!target.isSelected) target.isSelected = !target.isSelected
        val viewId = target.id
        // Clears every other button, so at most one stays selected.
        buttonList.forEach { view ->
            if (view.id != viewId) view.isSelected = false
        }
        // The record type is cached before the input dialog is started.
        TorvoTecCache.put(TorvoTecCacheKey.RECORD_TYPE, getActivityType(viewId))
        startActivity(RecordExerciseInputDialogActivity.createIntent(applicationContext))
        // Finishing here removes this picker from the back stack.
        finish()
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    // Returns to the organization top when opened from there, otherwise to the exercise record screen
    override fun onLeftClicked() {
        // Only a cached display id equal to Q040_070 leads to organization top, and that route
        // uses a clear-top intent.
        if(screenId == ScreenId.Q040_070){
            startActivity(OrganizationTopActivity.INTENT_FACTORY.createClearTopIntent(applicationContext))
        }else {
            startActivity(RecordExerciseActivity.createIntent(applicationContext))
        }
        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    /**
     * System back behaves exactly like the nav bar's left button.
     */
    override fun onBackPressed() = onLeftClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavIconBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen id is captured once at creation, so later cache changes don't affect back
        // navigation.
        screenId = TorvoTecCache.toCacheData().displayId
        binding.navBar.setOnLeftLabelClickListener(this)

        binding.navBar.setTitle(R.string.record_exercise_title)
        binding.navBar.setLeftImage(R.drawable.back_icon)

        // Binding names don't follow the exercise order; for example, iconOne is cycling and
        // iconTwo is other.
        val running = binding.iconThree
        val cycling = binding.iconOne
        val swimming = binding.iconFour
        val workout = binding.iconFive
        val yoga = binding.iconSix
        val other = binding.iconTwo

        // The same list drives both the click wiring below and the deselection loop in
        // onExerciseItemClicked.
        buttonList = arrayListOf(running, cycling,swimming,workout,yoga,other)

        buttonList.forEach { view ->
            view.setOnClickListener { onExerciseItemClicked(it) }
        }
    }


    companion object {
        private val TAG = RecordExerciseView::class.java.simpleName
        fun createIntent(context: Context?) = Intent(context, RecordExerciseView::class.java)
    }
}
