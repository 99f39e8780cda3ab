/*
 * Fragment page of the knowledge menu. createContent inflates KnowledgeMenuBinding and wires each
 * card and icon to a navigation handler, and bindTopModel later fills the page from an
 * OrgTopModel. bindTopModel sets the fields convenienceContentsId and recommendedSet, which the
 * restaurant and recommended-set handlers read at tap time, and it starts the thumbnail load whose
 * result arrives through onImageLoaded or onImageLoadFailed. The binding field is lateinit, so
 * createContent must run before bindTopModel or either image callback. Taps and deep links lead
 * either to OrganizationTopNavigator or to the hosting OrganizationTopActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.knowledge

import app.analytics.ReproEventTracker
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppConfig
import app.binding.KnowledgeMenuBinding
import deeplink.DeepLinkTarget
import app.health.AnalyticsEvent
import app.health.CalorieTier
import app.health.PlanGrade
import app.health.ScreenCode
import app.image.ImageCallerTag
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment
import app.model2.OrgTopModel
import app.ui.MainPresenter

/**
 * ナレッジにおける各種メニュー画面のフラグメントクラス
 *
 */
class OrganizationMenuFragment : OrgPageFragment(), ImageCallerTag {
    companion object {
        private val TAG = OrganizationMenuFragment::class.java.simpleName

        /**
         * インスタンスを生成する
         *
         * @param pageIndex インデックス
         * @return フラグメント
         */
        fun newInstance(pageIndex: Int): OrganizationMenuFragment {
            // Stores the index in the fragment arguments under the key "PageIndex", which the
            // framework restores when it recreates the fragment.
            val args = Bundle()
            args.putInt("PageIndex", pageIndex)
            val fragment = OrganizationMenuFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * メニュー画像のタグ画像をセットする
     *
     * @param bitmap Bitmap
     * @return なし
     */
    override fun onImageLoaded(bitmap: Bitmap?) {
        // Receives the thumbnail requested in bindTopModel and shows it on the menu button.
        binding.menuButton.setImageBitmap(bitmap)
    }

    /**
     * メニュー画像のタグ画像を消す
     *
     * @return なし
     */
    override fun onImageLoadFailed() {
        binding.menuButton.setImageResource(0)
    }

    /**
     * Set on each bindTopModel call that gets past the early return; while it is null or empty,
     * tapping the menu button does nothing.
     */
    private var convenienceContentsId: String? = null
    /**
     * Tier passed to openKnowledgeSet for the recommended course; it stays null until bindTopModel
     * runs with a non-null model and host.
     */
    private var recommendedSet: CalorieTier? = null
    private lateinit var binding: KnowledgeMenuBinding

    /**
     * レイアウトViewを作成します。継承先でオーバーライドし、ドキュメントを参照し実装
     *
     * @param parentView binding/layoutを生成するview
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun createContent(inflater: LayoutInflater, parentView: ViewGroup) {
        // Assigns the lateinit binding that every other member reads.
        binding = KnowledgeMenuBinding.inflate(LayoutInflater.from(requireContext()), parentView,true)

        // セットメニュー
        binding.courseOne.setOnClickListener { openDesignatedSet() }  // おすすめ
        // Cards and handlers are paired by course, not by name order: courseFour opens Standard
        // and courseThree opens Power.
        binding.courseTwo.setOnClickListener { openLightSet() }      // ライト
        binding.courseFour.setOnClickListener { openStandardSet() }  // スタンダード
        binding.courseThree.setOnClickListener { openPowerSet() }    // パワー
        // ストレッチ（運動検索）
        binding.iconOne.setOnClickListener { OrganizationTopNavigator.onStretchTapped() }
        // レシピ検索
        binding.iconSeven.setOnClickListener { openOikenRecipe() }
        // 便利レシピ
        binding.iconThree.setOnClickListener { openMealSearch() }
        binding.iconFour.setOnClickListener { openHelpScreen() }
        // コラムリストへの遷移
        binding.iconTwo.setOnClickListener { _ ->
            openColumnList()
        }

        binding.iconSix.setOnClickListener { _ -> openSubMenu() }
        // 便利レストラン
        binding.menuButton.setOnClickListener { _ -> openRestaurantSearch() }

        // 体験者の声
        binding.iconFive.setOnClickListener { openExperienceVoice() }

        // タッチを下のビューへ通さない
        binding.textOne.setOnTouchListener { _, _ ->
            true
        }
        // チェックインボタン(設置施設検索)
        binding.checkIn.setOnClickListener { _ -> openCheckInSection() }
    }

    /**
     * TopModelから表示に必要なデータを適用
     * 内部でSharedPreferencesからデータを取得するタイプのバインドメソッドはこちらで定義
     * ProgressBar、Dialog等も適宜binding/layoutを用意し、ここでコントロールするとよい
     *
     * @param model OrgTopModel
     * @param isFirst 画面初回起動フラグ
     */
    override fun bindTopModel(model: OrgTopModel?, isFirst: Boolean) {
        // When the overlay flag is on, textOne is shown, and the touch listener set in
        // createContent makes it consume every touch that lands on it, so views below it get none.
        val ver = AppConfig.isOverlayEnabled()
        if(ver){
            binding.textOne.visibility = View.VISIBLE
        }else{
            binding.textOne.visibility = View.GONE
        }
        // Safe cast: a missing host, or a host of another type, yields null and takes the early
        // return.
        val activity = activity as? OrganizationTopActivity // Activityを取得
        // With no model or host, only the experience-voice and check-in entries are hidden; course
        // visibility, the title, the thumbnail and the stored fields keep whatever an earlier call
        // set.
        if ( model == null || activity == null) {
            binding.iconFive.visibility =View.GONE
            // チェックインボタン
            binding.checkIn.visibility =View.GONE

            return
        }

        // 一度すべて表示にする
        binding.textTwo.visibility = View.VISIBLE
        // bindTopModel can run more than once, so every course pair is shown again before one is
        // hidden; otherwise a course hidden for an earlier tier would stay hidden after the tier
        // changes.
        binding.courseOne.visibility = View.VISIBLE
        binding.textFour.visibility = View.VISIBLE
        binding.courseTwo.visibility = View.VISIBLE
        binding.textSix.visibility = View.VISIBLE
        binding.courseFour.visibility = View.VISIBLE
        binding.textFive.visibility = View.VISIBLE
        binding.courseThree.visibility = View.VISIBLE
        // A null result counts as unavailable, because only true shows the entry.
        if (model.isOptionServiceAvailable(ScreenCode.EXPERIENCE_VOICE) != true){
            // 体験者の声
            binding.iconFive.visibility =View.GONE
        }else{
            binding.iconFive.visibility = View.VISIBLE
        }
        // 目標設定未設定
        if(model.isGoalSettingFlag != true){
            // おすすめ
            binding.textTwo.visibility = View.GONE
            // Without a goal setting the recommended course is hidden, though recommendedSet is
            // still assigned further down.
            binding.courseOne.visibility = View.GONE
        }else{
            recommendedSet = model.recommendedSetCode ?: CalorieTier.CALORY_50K

            // 推奨セットに応じて表示を切り替える
            when(recommendedSet!!){
                // The recommended card takes the recommended tier, and the fixed course with that
                // tier is hidden. For example, CALORY_200K makes courseOne show the 200 icon and
                // text and hides Power (textFive and courseThree). Any other tier leaves courseOne
                // with the tier from its XML level.
                CalorieTier.CALORY_50K -> {
                    // 推奨セットを設定する
                    binding.courseOne.setRecommendedSetCode(recommendedSet!!)
                    // ライトを非表示
                    binding.textFour.visibility = View.GONE
                    binding.courseTwo.visibility = View.GONE
                }
                CalorieTier.CALORY_100K ->  {
                    // 推奨セットを設定する
                    binding.courseOne.setRecommendedSetCode(recommendedSet!!)
                    // スタンダードを非表示
                    binding.textSix.visibility = View.GONE
                    binding.courseFour.visibility = View.GONE
                }
                CalorieTier.CALORY_200K ->  {
                    // 推奨セットを設定する
                    binding.courseOne.setRecommendedSetCode(recommendedSet!!)
                    // パワーを非表示
                    binding.textFive.visibility = View.GONE
                    binding.courseThree.visibility = View.GONE
                }
                else -> {

                }
            }
        }

        // メニュー照会
        convenienceContentsId = model.convenienceContentsId
        // This reassigns the model's value with the same 50K fallback as above, so the designated
        // set opens the tier that is displayed.
        recommendedSet = model.recommendedSetCode ?: CalorieTier.CALORY_50K

        // タイトルの適用
        val convenienceTitle = model.convenienceTitle;
        // A null title clears the menu button label, replacing any label set from XML.
        binding.menuButton.setDetail(convenienceTitle)

        val imageName = model.convenienceThumbnailImageName
        // With no thumbnail name no load starts, so the image from an earlier load stays.
        if(!imageName.isNullOrEmpty()) {
            // This fragment is passed as the ImageCallerTag, and its onImageLoaded or
            // onImageLoadFailed receives the result.
            activity.loadImageFor(this, imageName)
        }

        // チェックインボタン(設置施設検索)
        if (model.isOptionServiceAvailable(ScreenCode.CHECK_IN) != true){
            binding.checkIn.visibility =View.GONE
        }else{
            binding.checkIn.visibility = View.VISIBLE
        }
    }

    /**
     * ディープリンクによりFragmentを跨ぐ動作が行われた場合の起動過程
     *
     * @param launchMode リンクの内容
     * @param uri URI
     * @return なし
     */
    override fun handleLaunchMode(launchMode: DeepLinkTarget, uri: Uri?) {
        // The superclass handling runs first. Then the push-notice and in-app-message forms of
        // each target lead to the same destination, and unlisted targets do nothing more here.
        super.handleLaunchMode(launchMode, uri)

        when(launchMode){
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONVENIENCE_RECIPE_SEARCH -> {
                OrganizationTopNavigator.openConvenienceRecipeSearch()
            }
            DeepLinkTarget.DEEPLINK_APP_MESS_CONVENIENCE_RECIPE_SEARCH ->{
                OrganizationTopNavigator.openConvenienceRecipeSearch()
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_OIKEN_RECIPE_SEARCH ->{
                // A null host skips the call.
                val activity = activity as OrganizationTopActivity? // Activityを取得
                activity?.openOikenSearch()
            }
            DeepLinkTarget.DEEPLINK_APP_MESS_OIKEN_RECIPE_SEARCH ->{
                val activity = activity as OrganizationTopActivity? // Activityを取得
                activity?.openOikenSearch()
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_EXPERIENCEVOICE ->{
                OrganizationTopNavigator.onExperienceVoiceTapped()
            }
            DeepLinkTarget.DEEPLINK_APP_MESS_EXPERIENCEVOICE ->{
                OrganizationTopNavigator.onExperienceVoiceTapped()
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COLUMNLIST ->{
                OrganizationTopNavigator.openColumnList()
            }
            DeepLinkTarget.DEEPLINK_APP_MESS_COLUMNLIST ->{
                OrganizationTopNavigator.openColumnList()
            }
            else -> {
            }
        }
    }

    /**
     * チェックイン画面をオペレーションロガーを行い遷移させる
     *
     * @return なし
     */
    private fun openCheckInSection(){
        // イベント送信
        ReproEventTracker.trackKnowledgeCheckInTap()

        // 画面遷移
        OrganizationTopNavigator.openFacilitySearch()
    }

    /**
     * セットメニュー・おすすめ
     *
     * @return なし
     */
    private fun openDesignatedSet() {
        // Logs SET_MENU_TAP before navigating; recommendedSet may still be null here if no model
        // has been bound.
        notifySetMenuTapped()

        (activity as OrganizationTopActivity?)?.let { activity ->
            activity.openKnowledgeSet(recommendedSet, PlanGrade.DESIGNATED)
        }
    }

    /**
     * セットメニュー・ライト
     *
     * @return なし
     */
    private fun openLightSet() {
        // Fixed courses pass their own tier and grade: Light uses CALORY_50K, Standard uses
        // CALORY_100K and Power uses CALORY_200K.
        notifySetMenuTapped()

        (activity as OrganizationTopActivity?)?.let { activity ->
            activity.openKnowledgeSet(CalorieTier.CALORY_50K, PlanGrade.LIGHT)
        }
    }

    /**
     * セットメニュー・パワー
     *
     * @return なし
     */
    private fun openPowerSet() {
        notifySetMenuTapped()

        (activity as OrganizationTopActivity?)?.let { activity ->
            activity.openKnowledgeSet(CalorieTier.CALORY_200K, PlanGrade.POWER)
        }
    }
    /**
     * セットメニュー・スタンダード
     *
     * @return なし
     */
    private fun openStandardSet() {
        notifySetMenuTapped()

        (activity as OrganizationTopActivity?)?.let { activity ->
            activity.openKnowledgeSet(CalorieTier.CALORY_100K, PlanGrade.STANDARD)
        }
    }

    /**
     * ヘルプ画面
     *
     * @return なし
     */
    private fun openHelpScreen() {
        val activity = activity as OrganizationTopActivity? // Activityを取得
        activity?.openHelpScreen()
    }

    /**
     * レシピ検索
     *
     * @return なし
     */
    private fun openOikenRecipe() {
        (activity as OrganizationTopActivity?)?.openOikenSearch()
    }

    /**
     * 便利食検索
     *
     * @return なし
     */
    private fun openMealSearch() {
        OrganizationTopNavigator.openConvenienceRecipeSearch()
    }

    /**
     * コラムリストへ遷移
     *
     * @return なし
     */
    private fun openColumnList(){
        OrganizationTopNavigator.openColumnList()
    }

    /**
     * 各種メニューのサブメニューへ遷移
     *
     * @return なし
     */
    private fun openSubMenu() {
        OrganizationTopNavigator.openQolismSpecialChannel()
    }

    /**
     * レストラン検索
     *
     * @return なし
     */
    private fun openRestaurantSearch() {
        // Until a model with a non-empty convenienceContentsId has been bound, the tap is ignored.
        if (convenienceContentsId.isNullOrEmpty()) {
            return
        }

        OrganizationTopNavigator.openConvenienceRecipeDetail(convenienceContentsId)
    }

    /**
     * OrganizationTopNavigatorクラスの体験者の声の処理を呼び出す
     *
     * @return なし
     */
    private fun openExperienceVoice(){
        OrganizationTopNavigator.onExperienceVoiceTapped()
    }

    /**
     * セットメニューがタップされた為通知を行う
     * @return なし
     */
    private fun notifySetMenuTapped() {
        (activity as OrganizationTopActivity?)?.handleOperationEvent(AnalyticsEvent.SET_MENU_TAP)
    }
}
