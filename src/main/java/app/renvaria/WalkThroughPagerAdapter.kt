/*
 * Supplies ViewPager2 with one WalkThroughPageFragment per walkthrough page, and setItems replaces
 * the page list and refreshes the pager.
 */
package app.renvaria

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model2.WalkThroughPage

class WalkThroughPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var items: List<WalkThroughPage> = ArrayList()

    fun setItems(list: List<WalkThroughPage>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Builds a new fragment from the page at this position, with the page values carried in its
     * arguments.
     */
    override fun createFragment(position: Int): Fragment {
        return WalkThroughPageFragment.newInstance(items[position])
    }
}
