/*
 * Drawer menu for OrganizationTopActivity. Every menu row's click goes through one dispatcher,
 * which closes the drawer, runs the row's action by view id and then resets the scroll position
 * after a delay. setOrgTopInfo fills the header with the organization's short names, the styled
 * date text, the login subtitle and a logo. The logo is requested through the activity with this
 * view as the ImageCallerTag, whose two callbacks below show or hide the icon. The host must be an
 * OrganizationTopActivity, because the constructor and every click cast to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.analytics.ActivityUtils
import app.analytics.AppLogger
import app.analytics.ReproEventTracker
import app.binding.NavScrollBinding
import app.health.AuthStatus
import app.health.ScreenCode
import app.health.TransitionAnimation
import app.model2.OrgTopModel
import app.ui.MainPresenter
import com.google.android.material.navigation.NavigationView
import app.image.ImageCallerTag
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramDataInputActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import app.usecase.BaseUseCase

/*
 * ドロワーメニュー
 * Drawerレイアウトにて使用
 */
class OrgDrawerView(context: Context, attrs: AttributeSet) :
    NavigationView(context, attrs), ImageCallerTag {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * NavigationView.
     */
    private val binding: NavScrollBinding = NavScrollBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cast from the constructor's context, so creating this view under any other Context type
     * throws ClassCastException.
     */
    var mAct: OrganizationTopActivity = context as OrganizationTopActivity

    init {
        // The left label only closes the drawer and resets scrolling; it skips the menu
        // dispatcher.
        binding.navBar.setOnLeftLabelClickListener { closeDrawer() }

        // メニュー項目のClickリスナ
        binding.valueText7.setOnClickListener { onMenuItemSelected(it) }     // 基本情報設定
        // Every row, labelled or not, shares one dispatcher. A new row needs both a listener here
        // and a branch in onMenuItemSelected, or its click only logs an unknown id.
        binding.valueText4.setOnClickListener { onMenuItemSelected(it) }
        binding.valueText6.setOnClickListener { onMenuItemSelected(it) }     // 家族招待する
        binding.valueText8.setOnClickListener { onMenuItemSelected(it) }     // ニックネーム設定
        binding.valueText11.setOnClickListener { onMenuItemSelected(it) }
        binding.valueText9.setOnClickListener { onMenuItemSelected(it) }     // パスワード設定
        binding.valueText10.setOnClickListener { onMenuItemSelected(it) }    // メールアドレス設定
        binding.valueText3.setOnClickListener { onMenuItemSelected(it) }     // よくある質問
        binding.valueText5.setOnClickListener { onMenuItemSelected(it) }     // 使い方ガイド
        binding.valueText12.setOnClickListener { onMenuItemSelected(it) }    // システム利用規約・プライバシーポリシー
        binding.valueText13.setOnClickListener { onMenuItemSelected(it) }
        binding.headerText.setOnClickListener { onMenuItemSelected(it) }

        binding.valueText14.setOnClickListener { onMenuItemSelected(it) }    // OSSライセンス
        binding.valueText15.setOnClickListener { onMenuItemSelected(it) }    // コース変更
    }

    /*
     *  制御メソッド
     */

    // ドロワーを閉じる
    private fun closeDrawer() {
        // ドロワーを保持するActivityを取得
        val act = ActivityUtils.findActivity(this)
        (act as OrganizationTopActivity).closeDrawer()
        // ScrollViewの位置を先頭にする
        scrollToTopDelayed()
    }

    // ユーザ日付、企業名の表示部を作成
    private fun buildHeaderText(ctx: Context): SpannableStringBuilder {
        // The activity's date text gets the OrgDrawerDate style over its whole length; for
        // example, a 10-char date is styled from 0 to 10.
        val ssb = SpannableStringBuilder(mAct.getTodayText())
        var len = ssb.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at the span's end outside it, so the
        // appended string does not take the date style.
        ssb.setSpan(TextAppearanceSpan(ctx, R.style.OrgDrawerDate), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.append("").append(ctx.getString(R.string.org_drawer_delete_account))
        // The second style starts at appendedStart, so it covers only the appended string.
        val appendedStart = len
        len = ssb.length
        ssb.setSpan(TextAppearanceSpan(ctx, R.style.OrgDrawerCmp), appendedStart, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    // メニュー項目選択イベントのディスパッチ
    private fun onMenuItemSelected(view: View) {

        // ドロワーを保持するActivityを取得
        val act = ActivityUtils.findActivity(this)
        // The drawer is told to close before any action runs, whichever row was tapped.
        val orgAct = act as OrganizationTopActivity

        // ドロワーを閉じる
        orgAct.closeDrawer()

        // 各メニュー項目の処理
        when (view.id) {
            R.id.value_text_4 -> orgAct.openLifeStyleSetting()      // 生活環境設定(都道府県・年齢・性別)
            R.id.value_text_7 -> {    // 基本情報設定
                // Started directly on mAct rather than through the navigator, with no transition.
                val intent = BodyGramDataInputActivity.createIntent(mAct)
                mAct.startActivity(intent)
            }
            R.id.value_text_8 -> orgAct.openNicknameSetting()       // ニックネーム設定
            R.id.value_text_9 -> orgAct.openPasswordSetting()       // パスワード設定
            R.id.value_text_10 -> orgAct.openMailSetting()          // メールアドレス設定
            R.id.value_text_6 -> {                                  // 家族招待する
                OrganizationTopNavigator.openInvitation()
                // Navigator screens opened from this menu are followed by a PUSH_LEFT transition;
                // the web views and the activity's setting openers get none here.
                mAct.applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            // This row closes the navigator's current dialog instead of opening a screen.
            R.id.value_text_11 -> OrganizationTopNavigator.closeCurrentDialog()
            R.id.value_text_5 -> {          // 使い方ガイド
                ReproEventTracker.trackUserGuideMenuViewing()
                // Shareholder members get the guide address with shareholderCodeFlag=true added as
                // a query parameter; all others get the plain address.
                val guideUrl = if (BaseUseCase.memberCategory == AuthStatus.SHAREHOLDER) {
                    Uri.parse("https://service.example/app/guide/")
                        .buildUpon()
                        .appendQueryParameter("shareholderCodeFlag", "true")
                        .build()
                        .toString()
                } else {
                    "https://service.example/app/guide/"
                }
                AppLogger.logVerbose(TAG, "app guide url: $guideUrl")
                OrganizationTopNavigator.openWebView(guideUrl, "使い方ガイド")
            }
            R.id.header_text -> orgAct.reloadOrganization()

            R.id.value_text_12 -> {     // システム利用規約・プライバシーポリシー
                OrganizationTopNavigator.openTermsPrivacyPolicy(isTerms = true)
                mAct.applyTransition(TransitionAnimation.PUSH_LEFT)
            }
            R.id.value_text_3 -> {          // よくある質問
                // The FAQ and guide rows record an analytics event before opening the web view.
                ReproEventTracker.trackFaqMenuViewing()
                OrganizationTopNavigator.openWebView("https://service.example/app/faq/", "よくある質問")
            }
            R.id.value_text_13 -> {
                OrganizationTopNavigator.openWithdrawalAuth()
                mAct.applyTransition(TransitionAnimation.PUSH_LEFT)
            }

            R.id.value_text_15 -> {     // コース変更
                OrganizationTopNavigator.openCourseTypeAuth()
                mAct.applyTransition(TransitionAnimation.PUSH_LEFT)
            }

            // OSSライセンス
            R.id.value_text_14 -> {
                OrganizationTopNavigator.openOssLicence()
                mAct.applyTransition(TransitionAnimation.PUSH_LEFT)
            }

            else -> AppLogger.logDebug(TAG, "Unknown event : viewId=${view.id}")
        }

        // ScrollViewの位置を先頭にする
        scrollToTopDelayed()
    }

    /** 500ms遅延してScrollViewの位置を先頭に戻す */
    private fun scrollToTopDelayed() {
        // Runs 500 ms later on the scroll view's queue, after the click handler has returned;
        // fullScroll(FOCUS_UP) jumps to the top.
        binding.scrollView.postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }, 500L)
    }

    /**
     * A null bitmap clears the image but still makes the icon visible.
     */
    override fun onImageLoaded(bitmap: Bitmap?) {
        binding.iconImage.setImageBitmap(bitmap)
        binding.iconImage.visibility = View.VISIBLE
    }

    override fun onImageLoadFailed() {
        binding.iconImage.visibility = View.GONE
    }

    // 法人情報の設定
    fun  setOrgTopInfo(orgTopEntity: OrgTopModel?) {
        // Non-empty short names are joined with newlines, so A, empty, B gives A, newline, B. The
        // first kept name gets no leading newline because the builder is still empty.
        val orgShortName = java.lang.StringBuilder()
        // Read before the null check, so the subtitle shows the login id even for a null model.
        var loginId = mAct.getLoginId()
        // With a null model, the short-name label is cleared, no logo is requested and the icon
        // keeps its current visibility.
        if (orgTopEntity != null) {
            for (shortName: String in orgTopEntity.organizationShortNames) {
                if (! TextUtils.isEmpty(shortName)) {
                    if (TextUtils.isEmpty(orgShortName)) {
                        orgShortName.append(shortName)
                    } else {
                        orgShortName.append("\n" + shortName)
                    }
                }
            }
            // A logo is requested only when an option item exists for the organization-logo screen
            // code; a null service URL is passed on as is.
            val optionService =
                MainPresenter.getOptionItem(ScreenCode.ORGANIZATION_LOGO)
            if (optionService != null) {
                val caller: ImageCallerTag = this
                val url: String? = optionService.serviceUrl
                mAct.loadImageFor(caller, url)
            } else {
                binding.iconImage.visibility = GONE // ロゴ画像を非表示にする
            }
        }
        binding.valueText1.text = orgShortName
        binding.valueText2.text = buildHeaderText(mAct)
        // The login id fills the format argument of the subtitle string.
        binding.subtitleText.text = mAct.getString(R.string.org_drawer_subtitle, loginId)
        binding.valueText16.text = "1.17.0"
    }

    companion object {
        private val TAG = OrgDrawerView::class.java.simpleName
    }

}
