/*
 * Popup dialog that shows an image named by a file name. newInstance puts the name into the
 * arguments. onCreateDialog reads it, preferring saved state, and asks the hosting
 * OrganizationTopActivity to load the image with this fragment as the callback. The result arrives
 * in onImageLoaded or onImageLoadFailed. The icon closes the dialog, and the action button closes
 * it and opens the point grant list. The host must be an OrganizationTopActivity, because
 * onCreateDialog casts to it without a check.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window
import app.binding.ImageDialogBinding
import app.image.ImageCallerTag
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

/**
 * 画像データのダイアログフラグメントです。
 */
class ImageDialogFragment : PopupDialogFragment, ImageCallerTag {

    /**
     * Set from the "FileName" entry in onCreateDialog and written back in onSaveInstanceState, so
     * it survives recreation. It is null if neither bundle had the entry.
     */
    private var fileName: String? = null

    private lateinit var binding: ImageDialogBinding

    constructor()

    private fun dismissSelf() {
        dismiss()
    }

    private fun confirmAndDismiss() {
        dismiss()

        // The dialog is dismissed first, so it is already closed when the point grant list opens.
        OrganizationTopNavigator.openPointGrantList()
    }

    /**
     * クーポンを取得します。
     */
    override fun showContent() {
        (getActivity() as OrganizationTopActivity?)?.reloadPoint()
    }

    /**
     * 画像を表示します。
     */
    override fun onImageLoaded(bitmap: Bitmap?) {
        // A null bitmap clears the view. The file name is then passed to the activity, and the !!
        // requires the fragment to still be attached when this callback arrives.
        binding.thumbnailImage.setImageBitmap(bitmap)
        (getActivity() as OrganizationTopActivity?)!!
            .saveEntryHabitAdviceTalkStatus(fileName)
    }

    /**
     * 画像をクリアします。
     */
    override fun onImageLoadFailed() {
        // Resource ID 0 clears the image view instead of loading a drawable.
        binding.thumbnailImage.setImageResource(0)
    }

    /**
     * ダイアログを作成します。
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = getActivity() as OrganizationTopActivity

        // ダイアログを生成
        val dialog = Dialog(
            activity
        )

        // タイトルなしに設定
        dialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        // バインディング生成
        binding = ImageDialogBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(binding.root)

        // Saved state takes priority over the original arguments. Both use the "FileName" key, so
        // a recreated dialog reloads the same image.
        var arguments = savedInstanceState
        if (arguments == null) {
            arguments = getArguments()
        }
        if (arguments != null) {
            // ファイル名を取得
            fileName = arguments.getString("FileName")
            // The binding must already exist at this point, because the load callbacks write into
            // it.
            activity.loadImage(this, fileName)
        }

        // ボタン・イベント処理を設定
        binding.iconImage.setOnClickListener {
            dismissSelf()
        }

        binding.actionButton.setOnClickListener {
            confirmAndDismiss()
        }

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("FileName", fileName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window styling is applied here, after the dialog from onCreateDialog exists.
        applyWindowStyle()
    }

    companion object {
        // 静的ファクトリーメソッド
        /**
         * インスタンスを生成して返します。
         */
        fun newInstance(topModel: OrgTopModel): PopupDialogFragment {
            // 引数を格納するBundleを生成
            val arguments = Bundle()
            // 引数をBundleに格納
            arguments.putString("FileName", topModel.fileName)

            // インスタンスを生成
            val dialogFragment = ImageDialogFragment()
            // 引数を格納するBundleを設定
            dialogFragment.setArguments(arguments)

            return dialogFragment
        }
    }
}
