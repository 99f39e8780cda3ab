/*
 * Records, for each news tab, which notice categories it shows for each membership plan, and
 * answers the reverse question of which tabs hold a given category for a plan. The init block
 * builds one inner EnumMap per tab the first time the object is accessed. getPlanFiltersForTab
 * returns that stored inner map itself, not a copy, so every caller shares the same mutable
 * instance. getTabIdsForNotice scans the tabs in TabCategory declaration order. A null list and a
 * plan with no key behave the same in lookups: the tab holds nothing for that plan.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import app.health.MembershipType
import app.health.NoticeCategory
import java.util.EnumMap
import jp.co.lorlenix.kenkoappli.R

/**
 * お知らせタブとカテゴリの対応を一元管理するレジストリ。
 *
 * 各タブに含めるお知らせカテゴリをプランごとに定義する。
 */
object NewsTabRegistry {

    /**
     * タブカテゴリ列挙型。各カテゴリは表示名リソース ID を持つ。
     *
     * @property resourceId タブの表示名文字列リソース ID
     */
    enum class TabCategory(val resourceId: Int) {
        /** 全件表示タブ */
        ALL(R.string.all),

        /** HD タブ */
        BRISATIA_HD(R.string.news_holdings),

        /** イベント タブ */
        EVENT(R.string.news_event),

        /** 団体 タブ */
        ORGANIZATION(R.string.news_organization),

        /** キャンペーン タブ */
        CAMPAIGN(R.string.news_campaign),

        /** アプリ タブ */
        APP(R.string.news_app);
    }

    /** タブ → プラン別カテゴリ一覧のマッピング */
    private val noticesByCategory: EnumMap<TabCategory, EnumMap<MembershipType, List<NoticeCategory>?>> =
        EnumMap(TabCategory::class.java)

    /**
     * Each category list is built once, and a single list instance is shared by every plan that
     * uses it within a tab.
     */
    init {

        // 全件タブ: 全プランですべてのカテゴリを対象とする。
        val all = listOf(
            NoticeCategory.MAINTENANCE,
            NoticeCategory.COUPON_UPDATE,
            NoticeCategory.CAMPAIGN,
            NoticeCategory.WEEKLY_ACTIVITY,
            NoticeCategory.START_LOTTERY,
            NoticeCategory.COUPON_EXPIRATION_DATE,
            NoticeCategory.EXTERNAL_CAMPAIGN,
            NoticeCategory.EVENT
        )

        // Every category used by any other tab also appears in this list. Because
        // getTabIdsForNotice skips ALL, this tab never shows up in its results.
        noticesByCategory[TabCategory.ALL] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, all)
            put(MembershipType.PREMIUM, all)
            put(MembershipType.ALL, all)
            put(MembershipType.CORPORATE_GENERIC, all)
            put(MembershipType.CORPORATE_SPECIFIC, all)
            put(MembershipType.SHARE_HOLDER, all)
            put(MembershipType.LITE, all)
        }

        // HDタブ
        // SHARE_HOLDER: 「保守中」「外部キャンペーン」カテゴリを対象とする
        // それ以外: 対象カテゴリなし（null）。LITE は登録しない
        val hdDaiIchi = listOf(
            NoticeCategory.MAINTENANCE,
            NoticeCategory.EXTERNAL_CAMPAIGN
        )
        // Because LITE has no key here, entry.value[LITE] yields null, exactly like an explicit
        // null, and both make getTabIdsForNotice skip this tab.
        noticesByCategory[TabCategory.BRISATIA_HD] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, null)
            put(MembershipType.PREMIUM, null)
            put(MembershipType.ALL, null)
            put(MembershipType.CORPORATE_GENERIC, null)
            put(MembershipType.CORPORATE_SPECIFIC, null)
            put(MembershipType.SHARE_HOLDER, hdDaiIchi)
        }

        // イベントタブ
        // 全プラン: 「イベント」カテゴリのみを対象とする
        val event = listOf(NoticeCategory.EVENT)
        // Every plan gets the same single-item list, so an EVENT notice resolves to this tab
        // whatever the plan.
        noticesByCategory[TabCategory.EVENT] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, event)
            put(MembershipType.PREMIUM, event)
            put(MembershipType.ALL, event)
            put(MembershipType.CORPORATE_GENERIC, event)
            put(MembershipType.CORPORATE_SPECIFIC, event)
            put(MembershipType.SHARE_HOLDER, event)
            put(MembershipType.LITE, event)
        }

        // 団体タブ
        // CORPORATE_SPECIFIC: 「保守中」「外部キャンペーン」カテゴリを対象とする
        // それ以外: 対象カテゴリなし（null）
        val organization = listOf(
            NoticeCategory.MAINTENANCE,
            NoticeCategory.EXTERNAL_CAMPAIGN
        )
        // Unlike the HD tab, every plan other than CORPORATE_SPECIFIC, LITE included, has an
        // explicit null key. Lookups treat it like a missing key, but containsKey or iteration
        // over the map returned by getPlanFiltersForTab will see it.
        noticesByCategory[TabCategory.ORGANIZATION] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, null)
            put(MembershipType.PREMIUM, null)
            put(MembershipType.ALL, null)
            put(MembershipType.CORPORATE_GENERIC, null)
            put(MembershipType.CORPORATE_SPECIFIC, organization)
            put(MembershipType.SHARE_HOLDER, null)
            put(MembershipType.LITE, null)
        }

        // キャンペーンタブ
        // 全プラン: クーポン・キャンペーン・抽選関連のカテゴリを対象とする
        val campaign = listOf(
            NoticeCategory.COUPON_UPDATE,
            NoticeCategory.CAMPAIGN,
            NoticeCategory.START_LOTTERY,
            NoticeCategory.COUPON_EXPIRATION_DATE,
            NoticeCategory.EXTERNAL_CAMPAIGN
        )
        // EXTERNAL_CAMPAIGN is also in the HD and organization lists, so for SHARE_HOLDER or
        // CORPORATE_SPECIFIC it resolves to two tabs.
        noticesByCategory[TabCategory.CAMPAIGN] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, campaign)
            put(MembershipType.PREMIUM, campaign)
            put(MembershipType.ALL, campaign)
            put(MembershipType.CORPORATE_GENERIC, campaign)
            put(MembershipType.CORPORATE_SPECIFIC, campaign)
            put(MembershipType.SHARE_HOLDER, campaign)
            put(MembershipType.LITE, campaign)
        }

        // アプリタブ
        // CORPORATE_SPECIFIC / SHARE_HOLDER: 「週間アクティビティ」カテゴリのみ
        // それ以外: 「保守中」「週間アクティビティ」カテゴリ
        val appNotice = listOf(
            NoticeCategory.WEEKLY_ACTIVITY
        )
        // MAINTENANCE appears in the APP tab only for plans other than CORPORATE_SPECIFIC and
        // SHARE_HOLDER. Those two plans get it through the ORGANIZATION and BRISATIA_HD tabs.
        val appNoticeHd = listOf(
            NoticeCategory.MAINTENANCE,
            NoticeCategory.WEEKLY_ACTIVITY
        )
        // Example: getTabIdsForNotice(MAINTENANCE, STANDARD) finds only this tab (news_app). For
        // SHARE_HOLDER it finds only BRISATIA_HD (news_holdings), because that plan's APP list
        // lacks MAINTENANCE.
        noticesByCategory[TabCategory.APP] = EnumMap<MembershipType, List<NoticeCategory>?>(
            MembershipType::class.java
        ).apply {
            put(MembershipType.STANDARD, appNoticeHd)
            put(MembershipType.PREMIUM, appNoticeHd)
            put(MembershipType.LITE, appNoticeHd)
            put(MembershipType.ALL, appNoticeHd)
            put(MembershipType.CORPORATE_GENERIC, appNoticeHd)
            put(MembershipType.CORPORATE_SPECIFIC, appNotice)
            put(MembershipType.SHARE_HOLDER, appNotice)
        }

    }

    /**
     * 指定タブのプラン別カテゴリ一覧を返す。
     *
     * @param tabCategory 対象タブ
     * @return プラン別カテゴリ一覧マップ
     */
    fun getPlanFiltersForTab(tabCategory: TabCategory): EnumMap<MembershipType, List<NoticeCategory>?> =
        noticesByCategory[tabCategory]!!

    /**
     * 指定カテゴリとプランに対応するタブの表示名リソース ID 配列を返す。
     * 全件タブは含めない。
     * @param notice    カテゴリ
     * @param membership 加入プラン
     * @return 対応するタブ ID 配列
     */
    fun getTabIdsForNotice(notice: NoticeCategory, membership: MembershipType): Array<Int> {
        // Collects resource ids in the order the tabs are visited; a duplicate id is added only
        // once.
        val tabList = arrayListOf<Int>()
        // EnumMap iterates keys in TabCategory declaration order, so the result runs HD, event,
        // organization, campaign, app.
        for (entry in noticesByCategory) {
            val tab = entry.key
            if (tab == TabCategory.ALL) continue
            // A plan with no key in this tab's map yields null here, the same as a stored null.
            val categories = entry.value[membership]
            // カテゴリ指定が一致するタブのみをIDリストに加える
            if (null !== categories && categories.contains(notice) && !tabList.contains(tab.resourceId)) {
                tabList.add(tab.resourceId)
            }
        }
        // Example: for EXTERNAL_CAMPAIGN with CORPORATE_SPECIFIC, HD and APP do not match, and the
        // result is [news_organization, news_campaign].
        return tabList.toTypedArray()
    }
}
