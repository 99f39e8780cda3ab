/*
 * Supplies the five pages of a ViewPager2 and keeps a map from page class to page instance, so
 * callers can reach a live page by position or by class. createFragment builds each page and
 * records it when it is an OrgPageFragment. When a lookup misses the map, it scans the activity's
 * FragmentManager for a restored page and caches any match. The map holds one instance per class;
 * a newer instance replaces the older one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import mind.MindTabFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body.BodyTabFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrganizationTopFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge.OrganizationMenuFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point.PointFragment

class OrganizationPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    // 生成済みのページFragmentをクラスごとに保持
    private val fragments = mutableMapOf<Class<out OrgPageFragment>, OrgPageFragment>()

    // 状態復元時にcreateFragmentを経ずに戻ったページの参照元
    private val fragmentManager = fragmentActivity.supportFragmentManager

    /**
     * Must stay in step with the position branches in both createFragment and findFragmentAt.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> OrganizationTopFragment.newInstance(position)
            1 -> OrganizationMenuFragment.newInstance(position)
            2 -> BodyTabFragment.newInstance(position)
            3 -> MindTabFragment.newInstance(position)
            4 -> PointFragment.newInstance(position)
            else -> Fragment()
        }
        // キャッシュに登録（同一クラスの場合は上書き）
        (fragment as? OrgPageFragment)?.let { orgFragment ->
            fragments[orgFragment::class.java] = orgFragment
        }
        return fragment
    }

    /** 未生成の位置や範囲外の位置ではnullを返す */
    fun findFragmentAt(position: Int): OrgPageFragment? {
        // position → Fragment クラスのマッピング
        val fragmentClass = when (position) {
            0 -> OrganizationTopFragment::class.java
            1 -> OrganizationMenuFragment::class.java
            2 -> BodyTabFragment::class.java
            3 -> MindTabFragment::class.java
            4 -> PointFragment::class.java
            else -> null
        }
        // Position 2 maps to BodyTabFragment and is looked up in the map, then in the restored
        // pages; position 7 maps to no class and returns null.
        return fragmentClass?.let { fragments[it] ?: findRestoredFragment(it) }
    }

    /**
     * クラス参照で OrgPageFragment を取得
     */
    fun findFragmentByClass(clazz: Class<*>): OrgPageFragment? {
        return fragments[clazz] ?: findRestoredFragment(clazz)
    }

    /** 復元済みのページをFragmentManagerから探し、見つかればキャッシュに登録 */
    private fun findRestoredFragment(clazz: Class<*>): OrgPageFragment? {
        // Matches the exact runtime class, not subclasses, and takes the first match.
        val restored = fragmentManager.fragments
            .firstOrNull { it.javaClass == clazz } as? OrgPageFragment ?: return null
        fragments[restored::class.java] = restored
        return restored
    }

    /**
     * 現在キャッシュされているFragment一覧を取得
     */
    fun  getCachedFragments(): Collection<OrgPageFragment> = fragments.values
}
