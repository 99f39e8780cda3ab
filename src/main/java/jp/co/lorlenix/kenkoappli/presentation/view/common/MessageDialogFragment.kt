/*
 * Builds and shows a configurable popup dialog. Factory methods pack a BodyLevel, texts, an image
 * ID and an optional message gravity into the arguments Bundle. onCreateDialog reads these back,
 * or the copy saved by onSaveInstanceState, into fields before inflating ActionBarBinding. The
 * BodyLevel then picks the layout: isXLayout turns on the spacer, the icon and larger margins, and
 * isCancelVisible decides whether secondaryButton appears. Callers attach ClickCallback and
 * ShowCallback listeners after creation; a button tap disables that button, dismisses the dialog
 * and then runs its listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import app.analytics.DensityUtil
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.binding.ActionBarBinding
import app.compat.getSerializableCompat
import app.health.BodyLevel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

/**
 * ポップアップ部品
 *
 * Factoryメソッドでインスタンスを作成する
 */
class MessageDialogFragment : PopupDialogFragment() {

    /**
     * All construction goes through these factories, which put every text into the arguments
     * Bundle so the fragment can be rebuilt with its no-argument constructor.
     */
    companion object FACTORY {

        private val TAG = MessageDialogFragment::class.java.simpleName

        /**
         * Takes strings that are already resolved; a null text is stored as null and later leads
         * to a hidden view or a default button label. messageGravity is written only when it is
         * non-null, so a missing key means the layout's own gravity is kept.
         */
        fun newInstance(
            type: BodyLevel,
            title: String?,
            message: String?,
            button: String?,
            cancelButton: String?,
            @DrawableRes imageId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_BUTTON, button)
                putString(ARG_CANCEL_BUTTON, cancelButton)
                putInt(ARG_IMAGE_ID, imageId)
                messageGravity?.let { putInt(ARG_MESSAGE_GRAVITY, it) }
            }
            return MessageDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Title and message arrive as strings, while button labels arrive as resource IDs; an ID
         * of 0 leaves that key out, so the button falls back to its default label.
         */
        fun newInstanceWithResources(
            type: BodyLevel,
            title: String?,
            message: String?,
            @StringRes buttonResId: Int,
            @StringRes cancelButtonResId: Int,
            @DrawableRes imageId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            // If OrganizationTopNavigator.resources is null, the fragment is returned with no
            // arguments, so onCreateDialog keeps every field at its default: no type, no texts, OK
            // on the primary button and a visible secondary button.
            val context = OrganizationTopNavigator.resources ?: return fragment

            val args = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                if (buttonResId != 0) {
                    putString(ARG_BUTTON, context.getString(buttonResId))
                }
                if (cancelButtonResId != 0) {
                    putString(ARG_CANCEL_BUTTON, context.getString(cancelButtonResId))
                }
                putInt(ARG_IMAGE_ID, imageId)
                messageGravity?.let { putInt(ARG_MESSAGE_GRAVITY, it) }
            }
            return fragment.apply { arguments = args }
        }

        /**
         * Shared by the resource-ID factories. Each nonzero ID is resolved to a string immediately
         * and stored; a 0 ID omits the key, so an empty title becomes INVISIBLE, an empty message
         * GONE, and the buttons use their default labels.
         */
        private fun createWithResources(
            type: BodyLevel,
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            @StringRes cancelButtonResId: Int,
            @DrawableRes imageId: Int,
            messageGravity: Int?
        ): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val context = OrganizationTopNavigator.resources ?: return fragment

            val args = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                if (titleResId != 0) {
                    putString(ARG_TITLE, context.getString(titleResId))
                }
                if (messageResId != 0) {
                    putString(ARG_MESSAGE, context.getString(messageResId))
                }
                if (buttonResId != 0) {
                    putString(ARG_BUTTON, context.getString(buttonResId))
                }
                if (cancelButtonResId != 0) {
                    putString(ARG_CANCEL_BUTTON, context.getString(cancelButtonResId))
                }
                putInt(ARG_IMAGE_ID, imageId)
                messageGravity?.let { putInt(ARG_MESSAGE_GRAVITY, it) }
            }
            return fragment.apply { arguments = args }
        }

        /** BodyLevel.LARGE_TWO_BUTTONS ダイアログを生成 */
        fun newFullDialog(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            @StringRes cancelButtonResId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            // Passes 0 as imageId, so badgeIcon stays hidden; LARGE_TWO_BUTTONS gets the spacer,
            // the icon, the large margins and a secondary button.
            return createWithResources(
                BodyLevel.LARGE_TWO_BUTTONS,
                titleResId = titleResId,
                messageResId = messageResId,
                buttonResId = buttonResId,
                cancelButtonResId = cancelButtonResId,
                0,
                messageGravity
            )
        }

        /** BodyLevel.LARGE_ONE_BUTTON ダイアログを生成 */
        fun newTwoButtonDialog(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            // Builds a LARGE_ONE_BUTTON dialog with no cancel text and no image; isCancelVisible
            // is false for that type, so only primaryButton shows, in the large layout.
            return createWithResources(
                BodyLevel.LARGE_ONE_BUTTON,
                titleResId,
                messageResId,
                buttonResId,
                0,
                0,
                messageGravity
            )
        }

        /** BodyLevel.IMAGE_ONE_BUTTON ダイアログを生成 */
        fun newImageDialog(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            @DrawableRes imageId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            // IMAGE_ONE_BUTTON is not one of the large types, so the spacer and icon are hidden,
            // but badgeIcon shows imageId when it is nonzero; there is no secondary button.
            return createWithResources(
                BodyLevel.IMAGE_ONE_BUTTON,
                titleResId,
                messageResId,
                buttonResId,
                0,
                imageId,
                messageGravity
            )
        }

        /** BodyLevel.ONE_BUTTON ダイアログを生成 */
        fun newMessageDialog(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            // ONE_BUTTON with no image gives the compact layout with only primaryButton.
            return createWithResources(
                BodyLevel.ONE_BUTTON,
                titleResId,
                messageResId,
                buttonResId,
                0,
                0,
                messageGravity
            )
        }

        /**
         * TWO_BUTTONS is rejected by isXLayout, so this gives the compact layout with both buttons
         * and the default margins.
         */
        fun newFullDialogB5(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            @StringRes cancelButtonResId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            return createWithResources(
                BodyLevel.TWO_BUTTONS,
                titleResId = titleResId,
                messageResId = messageResId,
                buttonResId = buttonResId,
                cancelButtonResId = cancelButtonResId,
                0,
                messageGravity
            )
        }

        /**
         * Also uses TWO_BUTTONS, but with cancelButtonResId 0: isCancelVisible still returns true,
         * so secondaryButton appears with the keep_current_settings label.
         */
        fun newSimpleDialogB5(
            @StringRes titleResId: Int,
            @StringRes messageResId: Int,
            @StringRes buttonResId: Int,
            messageGravity: Int? = null
        ): MessageDialogFragment {
            return createWithResources(
                BodyLevel.TWO_BUTTONS,
                titleResId,
                messageResId,
                buttonResId,
                0,
                0,
                messageGravity
            )
        }

        /**
         * The same keys serve both the factory arguments and onSaveInstanceState, so
         * onCreateDialog reads either Bundle with a single block of code.
         */
        private const val ARG_TYPE = "dialogType"
        private const val ARG_TITLE = "dialogTitle"
        private const val ARG_MESSAGE = "dialogMessage"
        private const val ARG_BUTTON = "dialogButtonText"
        private const val ARG_CANCEL_BUTTON = "dialogCancelButtonText"
        private const val ARG_IMAGE_ID = "dialogImageId"
        private const val ARG_MESSAGE_GRAVITY = "dialogMessageGravity"

    }

    /**
     * Assigned in onCreateDialog; setBtnMarginForLarge reads it, so it may only run after
     * inflation.
     */
    private lateinit var binding: ActionBarBinding
    /**
     * Filled from the Bundle in onCreateDialog and written back in onSaveInstanceState. A null
     * value is treated by the layout checks as the compact layout with a secondary button.
     */
    private var dialogType: BodyLevel? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var cancelButtonText: String? = null
    /**
     * 0 means no image, and badgeIcon is hidden.
     */
    private var imageId: Int = 0
    /**
     * Null leaves titleView's layout gravity unchanged.
     */
    private var messageGravity: Int? = null
    private var outlineProvider: ViewOutlineProvider? = null
    /**
     * The listeners live only in fields and are not written to the saved state, so a recreated
     * instance has none until the caller sets them again.
     */
    private var positiveListener: ClickCallback? = null
    private var cancelListener: ClickCallback? = null

    //ダイアログ生成時のコールバック
    private var showListener: ShowCallback? = null

    /**
     * Declared as a fun interface so callers can pass a Kotlin lambda to setPositiveListener and
     * setCancelListener.
     */
    fun interface ClickCallback {
        fun onClick()
    }

    interface ShowCallback {
        fun onShown()
    }

    /**
     * Empty override of the base class hook; all the content here is built in onCreateDialog.
     */
    override fun showContent() {}

    fun setCancelListener(listener: ClickCallback) {
        this.cancelListener = listener
    }

    fun setPositiveListener(listener: ClickCallback) {
        this.positiveListener = listener
    }

    //コールバックを設定する
    fun setShowListener(listener: ShowCallback) {
        this.showListener = listener
    }

    /**
     * Writes the current fields under the argument keys; onCreateDialog prefers this Bundle over
     * arguments when it restores them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putSerializable(ARG_TYPE, dialogType)
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
            putString(ARG_BUTTON, buttonText)
            putString(ARG_CANCEL_BUTTON, cancelButtonText)
            putInt(ARG_IMAGE_ID, imageId)
            messageGravity?.let { putInt(ARG_MESSAGE_GRAVITY, it) }
        }
    }

    /**
     * Runs on every start, after onCreateDialog has produced the dialog.
     */
    override fun onStart() {
        super.onStart()
        applyWindowStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        (savedInstanceState ?: arguments)?.let {
            // savedInstanceState wins over arguments when both exist; if neither exists, every
            // field keeps its default.
            outState ->
            dialogType = outState.getSerializableCompat(ARG_TYPE, BodyLevel::class.java)
            title = outState.getString(ARG_TITLE)
            message = outState.getString(ARG_MESSAGE)
            buttonText = outState.getString(ARG_BUTTON)
            cancelButtonText = outState.getString(ARG_CANCEL_BUTTON)
            imageId = outState.getInt(ARG_IMAGE_ID, 0)
            // containsKey keeps "no gravity" distinct from 0, because getInt returns the default 0
            // for a missing key.
            messageGravity = if (outState.containsKey(ARG_MESSAGE_GRAVITY)) {
                outState.getInt(ARG_MESSAGE_GRAVITY, 0)
            } else {
                null
            }
        }

        // 角丸用のプロバイダ
        outlineProvider = RoundedOutlineProvider()

        // Inflated again on every onCreateDialog call, replacing any earlier binding.
        binding = ActionBarBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireActivity()).apply {
            setView(binding.root)
            setCancelable(false)
        }
        val dialog = builder.create()

        binding.run {
            // Clips buttonBar to the rounded outline from RoundedOutlineProvider.
            buttonBar.outlineProvider = outlineProvider
            buttonBar.clipToOutline = true

            // 表示パターンで分岐
            if (isXLayout()) {

                // 上部の空き領域を表示
                spacer.visibility = View.VISIBLE

                // iconViewを表示
                iconView.visibility = View.VISIBLE

            } else {

                // 上部の空き領域を非表示
                spacer.visibility = View.GONE

                // iconViewを非表示
                iconView.visibility = View.GONE
            }

            // 画像
            if (imageId == 0) {
                // GONE frees the space when there is no image.
                badgeIcon.visibility = View.GONE
            } else {
                badgeIcon.setImageResource(imageId)
                badgeIcon.visibility = View.VISIBLE
            }

            // title/タイトル
            if (TextUtils.isEmpty(title)) {
                // subtitleView shows the title; an empty title uses INVISIBLE rather than GONE, so
                // the view still keeps its space in the layout.
                subtitleView.visibility = View.INVISIBLE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = title
            }

            // 文面
            if (TextUtils.isEmpty(message)) {
                // titleView holds the message text; an empty message removes the view from the
                // layout.
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = message
                // ScrollingMovementMethod lets a long message scroll inside titleView.
                titleView.movementMethod = ScrollingMovementMethod()
            }

            messageGravity?.let {
                titleView.gravity = it
            }

            // primaryButton
            primaryButton.run {
                // primaryButton is always shown; a null or empty buttonText falls back to
                // R.string.ok.
                visibility = View.VISIBLE
                if (!buttonText.isNullOrEmpty()) {
                    text = buttonText
                } else {
                    setText(R.string.ok)
                }
                setOnClickListener {
                    onPositiveClicked(it)
                }
            }

            // secondaryButton
            if (!isCancelVisible()) {
                // Hidden for the one-button types; otherwise shown with cancelButtonText or the
                // keep_current_settings default.
                secondaryButton.visibility = View.GONE
            } else {
                secondaryButton.visibility = View.VISIBLE
                if (!cancelButtonText.isNullOrEmpty()) {
                    secondaryButton.text = cancelButtonText
                } else {
                    secondaryButton.setText(R.string.keep_current_settings)
                }
                secondaryButton.setOnClickListener {
                    onCancelClicked(it)
                }
            }

            // Runs after the views above are set up and only changes margins for the large types.
            setBtnMarginForLarge()
        }

        // 外部のタッチをキャンセルしない
        dialog.setCanceledOnTouchOutside(false)

        //コールバックを呼ぶ
        showListener?.onShown()

        // ShowCallback.onShown has already run at this point, while the dialog is built and before
        // it is returned to the fragment for display.
        return dialog
    }

    /** BodyLevel.LARGE_TWO_BUTTONS, BodyLevel.LARGE_ONE_BUTTONの場合にtrue */
    private fun isXLayout(): Boolean {
        // The return inside let exits isXLayout directly, so the ?: false branch runs only when
        // dialogType is null.
        return dialogType?.let { type ->
            return type == BodyLevel.LARGE_TWO_BUTTONS || type == BodyLevel.LARGE_ONE_BUTTON
        } ?: false
    }

    /** primaryButtonクリック時処理 */
    private fun onPositiveClicked(v: View) {
        // Disabling the clicked view first ignores repeated taps that arrive before the dismiss
        // finishes; the listener runs after dismiss is requested.
        v.isClickable = false
        dismiss()
        positiveListener?.onClick()
    }

    /** cancelButtonクリック時処理 */
    private fun onCancelClicked(v: View) {
        // Same order as onPositiveClicked: disable the view, dismiss, then notify cancelListener.
        v.isClickable = false
        dismiss()
        cancelListener?.onClick()
    }

    /** 角丸用のプロバイダ */
    private inner class RoundedOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Returns without setting an outline if the fragment has no context. The radius is 8dp
            // in pixels; for example, a density of 2.75 gives 22px.
            val density = context?.resources?.displayMetrics?.density ?: return
            outline.setRoundRect(0, 0, view.width, view.height, 8f * density)
        }
    }

    /** secondaryButton表示判定 */
    private fun isCancelVisible(): Boolean {
        // Only LARGE_ONE_BUTTON, IMAGE_ONE_BUTTON and ONE_BUTTON hide the secondary button;
        // TWO_BUTTONS, LARGE_TWO_BUTTONS and null show it.
        return dialogType?.let { type ->
            return !(type == BodyLevel.LARGE_ONE_BUTTON || type == BodyLevel.IMAGE_ONE_BUTTON || type == BodyLevel.ONE_BUTTON)
        } ?: true  // nullの場合は表示
    }

    /** 大きいレイアウトの場合、タイトルと文面のマージンを設定 */
    private fun setBtnMarginForLarge() {

        // 大きいレイアウト以外は設定しない
        if (!isXLayout()) {
            return
        }

        // LayoutParamsの設定
        binding.run {
            // タイトル, 文面
            var mParams = subtitleView.layoutParams as LinearLayout.LayoutParams
            // dpToPx converts to pixels for the current activity: 43dp above the title, and 24dp
            // above and 8dp below the message. The casts require both views to sit in a
            // LinearLayout.
            mParams.topMargin = DensityUtil.dpToPx(requireActivity(), 43F)
            val tParams = titleView.layoutParams as LinearLayout.LayoutParams
            tParams.topMargin = DensityUtil.dpToPx(requireActivity(), 24F)
            tParams.bottomMargin = DensityUtil.dpToPx(requireActivity(), 8F)
            // Reassigning the layoutParams applies the changed margins.
            subtitleView.layoutParams = mParams
            titleView.layoutParams = tParams
        }

    }
}
