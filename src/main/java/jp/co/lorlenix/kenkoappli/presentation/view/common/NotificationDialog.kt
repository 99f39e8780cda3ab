/*
 * Builds a non-cancelable notification popup on a ButtonPanelBinding layout, driven by the
 * PopupNotification that the superclass returns from getNotificationModel. The notification type's
 * body level decides the one-button layout and the extra margins. Together with popupType as a
 * fallback, it also decides whether the second button is hidden. A button tap first disables the
 * tapped view. The primary button either hands a lottery start to the host BaseActivity or passes
 * its link target to OrganizationTopActivity, and petit gift campaigns open the petit gift site
 * instead. createWithNotification places the model and the per-type button attributes in the
 * arguments.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import app.analytics.DensityUtil
import app.analytics.ReproEventTracker
import app.binding.ButtonPanelBinding
import app.health.BodyLevel
import app.health.GiftType
import app.health.LinkTarget
import app.health.NotificationCategory
import app.health.ScreenId
import app.health.SelectionState
import app.model2.PopupNotification
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

/**
 * プッシュ通知、ＴＯプッシュ通知のダイアログ.
 *
 */
class NotificationDialog : PopupNotificationActivity() {
    // プロパティ
    /** バインディングクラス  */
    private lateinit var binding: ButtonPanelBinding

    /** 角丸.  */
    private lateinit var outlineProvider: ViewOutlineProvider

    /**
     * ダイアログ生成.
     */
    companion object {
        /**
         * プッシュ通知、ＴＯプッシュ通知のダイアログを生成する。
         *
         * @param notificationModel ペイロードオブジェクト
         * @return インスタンス
         */
        fun createWithNotification(notificationModel: PopupNotification): NotificationDialog {
            // The model is stored under "NotificationModel" in the arguments bundle.
            val notificationArgs = Bundle()
            notificationArgs.putSerializable("NotificationModel", notificationModel)

            val notificationDialog = NotificationDialog()
            notificationDialog.arguments = notificationArgs
            val notificationType = notificationModel.notificationType
            // A model without notificationType gets no button attribute keys.
            if (notificationType != null) {
                notificationDialog.setTypeAttributes(
                    notificationType.primaryAttribute,
                    notificationType.secondaryAttribute
                )
            }

            return notificationDialog
        }

        /**
         * ログ用タグ.
         */
        private val TAG = NotificationDialog::class.java.simpleName
    }

    /**
     * 種別ごとのボタン文言を引数に残す.
     */
    fun setTypeAttributes(primaryResId: Int, secondaryResId: Int) {
        // Reuses the existing arguments bundle when present, so the model stored by
        // createWithNotification is kept alongside the two ids.
        arguments = (arguments ?: Bundle()).apply {
            putInt("primaryAttribute", primaryResId)
            putInt("secondaryAttribute", secondaryResId)
        }
    }

    /**
     * １ボタンタイプかを判定する.
     *
     * @param bodyLevel ボディレベル
     * @return true:１ボタンタイプ, false:２ボタンタイプ
     */
    private fun isSingleButtonType(bodyLevel: BodyLevel?): Boolean {
        // B_1 and B_2 share the single-button look; adjustMargins tests the same pair.
        return bodyLevel == BodyLevel.B_1 || bodyLevel == BodyLevel.B_2
    }

    /**
     * プチギフトキャンペーンかを判定する.
     *
     * @return true:プチギフトキャンペーン, false: プチギフトキャンペーンではない
     */
    private fun isPetitGiftCampaign(): Boolean {
        // True only for an EXT_CAMPAIGN or EXT_CAMPAIGN_PUSH notification whose lottery service
        // type is PETIT_GIFT; a null model gives false.
        return (
                getNotificationModel()?.notificationType == NotificationCategory.EXT_CAMPAIGN ||
                        getNotificationModel()?.notificationType == NotificationCategory.EXT_CAMPAIGN_PUSH
                ) &&
                getNotificationModel()?.lotteryServiceType == GiftType.PETIT_GIFT
    }

    /**
     * 抽選開始アクションかを判定する.
     *
     * @return true：抽選開始を意味するアクション, false: 抽選開始以外の別のアクション
     */
    private fun isStartLottery(): Boolean {
        return getNotificationModel()?.notificationType == NotificationCategory.START_LOTTERY
    }

    /**
     * 処理完了状態を判定する.
     *
     * @param bodyLevel ボディレベル
     * @return true:処理が完了した状態, false:処理が完了していない状態
     */
    private fun isCompletedState(bodyLevel: BodyLevel?): Boolean {
        // Without a body level, the model's popupType decides; with one, B_2 to B_4 count as
        // completed. Example: B_2 is single-button and completed, so only button one shows; B_1 is
        // single-button but not completed, so both buttons show.
        return if (bodyLevel == null) {
            getNotificationModel()?.popupType == SelectionState.DONE
        } else {
            bodyLevel == BodyLevel.B_2 ||
                    bodyLevel == BodyLevel.B_3 ||
                    bodyLevel == BodyLevel.B_4
        }
    }

    /**
     * サブタイトルが空の場合に表示領域を残すか(true:INVISIBLE, false:GONE).
     */
    @Suppress("FunctionOnlyReturningConstant")
    private fun isDismissable(): Boolean {
        // Because this returns true, an empty title leaves subtitleView INVISIBLE and keeps its
        // space.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window is available then; width fills the screen and
        // height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        applyWindowStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val context = requireActivity()

        // Runs only on first creation, so recreating the dialog after a configuration change does
        // not refresh the presenter again; a host that is not a BaseActivity is skipped.
        if (savedInstanceState == null && this.isStartLottery()) {
            (context as? BaseActivity)?.refreshBasePresenterState()
        }

        val isDismissable: Boolean = this.isDismissable()
        val builder = AlertDialog.Builder(context)
        binding = ButtonPanelBinding.inflate(context.layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // Back press and outside taps cannot close the popup; only the button handlers dismiss it.
        isCancelable = false
        outlineProvider = RoundedOutlineProvider()
        binding.panel.outlineProvider = outlineProvider
        // Clipping to the rounded outline also trims the panel's children at the corners.
        binding.panel.clipToOutline = true
        val bodyLevel = getNotificationModel()?.notificationType?.bodyLevel
        if (isSingleButtonType(bodyLevel)) {
            binding.spacer.visibility = View.VISIBLE
            binding.iconOne.visibility = View.VISIBLE
        } else {
            binding.spacer.visibility = View.GONE
            binding.iconOne.visibility = View.GONE
        }
        val priority = priority
        // A priority of 0 means no icon; any other value is used as a drawable resource id.
        if (priority == 0) {
            binding.iconTwo.visibility = View.GONE
        } else {
            binding.iconTwo.setImageResource(priority)
            binding.iconTwo.visibility = View.VISIBLE
        }
        val title = getNotificationModel()?.title
        // The model title goes to subtitleView, and the message goes to titleView below.
        if (title.isNullOrEmpty()) {
            if (isDismissable) {
                binding.subtitleView.visibility = View.INVISIBLE
            } else {
                binding.subtitleView.visibility = View.GONE
            }
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            binding.subtitleView.text = title
        }
        val message = getNotificationModel()?.message
        if (message.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE

        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = message
        }
        // Button one always shows titleText; button two shows bodyText only when the state is not
        // completed.
        val titleText = titleText
        binding.buttonOne.text = titleText
        if (isCompletedState(bodyLevel)) {
            binding.buttonTwo.visibility = View.GONE
        } else {
            binding.buttonTwo.visibility = View.VISIBLE
            val bodyText = bodyText
            binding.buttonTwo.text = bodyText
        }
        // Called after visibility is set, so margins match the same body-level layout.
        adjustMargins(bodyLevel)
        binding.buttonOne.setOnClickListener { onPrimaryClickListener(it) }
        binding.buttonTwo.setOnClickListener { onSecondaryClickListener(it) }
        return dialog
    }

    /**
     * クリックリスナー（プライマリボタン）.
     *
     * @param view View （プライマリボタン）
     */
    private fun onPrimaryClickListener(view: View) {
        onPrimaryClick(view)
    }

    /**
     * クリックリスナー（セカンダリーボタン）.
     *
     * @param view View （セカンダリーボタン）
     */
    private fun onSecondaryClickListener(view: View) {
        onSecondaryClick(view)
    }

    /**
     * クリックイベント（プライマリボタン）.
     *
     * @param view View （プライマリボタン）
     */
    private fun onPrimaryClick(view: View) {
        // Disabling the view at once stops a second tap from repeating the action before
        // dismissal.
        view.isClickable = false
        if (this.isStartLottery()) {
            if (getNotificationModel()?.notificationType == NotificationCategory.START_LOTTERY) {
                ReproEventTracker.trackWeeklyLotteryRunning()
            }
            // Unlike the other branch, this one does not call dismiss; it records
            // setDismissHandled(true) after handing the category to the host.
            notifyHostWithCategory()
            setDismissHandled(true)
        } else {
            val action = getNotificationModel()?.button1ActionType

            // A button with no action type just closes the popup.
            if (action == null) {
                dismiss()
                return
            }
            val url = getNotificationModel()?.button1External
            // Petit gift campaigns open the external URL; everything else goes through the
            // organization top screen with both the internal and external targets.
            if (this.isPetitGiftCampaign()) {
                openWebView(action, url)
            } else {
                val internalId = getNotificationModel()?.button1Internal
                openOrganizationTop(action, internalId, url)
            }
            dismiss()
        }
    }


    /**
     * クリックイベント（セカンダリーボタン）.
     *
     * @param view View （セカンダリーボタン）
     */
    private fun onSecondaryClick(view: View) {
        view.isClickable = false
        val action = getNotificationModel()?.button2ActionType
        // Same routing as the primary button but using the button2 fields; there is no lottery
        // branch here.
        if (action == null) {
            dismiss()
            return
        }
        val url = getNotificationModel()?.button2External
        if (this.isPetitGiftCampaign()) {
            openWebView(action, url)
        } else {
            val internalId = getNotificationModel()?.button2Internal
            openOrganizationTop(action, internalId, url)
        }
        dismiss()
    }

    /**
     * 通知メッセージに表示されるボタン押下アクションを、団体Topに要求する.
     *
     * @param action      リンクターゲット種別
     * @param internalUrl リンク先：内部用
     * @param externalUrl リンク先：外部用
     */
    private fun openOrganizationTop(action: LinkTarget, internalUrl: ScreenId?, externalUrl: String?) {
        // Requires the host to be OrganizationTopActivity; the unchecked cast throws
        // ClassCastException otherwise.
        val orgActivity = activity as OrganizationTopActivity
        orgActivity.onButtonAction(action, internalUrl, externalUrl)
    }

    /**
     * 画面サイズ調整.
     *
     * @param bodyLevel ボディレベル
     */
    private fun adjustMargins(bodyLevel: BodyLevel?) {
        // Only single-button layouts get the larger margins: 43dp above the subtitle, and 24dp
        // above and 8dp below the message text.
        if (bodyLevel == BodyLevel.B_1 ||
            bodyLevel == BodyLevel.B_2
        ) {
            val context = requireActivity()
            (binding.subtitleView.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.topMargin = DensityUtil.dpToPx(context, 43.0f)
                // Reassigning the params makes the view lay out again with the new margin; views
                // whose params are not LinearLayout.LayoutParams are left unchanged.
                binding.subtitleView.layoutParams = params
            }

            (binding.titleView.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.topMargin = DensityUtil.dpToPx(context, 24.0f)
                params.bottomMargin = DensityUtil.dpToPx(context, 8.0f)
                binding.titleView.layoutParams = params
            }
        }
    }

    /**
     * 通知カテゴリをホストのアクティビティに送る.
     */
    private fun notifyHostWithCategory() {
        val licenseReasonCategory = getNotificationModel()?.notificationType
        // Safe cast: a host that is not a BaseActivity receives nothing.
        val baseActivity = activity as? BaseActivity
        baseActivity?.openLotteryPage(licenseReasonCategory)
    }

    /**
     * ＷＥＢ画面に遷移する.
     *
     * @param action LinkTarget
     * @param url    url
     */
    private fun openWebView(action: LinkTarget?, url: String?) {
        // Any action other than WEB_VIEW opens nothing, though the caller still dismisses.
        if (action == LinkTarget.WEB_VIEW) {
            val orgActivity = activity as? OrganizationTopActivity
            orgActivity?.openPetitGiftSite(url)
        }
    }

    /**
     * 角丸.
     *
     */
    private inner class RoundedOutlineProvider : ViewOutlineProvider() {
        /**
         * 角丸.
         *
         * @param view    View
         * @param outline Outline
         */
        override fun getOutline(view: View, outline: Outline) {
            // 8dp converted to pixels, e.g. 24px at density 3.0; the fragment must still be
            // attached, since requireContext throws otherwise.
            val cornerRadius = 8.0f * requireContext().resources.displayMetrics.density
            outline.setRoundRect(
                0, 0, view.width, view.height,
                cornerRadius
            )
        }
    }
}
