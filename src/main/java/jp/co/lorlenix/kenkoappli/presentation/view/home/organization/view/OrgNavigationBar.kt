/*
 * Top bar of the organization top screen. It shows a formatted points total, a news button whose
 * background animates while notifications are pending, optional shareholder and organization
 * icons, and the organization's short names. The menu button opens the activity's drawer, and the
 * news button logs an event and opens the news list. setOrgTopInfo decides icon visibility from
 * the model's image fields. setOrganizationIcon and setShareholderIcon later fill or clear the
 * same views from bitmaps, so whichever is called last wins. The news animation is kept in a field
 * so that a later model with no notifications can stop it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.ActivityUtils
import app.analytics.ReproEventTracker
import app.binding.SpaceImageBinding
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

/**
 * [自治体Top画面]のナビゲーションバーです。
 */
class OrgNavigationBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Non-null only while the news button shows the animated background. It is cleared when the
     * notification count is zero.
     */
    private var backgroundAnimation: AnimationDrawable? = null

    private val binding: SpaceImageBinding

    init {
        binding = SpaceImageBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        // Starts the counter at "0" before any model arrives.
        resetPoints()

        binding.orgMenuButton.setOnClickListener {
            openOrgTop()
        }

        binding.orgNewsButton.setOnClickListener {
            openNewsAndNotices()
        }
    }

    /**
     * ポイント表示をリセットします。
     */
    private fun resetPoints() {
        setHealthyPoints(0)
    }

    /***
     * 自治体表示ドロワーを開きます。
     */
    private fun openOrgTop() {
        // Assumes the view sits inside an OrganizationTopActivity, since the cast throws for any
        // other activity.
        val activity = ActivityUtils.findActivity(this)
        (activity as OrganizationTopActivity).openDrawer()
    }

    /**
     * お知らせ一覧画面を起動します。
     */
    private fun openNewsAndNotices() {
        ReproEventTracker.trackNewsListViewing()
        OrganizationTopNavigator.openNewsList()
    }

    /**
     * 健康づくりポイントを設定します。
     */
    fun setHealthyPoints(points: Int) {
        // The update is posted to the view's queue, so the text changes on the UI thread after
        // this method returns. %,d groups digits for the default locale; for example, 12345
        // becomes "12,345" in an English locale.
        binding.orgHealthyPoints.post {
            binding.orgHealthyPoints.text = String.format(
                "%,d",
                points
            )
        }
    }

    /**
     * ポイント表示領域の表示可否を設定します。
     */
    fun setHealthyPointsAreaVisible(visible: Boolean) {
        binding.orgHealthyPoints.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * タブ表示に関する情報をセットします。
     */
    fun setOrgTopInfo(orgTopModel: OrgTopModel?) {
        // A null model clears the news selection and the point text. It leaves the icons, names
        // and any running animation as they were.
        if (orgTopModel == null) {
            binding.orgNewsButton.isSelected = false
            binding.orgHealthyPoints.text = null
            return
        }

        // お知らせボタン
        if (orgTopModel.notificationCount > 0) {
            // Each call with a positive count sets a fresh animated background and replaces the
            // stored reference. For example, a count of 3 starts the animation, and a later count
            // of 0 stops it and swaps in the static image.
            binding.orgNewsButton.setBackgroundResource(R.drawable.background_news_animation)
            backgroundAnimation = binding.orgNewsButton.getBackground() as AnimationDrawable
            backgroundAnimation?.start()
        }
        else {
            if(backgroundAnimation != null) {
                backgroundAnimation?.stop()
            }
            binding.orgNewsButton.setBackgroundResource(R.drawable.img_02_mainmenu_news_off)
            backgroundAnimation = null
        }

        // 株主アイコン
        val shareholder = orgTopModel.isShareholderServiceUseFlag
            && !orgTopModel.shareholderIconImage.isNullOrEmpty()
        // The shareholder icon is shown only when the service flag is on and the icon image string
        // is non-empty. Hiding it also drops its drawable.
        binding.orgShareholderIcon.visibility = if (shareholder) View.VISIBLE else View.GONE
        if (!shareholder) {
            binding.orgShareholderIcon.setImageDrawable(null)
        }

        // 自治体アイコン
        val organizationResource = orgTopModel.organizationIconImage
        // key is true when the image string is null or empty, so iconExist is true only for a
        // non-empty string.
        val key = (organizationResource?.isNotEmpty() != true)
        val iconExist = key.not()
        binding.orgOrganizationIcon.visibility = if (iconExist) View.VISIBLE else View.GONE
        if (iconExist.not()) {
            binding.orgOrganizationIcon.setImageDrawable(null)
        }

        // 自治体短縮名
        val joiner = StringBuilder()

        // Null and empty names are skipped and the rest are joined with newlines. For example,
        // ["A", null, "", "B"] gives "A\nB".
        orgTopModel.organizationShortNames.forEach { value ->
            if (value == null || value.isEmpty()) {
                // 何もしない
            } else if (!joiner.isNotEmpty()) {
                joiner.append(value)
            } else {
                joiner.append("\n" + value)
            }
        }
        // The builder is passed as a CharSequence. An empty or all-blank list leaves the text
        // empty.
        binding.orgShortName.text = joiner
    }

    /**
     * 自治体アイコンをセットします。
     */
    fun setOrganizationIcon(bitmap: Bitmap?) {
        // A null bitmap hides the icon and clears its drawable, the same hidden state that
        // setOrgTopInfo produces.
        val visible = bitmap !=null
        binding.orgOrganizationIcon.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.orgOrganizationIcon.setImageBitmap(bitmap)
        }
        else {
            binding.orgOrganizationIcon.setImageDrawable(null)
        }
    }

    /**
     * 株主アイコンをセットします。
     */
    fun setShareholderIcon(bitmap: Bitmap?) {
        val visible = bitmap !=null
        binding.orgShareholderIcon.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.orgShareholderIcon.setImageBitmap(bitmap)
        }
        else {
            binding.orgShareholderIcon.setImageDrawable(null)
        }
    }

    /**
     * Replaces any earlier listener on the points view, and the callback runs on each tap.
     */
    fun setPointsOnClickListener(callBack: () -> Unit) {
        binding.orgHealthyPoints.setOnClickListener {
            callBack.invoke()
        }
    }
}
