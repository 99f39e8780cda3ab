package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity

/**
 * This is super class for Advice Fragment.
 */
abstract class BaseAdviceFragment : Fragment() {

    /**
     * Returns non null instance of activity.
     */
    protected fun requireAdviceActivity(): AdviceActivity {
        val activity: FragmentActivity = this.requireActivity()
        // Throws ClassCastException when hosted by any other activity, and requireActivity throws
        // when the fragment is not attached.
        return activity as AdviceActivity
    }

    companion object {
    }
}
