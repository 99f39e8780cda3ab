/*
 * Supplies the two BaseIconFrameLayout overrides: a SingleImageBinding inflated into this layout,
 * and the drawable org_menu_icn_menu.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.content.Context
import android.view.LayoutInflater
import app.binding.SingleImageBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * 設定イメージ
 */
class OrgImageItemD(context: Context): BaseIconFrameLayout(context) {

    override val binding: SingleImageBinding =
        SingleImageBinding.inflate(LayoutInflater.from(context), this, true)

    override val imageResId: Int = R.drawable.org_menu_icn_menu
}
