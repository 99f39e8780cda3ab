/*
 * ViewPager2 adapter whose page count and page fragments both come from the given WalkThroughMode.
 * Each page is a WalkThroughFragment built from its position and that mode.
 */
package app.walkthrough

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.walkthrough.fragment.WalkThroughFragment
import app.walkthrough.model.WalkThroughMode

class WalkThroughPagerAdapter (
    fa: FragmentActivity,
    private val walkThroughType: WalkThroughMode
) : FragmentStateAdapter(
    fa
) {

    override fun getItemCount(): Int {

        return walkThroughType.pageCount
    }

    override fun createFragment(position: Int): Fragment {

        // FragmentStateAdapter calls this for positions from 0 to getItemCount() minus one,
        // creating fragments as pages are needed.
        return WalkThroughFragment.newInstance(position, walkThroughType);
    }
}
