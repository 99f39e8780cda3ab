/*
 * Sorts BaseActivity subclasses into organization, news and home groups held in three sets. The
 * sets are filled once at init and no method here changes them. Lookups compare exact classes, so
 * subclasses of listed screens are not included. OrganizationTopActivity sits in both the
 * organization set and the home set.
 */
package app.security

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity

/**
 * Activity クラスの属性分類テーブルを保持する。
 */
object ActivityTypeRegistry {

    private val TAG: String = ActivityTypeRegistry::class.java.name

    private val organizationActivities = HashSet<Class<out BaseActivity>>()
    private val newsActivities = HashSet<Class<out BaseActivity>>()
    private val homeActivities = HashSet<Class<out BaseActivity>>()

    init {
        // 組織関連
        organizationActivities.add(OrganizationTopActivity::class.java)

        // お知らせ関連
        newsActivities.add(NewsActivity::class.java)
        newsActivities.add(ActivityReportActivity::class.java)
        newsActivities.add(NewsDetailActivity::class.java)

        // 組織トップをホーム分類に含める
        homeActivities.add(OrganizationTopActivity::class.java)
    }

    @JvmStatic
    fun isOrganizationClass(activityClass: Class<out BaseActivity>): Boolean {
        return organizationActivities.contains(activityClass)
    }

    @JvmStatic
    fun isNewsClass(activityClass: Class<out BaseActivity>): Boolean {
        return newsActivities.contains(activityClass)
    }

    fun isOrganizationActivity(activity: BaseActivity): Boolean {
        return isOrganizationClass(activity.javaClass)
    }

    /**
     * The screens that receive popups: the news screens and the home screens.
     */
    fun isNewsScreen(baseActivity: BaseActivity): Boolean {
        // True for the three news classes or any home class. NewsDetailActivity passes the first
        // check, and OrganizationTopActivity fails it but passes the home-set check.
        return isNewsActivity(baseActivity) || homeActivities.contains(baseActivity.javaClass)
    }

    fun isNewsActivity(activity: BaseActivity): Boolean {
        return isNewsClass(activity.javaClass)
    }
}
