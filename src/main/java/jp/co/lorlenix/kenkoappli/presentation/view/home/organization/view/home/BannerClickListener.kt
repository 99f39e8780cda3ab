/*
 * Callback OrgTopBannerAdapter invokes whenever a banner image is tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

interface BannerClickListener {
    fun onBannerClick()
}
