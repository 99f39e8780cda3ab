/*
 * Runs an onboarding walkthrough as swipeable pages in a ViewPager2. A bottom action button moves
 * forward, and the back icon and system Back both move backward. onCreate reads the caller and an
 * optional finish transition from saved state or intent extras, wires the views, then builds the
 * pager in STANDARD mode. The caller decides what happens past either end: after the last page,
 * HELP finishes and any other caller opens the terms screen; before the first page,
 * INSURED_INTRODUCE sends the task to the back and any other caller finishes. Both values are
 * saved in onSaveInstanceState so they survive recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.analytics.ReproEventTracker
import app.binding.PagerScreenBinding
import app.health.TransitionType
import app.compat.getSerializableCompat
import app.walkthrough.WalkThroughPagerAdapter
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity
import app.walkthrough.WalkThroughCaller
import app.walkthrough.model.WalkThroughMode

class WalkThroughActivity : BaseActivity() {
    // Action button style for each page
    private val buttonStyles = intArrayOf(-1, 1, 2, 3, 4)

    /**
     * Copied from mode.pageCount in setupPager; onNextClick compares against it to detect the last
     * page.
     */
    private var pageCount: Int = 0
    private lateinit var binding: PagerScreenBinding
    /**
     * Stays null when there are no extras; null matches neither HELP nor INSURED_INTRODUCE, so the
     * default branches run.
     */
    private var caller: WalkThroughCaller? = null
    /**
     * Applied by finish() after super.finish(); when null, finish() adds no extra transition.
     */
    private var finishTransition: TransitionType? = null

    /**
     * Shared by the back icon and system Back. For example, at position 2 it shows page 1 and sets
     * style buttonStyles[1] = 1. At position 0 it leaves the screen instead, and then applies
     * PUSH_RIGHT.
     */
    private fun goToPreviousPage() {
        val position = binding.pager.currentItem
        if (position > 0) {
            binding.pager.currentItem = position - 1
            binding.actionButton.setButtonStyle(buttonStyles[position - 1])
        } else {
            if (caller == WalkThroughCaller.INSURED_INTRODUCE) {
                // Moves the whole task to the background instead of destroying this activity.
                moveTaskToBack(true)
            } else {
                finish()
            }
            applyTransition(TransitionType.PUSH_RIGHT)
        }
    }

    private fun setupPager(mode: WalkThroughMode) {
        this.pageCount = mode.pageCount
        val fragmentManager = fragmentManager
        // The adapter gets the mode, and pageCount above is read from the same mode, so the two
        // agree.
        val adapter = WalkThroughPagerAdapter(this, mode)
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.actionButton.setButtonStyle(buttonStyles[position])
                // Position 4, the fifth page, gets its own button label; every other position gets
                // the generic one.
                if (position == 4) {
                    binding.actionButton.setButtonText(R.string.fragment_walk_through_5_action_button)
                } else {
                    binding.actionButton.setButtonText(R.string.fragment_walk_through_action_button)
                }
            }
        })
    }

    /**
     * For example, with pageCount 5 and currentPage 3, this shows page 4 with style 4. Pressing
     * again at page 4 takes the end branch.
     */
    private fun onNextClick(context: Context, view: View) {
        val currentPage = binding.pager.currentItem
        if (currentPage < pageCount - 1) {
            binding.pager.currentItem = currentPage + 1
            binding.actionButton.setButtonStyle(buttonStyles[currentPage + 1])
        } else {
            if (caller == WalkThroughCaller.HELP) {
                finish()
                applyTransition(TransitionType.PUSH_LEFT)
            } else {
                // The terms screen starts on top without finishing this activity, so Back returns
                // to the last page.
                val intent = TermsPrivacyPolicyDetailActivity.createIntent(context, false)
                ReproEventTracker.trackWalkthroughViewing()
                startActivity(intent)
                applyTransition(TransitionType.PUSH_LEFT)
            }
        }
    }

    private fun onBackClick(view: View) {
        goToPreviousPage()
    }

    /**
     * Bound to a separate button, so it opens the terms screen from any page and for any caller,
     * with the same tracking and transition as the last-page path.
     */
    fun openTerms() {
        ReproEventTracker.trackWalkthroughViewing()
        startActivity(TermsPrivacyPolicyDetailActivity.createIntent(this, false))
        applyTransition(TransitionType.PUSH_LEFT)
    }

    /**
     * Every finish, including those from goToPreviousPage and onNextClick, also applies the stored
     * transition when one was supplied.
     */
    override fun finish() {
        super.finish()
        finishTransition?.let { applyTransition(it) }
    }

    override fun onBackPressed() {
        goToPreviousPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the launch extras. Both use the same keys as
        // createIntent and onSaveInstanceState.
        val extras = savedInstanceState ?: intent.extras
        if (extras != null) {
            caller = extras.getSerializableCompat("WalkThroughCaller", WalkThroughCaller::class.java)
            finishTransition =
                extras.getSerializableCompat("FinishTransition", TransitionType::class.java)
        }
        binding = PagerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Raises the back icon above its siblings in drawing order.
        binding.icon.bringToFront()
        binding.actionButton.setListener { onNextClick(this, it) }
        binding.icon.setOnClickListener { onBackClick(it) }
        binding.button.setOnClickListener { openTerms() }
        // Must run after binding is assigned, because setupPager reads binding.pager and
        // binding.actionButton.
        setupPager(WalkThroughMode.STANDARD)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("WalkThroughCaller", caller)
        outState.putSerializable("FinishTransition", finishTransition)
    }

    companion object {
        /**
         * Sets only the caller extra, so finishTransition stays null for intents built here.
         */
        fun createIntent(context: Context, caller: WalkThroughCaller): Intent {
            val intent = Intent(context, WalkThroughActivity::class.java)
            intent.putExtra("WalkThroughCaller", caller)
            return intent
        }
    }
}
