/*
 * Lets the user choose either one course type or any set of diseases, and saves the choice to the
 * profile through ProfilePresenter. Each button carries its CourseType or Disease as its view tag,
 * assigned by position from the companion arrays. The selection lives only in the views'
 * isSelected flags, which getSelectedCourseType and getSelectedDiseases read back. Picking a
 * course clears the diseases and toggling a disease clears the course, so the two never coexist.
 * The screen first restores from UserProfileModel.getInstance(), then restores again when the
 * presenter delivers the loaded profile.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings

import app.account.ProfilePresenter
import app.account.ProfileView
import android.os.Bundle
import android.view.View
import app.binding.NavHomeBinding
import app.dialogs.SimpleDialogFragment
import app.health.CourseType
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.UserProfileModel
import java.util.EnumSet

/**
 *
 * Edit Course Type Activity
 */
class UserEditCourseTypeActivity : BaseActivity(), ProfileView {

    private lateinit var binding: NavHomeBinding
    private lateinit var presenter: ProfilePresenter
    lateinit var courseButtons: List<View>
    lateinit var diseaseButtons: List<View>
    private var userProfile: UserProfileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavHomeBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // The position in this list decides the tag: index 1, thirdIcon, receives COURSE_TYPES[1],
        // BMI.
        courseButtons = listOf(
                binding.sixthIcon,  //健診
                binding.thirdIcon,  //BMI
                binding.secondIcon, //血圧
                binding.firstIcon,  //血糖
                binding.fifthIcon,  //脂質
                binding.fourthIcon  //肝臓
        )
        // The order must match DISEASE_TYPES, so fifthLabel at index 0 is tagged DIABETES.
        diseaseButtons = listOf(
                binding.fifthLabel,     //糖尿病
                binding.thirdLabel,     //心疾患
                binding.sixthLabel,     //高血圧
                binding.secondLabel,    //脳卒中
                binding.seventhLabel,   //腎不全
                binding.fourthLabel     //肝硬変
        )
        // Left navigation bar
        binding.navBar.setOnLeftLabelClickListener {
            // Unlike the back key, this close path does not persist the course selection.
            finish()
            applyTransition(TransitionType.PUSH_RIGHT)
        }
        // Course type select
        binding.sixthIcon.setOnClickListener { onCourseClicked(it) }       //健診
        binding.thirdIcon.setOnClickListener { onCourseClicked(it) }       //BMI
        binding.secondIcon.setOnClickListener { onCourseClicked(it) }      //血圧
        binding.firstIcon.setOnClickListener { onCourseClicked(it) }       //血糖
        binding.fifthIcon.setOnClickListener { onCourseClicked(it) }       //脂質
        binding.fourthIcon.setOnClickListener { onCourseClicked(it) }      //肝臓

        binding.headerText.setOnClickListener { openCourseInfo() }
        // Disease select
        binding.firstLabel.setOnClickListener { resetDiseaseSelection() }
        binding.fifthLabel.setOnClickListener { onDiseaseClicked(it) }     //糖尿病
        binding.thirdLabel.setOnClickListener { onDiseaseClicked(it) }     //心疾患
        binding.sixthLabel.setOnClickListener { onDiseaseClicked(it) }     //高血圧
        binding.secondLabel.setOnClickListener { onDiseaseClicked(it) }    //脳卒中
        binding.seventhLabel.setOnClickListener { onDiseaseClicked(it) }   //腎不全
        binding.fourthLabel.setOnClickListener { onDiseaseClicked(it) }    //肝硬変

        // Save button
        binding.actionButton.setOnClickListener { saveProfile() }

        // 画面の初期状態を設定する。
        //ボタンの値を設定
        courseButtons.forEachIndexed { index, button -> button.tag = COURSE_TYPES[index] }
        // Tags must be set before restoring, because the restore and read methods cast each
        // button's tag.
        diseaseButtons.forEachIndexed { index, button -> button.tag = DISEASE_TYPES[index] }
        //ボタンの選択状態を復元
        restoreInitialState()
        // Get user profile
        presenter = ProfilePresenter(this, this)
        presenter.loadProfile()
        // The saved singleton state is shown at once; onProfileUpdated then restores again from
        // the loaded profile.
        showProgressDialog()
    }

    override fun onProfileUpdated(userProfileModel: UserProfileModel) {
        dismissProgressDialog()
        // Until this runs, userProfile is null, so the ?. assignments in saveProfile change
        // nothing.
        userProfile = userProfileModel
        restoreSelection() //ボタンの選択状態を復元
        //ボタンを有効にする
        binding.actionButton.isEnabled = true
    }

    /**
     * A retry request closes the screen rather than reloading.
     */
    override fun onRetryRequested() {
        dismissProgressDialog()
        finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    // User click on course icons
    fun onCourseClicked(view: View) {
        //選択されたボタンのみを選択状態にする
        courseButtons.forEach { it.isSelected = (it === view) }
        //病気の選択状態をクリアする
        clearDiseaseSelection()
        //ボタンの活性/非活性を切り替え
        updateSelectionState()
    }

    // User click on disease labels
    fun onDiseaseClicked(view: View) {
        //コースの選択を解除する。
        clearCourseSelection()
        //ボタン選択状態を変更する
        view.isSelected = !view.isSelected
        //ボタンの活性/非活性を切り替え
        updateSelectionState()
    }
    //病気ボタンの選択状態をクリア
    private fun clearDiseaseSelection() {
        diseaseButtons.forEach { it.isSelected = false }
    }
    //コースの選択状態をクリア
    private fun clearCourseSelection() {
        courseButtons.forEach { it.isSelected = false }
    }
    // User click on the label that clears the disease selection
    fun resetDiseaseSelection() {
        //病気の選択状態をクリアする
        clearDiseaseSelection()
        //ボタンの活性/非活性を切り替え
        updateSelectionState()
    }
    //ボタンの活性状態を変更する
    private fun updateSelectionState() {
        val count = countSelectedDiseases()
        // For example, deselecting the last disease brings the count to 0 and reselects the "no
        // disease" label.
        binding.firstLabel.isSelected = (count == 0)
        // Saving requires a course or at least one disease; with neither, the button is disabled.
        binding.actionButton.isEnabled = getSelectedCourseType() != null || count > 0
    }
    //選択された病気のボタンの数を応答する
    private fun countSelectedDiseases(): Int {
        return diseaseButtons.count { it.isSelected }
    }
    fun openCourseInfo() {
        val dialog = SimpleDialogFragment.newInstance()
        showDialogFragment(dialog)
    }
    // Saves the user's choices
    fun saveProfile() {
        //選択ずみのコースタイプを取得する
        val courseType = getSelectedCourseType()
        userProfile?.courseType = courseType
        //選択ずみの病気リストを取得する
        val diseases = getSelectedDiseases()
        userProfile?.diseases = diseases
        //データの更新処理を行う
        showProgressDialog()
        // The presenter receives the profile that was last loaded, with the current selection
        // written into it.
        presenter.saveProfile(userProfile)
    }
    //ボタンの状態を復元する
    private fun restoreInitialState() {
        //UserProfileModelを取り出す。
        val profile = UserProfileModel.getInstance()
        //コースタイプが保存されていたら、該当するボタンをクリックする。
        selectCourseType(profile.courseType)
        //コースタイプが保存されていたら、「保存」ボタンを有効にする
        if (getSelectedCourseType() != null) {
            // The course click already ran updateSelectionState; this line only makes the enabled
            // state explicit.
            binding.actionButton.isEnabled = true
        }
        //コースタイプが保存されていない場合、病気の選択肢を復元する
        else {
            // Only the isSelected flags are set here, so the "no disease" label and the save
            // button keep their earlier state.
            restoreDiseaseSelection(profile.diseases)
        }
    }

    //ボタンの状態を復元する
    private fun restoreSelection() {
        //ユーザープロファイル
        val profile = userProfile
        //コースタイプが保存されていたら、該当するボタンをクリックする。
        val courseTypeCode = profile?.courseTypeCode
        // A null profile also takes this branch, and its null diseases leave every button
        // unchanged.
        if (courseTypeCode == null) {
            //コースタイプが保存されていない場合、病気の選択肢を復元する
            val diseases = profile?.diseases
            if (diseases != null) {
                restoreDiseaseSelection(diseases)
            }
        }
        else {
            //該当するコースタイプボタンをクリックする
            selectCourseType(CourseType.fromCode(profile?.courseTypeCode))
        }
    }

    private fun getSelectedCourseType(): CourseType? {
        // Returns null when no course button is selected; otherwise it returns the first selected
        // course, whose tag is cast back to CourseType.
        return courseButtons.find { it.isSelected }?.let { it.tag as CourseType }
    }

    private fun getSelectedDiseases(): Set<UserProfileModel.Disease> {
        // The result is never null; with no disease selected, the set is empty.
        val set = EnumSet.noneOf(UserProfileModel.Disease::class.java)
        for (button in diseaseButtons) {
            val disease = button.tag as UserProfileModel.Disease
            if (button.isSelected) {
                set.add(disease)
            }
        }
        return set
    }

    private fun persistCourseSelection() {
        // A fresh model holding only the course type is persisted, not the loaded profile and not
        // the diseases.
        val profile = UserProfileModel()
        profile.courseType = getSelectedCourseType()
        ProfilePresenter.persist(profile)
    }

    private fun selectCourseType(courseType: CourseType?) {
        if (courseType == null) {
            clearCourseSelection()
            return
        }
        for (button in courseButtons) {
            // performClick runs the click listener, so diseases are cleared and the button states
            // are updated. If no tag matches, the current selection stays as it is.
            if (button.tag as CourseType === courseType) {
                button.performClick()
                break
            }
        }
    }

    private fun restoreDiseaseSelection(diseases: Set<UserProfileModel.Disease>) {
        for (button in diseaseButtons) {
            val disease = button.tag as UserProfileModel.Disease
            // Every button is set to match the set, so an empty set deselects all of them.
            button.isSelected = diseases.contains(disease)
        }
    }

    override fun onBackPressed() {
        // Back persists the course choice before closing, unlike the navigation bar close.
        persistCourseSelection()
        finish()
        applyTransition(TransitionType.PUSH_RIGHT)
        super.onBackPressed()
    }

    companion object {

        private val TAG = UserEditCourseTypeActivity::class.java.simpleName
        // Tags of the course and disease buttons, in the order of the button lists
        private val COURSE_TYPES = arrayOf(
                CourseType.HEALTH,
                CourseType.BMI,
                CourseType.BLOOD_PRESSURE,
                CourseType.BLOOD_SUGAR,
                CourseType.LIPID,
                CourseType.LIVER
        )
        /**
         * The order matches diseaseButtons, and together the two lists give each label its Disease
         * tag.
         */
        private val DISEASE_TYPES = arrayOf(
                UserProfileModel.Disease.DIABETES,
                UserProfileModel.Disease.CARDIAC_DISORDER,
                UserProfileModel.Disease.HIGH_PRESSURE,
                UserProfileModel.Disease.APOPLEXY,
                UserProfileModel.Disease.RENAL_FAILURE,
                UserProfileModel.Disease.CIRRHOSIS
        )
    }
}
