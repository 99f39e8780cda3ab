/*
 * Answers membership questions about Activity classes from three fixed tables that the init block
 * fills once and that are only read afterwards. Two tables hold Class objects and match the exact
 * runtime class, so a subclass of a listed screen does not count. The third holds fully qualified
 * class names and is matched against activity.javaClass.name. Each Activity-taking method
 * delegates to a Class- or name-based check, so callers that hold only a Class can use the Class
 * variants.
 */
package app.security

import android.app.Activity
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponUseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultWinDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity

object ActivityAccessPolicy {

    private val organizationTopActivities = HashSet<Class<out Activity>>()
    private val lotteryActivities = HashSet<Class<out Activity>>()

    // 完全修飾クラス名で管理する
    private val securedActivityNames = HashSet<String>()

    init {
        organizationTopActivities.add(OrganizationTopActivity::class.java)

        lotteryActivities.add(CouponDetailActivity::class.java)
        lotteryActivities.add(CouponListActivity::class.java)
        lotteryActivities.add(CouponUseActivity::class.java)
        lotteryActivities.add(LotteryActivity::class.java)
        lotteryActivities.add(LotteryResultActivity::class.java)
        lotteryActivities.add(LotteryResultWinDetailActivity::class.java)

        // Names come from ::class.java.name, the same form that javaClass.name returns at runtime,
        // so the lookup in isSecuredActivity matches these entries.
        securedActivityNames.add(PremiumPassAuthActivity::class.java.name)
        securedActivityNames.add(AdviceActivity::class.java.name)
        securedActivityNames.add(RiskCheckActivity::class.java.name)
    }

    fun isSecuredActivity(activity: Activity): Boolean {
        return securedActivityNames.contains(activity.javaClass.name)
    }

    fun isOrganizationTopActivity(activity: Activity): Boolean {
        return isOrganizationTopClass(activity.javaClass)
    }

    fun isOrganizationTopClass(activityClass: Class<out Activity>): Boolean {
        return organizationTopActivities.contains(activityClass)
    }

    fun isNotLotteryActivity(activity: Activity): Boolean {
        return isNotLotteryClass(activity.javaClass)
    }

    /**
     * Negated lookup: CouponListActivity gives false, while OrganizationTopActivity or any
     * unlisted class gives true.
     */
    fun isNotLotteryClass(activityClass: Class<out Activity>): Boolean {
        return !lotteryActivities.contains(activityClass)
    }
}
