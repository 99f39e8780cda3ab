/*
 * Shows a recommended exercise course. The course and calorie tier arrive as string codes, fill
 * the header, and drive two chained presenter requests that fill the video, content and column
 * sections. onCreate restores the codes and calls setupContent, which builds the presenter and,
 * for a known tier, asks for stretch video info. showStretchVideo fills the video and content
 * sections and then queues the column list, whose result arrives in showRecipeList. Tapping a
 * video opens the movie web view, and tapping a column opens the column detail screen; the
 * progress dialog is shown before each request and dismissed in its callback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.knowledge

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.SectionCardsBinding
import app.column.ColumnPresenter
import app.column.ColumnView
import app.health.BodyPart
import app.health.CalorieCode
import app.health.TrainingType
import app.health.CalorieTier
import app.health.PlanGrade
import app.health.TransitionType
import app.image.ImageCallerTag
import app.model2.ColumnListItem
import app.model2.StretchVideoInfo
import app.model2.StretchVideoInfoVideoModel
import app.model2.StretchVideoRecordModel
import app.view.knowledge.RecommendColumnView
import app.view.knowledge.StretchVideoInfoView
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity

/**
 * Activity for knowledge recommend screen
 */
class KnowledgeRecommendDetailActivity : BaseActivity(), ColumnView, RecommendColumnView.Listener {

    /**
     * Tier parsed from the "kcal" string. It chooses the calorie header, the code sent with the
     * video request and the code sent with the column request. It stays null when neither a saved
     * state nor intent extras exist.
     */
    private var calorieCode: CalorieTier? = null
    /**
     * Parsed from the "course" string; only updateCourseHeader reads it.
     */
    private var course: PlanGrade? = null
    /**
     * Created in setupContent. Because it is lateinit, any use before that, such as a loadImage
     * call, throws.
     */
    private lateinit var presenter: ColumnPresenter
    /**
     * Assigned only in showStretchVideo, before addStretchVideoViews and addContentViews read it.
     */
    private lateinit var videoInfo: StretchVideoInfo
    /**
     * Assigned only in showRecipeList, just before addColumnViews reads it.
     */
    private lateinit var columnList: List<ColumnListItem>

    private lateinit var binding: SectionCardsBinding

    /**
     * Opens the movie page as a modal, passing the page, the video ID and the MENU caller.
     */
    private fun startStretchMovieWebViewActivity(moviePage: String, videoId: Int) {
        val i = StretchMovieWebViewActivity.createIntent(
            this,
            moviePage, videoId,
            StretchMovieWebViewActivity.PlayerCaller.MENU
        )
        startActivity(i)
        applyTransition(TransitionType.MODAL_UP)
    }

    private fun setupContent() {
        // Built before the fetch below and kept for the later column request and image loads.
        presenter = ColumnPresenter(this, this)

        // show course data
        updateCourseHeader()

        // show calory data
        updateCalorieViews()

        // fetch recommended column list
        val removeCategoryId = ArrayList<BodyPart>()
        // Both lists stay empty, so the request carries no removed categories and no training
        // types. This local is separate from the columnList field.
        val columnList = ArrayList<TrainingType>()
        // Only the three known tiers map to a code. Otherwise no column request is sent, no
        // progress dialog is shown and the column section is never filled.
        getCalorieCodeForLevel()?.let {
            showProgressDialog()
            presenter.fetchStretchVideoInfo(it, removeCategoryId, columnList)
        }
    }

    /**
     * Adds one view per video, with this activity as listener so that taps reach onVideoSelected.
     * A null video list adds nothing and leaves the section's layout visibility.
     */
    private fun addStretchVideoViews() {
        for (model in videoInfo.videoList.orEmpty()) {
            val recommendColumnView = RecommendColumnView(this, null)
            recommendColumnView.setStretchVideoInfoVideoModel(model)
            recommendColumnView.setListener(this)
            binding.sectionE2.videoContainer.addView(recommendColumnView)
        }
    }

    private fun addContentViews() {
        // if no content, hide section
        val contentList = videoInfo.contentList
        if (contentList == null || contentList.isEmpty()) {
            binding.sectionE2.contentSection.visibility = View.GONE
            return
        }

        // Views are appended without clearing the container, and the section is made visible only
        // after they are added.
        for (model in contentList) {
            val infoView = StretchVideoInfoView(this, null)
            infoView.setStretchVideoInfoContentModel(model)
            binding.sectionE2.contentContainer.addView(infoView)
        }

        binding.sectionE2.contentSection.visibility = View.VISIBLE
    }

    /**
     * Maps the tier to the code fetchStretchVideoInfo takes. A null or any other tier gives null.
     */
    private fun getCalorieCodeForLevel(): CalorieCode? {
        return when (calorieCode) {
            CalorieTier.CALORY_50K -> CalorieCode.CALORIE_CODE_50K
            CalorieTier.CALORY_100K -> CalorieCode.CALORIE_CODE_100K
            CalorieTier.CALORY_200K -> CalorieCode.CALORIE_CODE_200K
            else -> {
                // Nothing to do
                null
            }
        }
    }

    /**
     * Sets the title, course name and icon together for the four known grades. A null or other
     * grade leaves the layout's defaults.
     */
    private fun updateCourseHeader() {
        when (course) {
            PlanGrade.DESIGNATED -> {
                binding.textView.setText(R.string.k_recommend_saisin)
                binding.sectionC2.courseName.setText(R.string.k_recommend_saisin_name)
                binding.sectionC2.courseIcon.setImageResource(R.drawable.male_8)
            }

            PlanGrade.LIGHT -> {
                binding.textView.setText(R.string.k_recommend_life)
                binding.sectionC2.courseName.setText(R.string.k_recommend_life_name)
                binding.sectionC2.courseIcon.setImageResource(R.drawable.female_6)
            }

            PlanGrade.STANDARD -> {
                binding.textView.setText(R.string.k_recommend_life88)
                binding.sectionC2.courseName.setText(R.string.k_recommend_life88_name)
                binding.sectionC2.courseIcon.setImageResource(R.drawable.male_9)
            }

            PlanGrade.POWER -> {
                binding.textView.setText(R.string.k_recommend_patwer)
                binding.sectionC2.courseName.setText(R.string.k_recommend_patwer_name)
                binding.sectionC2.courseIcon.setImageResource(R.drawable.male_7)
            }

            else -> {}
        }
    }

    /**
     * Picks the icon and text for the same three tiers that getCalorieCodeForLevel maps. Any other
     * tier leaves both as laid out.
     */
    private fun updateCalorieViews() {
        when (calorieCode) {
            CalorieTier.CALORY_50K -> {
                binding.sectionC2.calorieIcon.setImageResource(R.drawable.section_top_50kcal)
                binding.sectionC2.calorieText.text = getString(R.string.stretch_movie_kcal_50)
            }

            CalorieTier.CALORY_100K -> {
                binding.sectionC2.calorieIcon.setImageResource(R.drawable.section_top_100kcal)
                binding.sectionC2.calorieText.text = getString(R.string.stretch_movie_kcal_100)
            }

            CalorieTier.CALORY_200K -> {
                binding.sectionC2.calorieIcon.setImageResource(R.drawable.section_top_200kcal)
                binding.sectionC2.calorieText.text = getString(R.string.stretch_movie_kcal_200)
            }

            else -> {}
        }
    }

    /**
     * Hides the column section for an empty list and shows it otherwise, then appends one view per
     * column. Tapping a column calls onColumnSelected.
     */
    private fun addColumnViews() {
        if (columnList.isEmpty()) {
            binding.sectionD2.columnSection.visibility = View.GONE
        } else {
            binding.sectionD2.columnSection.visibility = View.VISIBLE
        }
        for (model in columnList) {
            val recommendColumnView = RecommendColumnView(this, null)
            recommendColumnView.setColumnModel(model)
            recommendColumnView.setListener(this)
            binding.sectionD2.columnContainer.addView(recommendColumnView)
        }
    }

    /**
     * Receives the column list requested in showStretchVideo; the category list and the text are
     * not used here.
     */
    override fun showRecipeList(middleCategoryIdList: List<Int>, recipeList: List<ColumnListItem>, text: String?) {
        this.columnList = recipeList
        addColumnViews()
    }

    override fun showStretchVideoRecords(stretchVideoRecordList: List<StretchVideoRecordModel>) {
        // do nothing on this page
    }

    companion object {
        private val TAG = KnowledgeRecommendDetailActivity::class.java.name

        /**
         * Stores both codes under the "kcal" and "course" keys that onCreate reads back.
         */
        fun newIntent(context: Context, kcal: String?, course: String?): Intent {
            val i = Intent(context, KnowledgeRecommendDetailActivity::class.java)
            i.putExtra("kcal", kcal)
            i.putExtra("course", course)
            return i
        }
    }

    /**
     * Second step of the load: it closes the dialog opened in setupContent, fills the video and
     * content sections, then asks for columns.
     */
    override fun showStretchVideo(stretchVideoInfo: StretchVideoInfo) {
        dismissProgressDialog()
        this.videoInfo = stretchVideoInfo

        // video section
        addStretchVideoViews()

        // content section
        addContentViews()

        // The column request uses the tier's own string code, the one saved in
        // onSaveInstanceState, not the CalorieCode sent for the videos.
        calorieCode?.let {
            presenter.queueColumnList(1, null, 1, 1, it.code)
        }
    }

    override fun onVideoSelected(model: StretchVideoInfoVideoModel?) {
        // The event is tracked before the null checks, so a tap is counted even when no movie
        // opens. A null model or a null play URL opens nothing.
        ReproEventTracker.trackExerciseMovieViewing()
        if (model != null) {
            val playUrl = model.videoPlayUrl
            if (null != playUrl) {
                startStretchMovieWebViewActivity(playUrl, model.videoId)
            }
        }
    }

    /**
     * Closes the dialog opened by loadImage and passes the bitmap, which may be null, to the
     * caller when it is an ImageCallerTag. Other callers get nothing.
     */
    override fun onBitmapLoaded(caller: Any?, bitmap: Bitmap?) {
        dismissProgressDialog()
        (caller as? ImageCallerTag)?.onImageLoaded(bitmap)
    }

    /**
     * Only dismisses the dialog; no error is shown and nothing is retried.
     */
    override fun onRequestFailed(caller: Any?) {
        dismissProgressDialog()
    }

    /**
     * Each call shows the progress dialog, so each one needs a reply in onBitmapLoaded or
     * onRequestFailed to close it.
     */
    fun loadImage(callerTag: ImageCallerTag, imageUrl: String) {
        showProgressDialog()
        presenter.loadImage(callerTag, imageUrl)
    }

    override fun onColumnSelected(model: ColumnListItem?) {
        // Only columns with a content ID open the detail screen.
        val id = model?.contentId
        if (id != null) {
            startColumnDetailActivity(id)
        }
    }

    /**
     * Records the view under both tracking events before opening the detail screen with the
     * PUSH_LEFT transition.
     */
    private fun startColumnDetailActivity(contentsId: String) {
        ReproEventTracker.trackColumnViewingInExerciseCourse(contentsId)
        ReproEventTracker.trackColumnViewingAll(contentsId)
        val intent = ColumnDetailActivity.newIntent(
            this,
            contentsId,
            ColumnDetailActivity.CallerType.KNOWLEDGE_RECOMMEND
        )
        startActivity(intent)
        applyTransition(TransitionType.PUSH_LEFT)
    }

    override fun onBackPressed() {
        closeScreen()
    }

    /**
     * Both the back press and the back image end here, and finish is followed by the PUSH_RIGHT
     * transition.
     */
    fun closeScreen() {
        finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SectionCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restore saved state
        val bundle = savedInstanceState ?: intent.extras
        // A saved state takes priority over the launch intent. Both use the "kcal" and "course"
        // keys, so one read covers either source.
        if (bundle != null) {
            calorieCode = CalorieTier.fromCode(bundle.getString("kcal"))
            course = PlanGrade.lookup(bundle.getString("course"))
        }
        // Runs after the fields are set, because the header, the calorie views and the request all
        // read them.
        setupContent()

        // set back click listener
        binding.imageView.setOnClickListener {
            closeScreen()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null field writes no key, so after recreation getString returns null for it.
        calorieCode?.let { outState.putString("kcal", it.code) }
        course?.let { outState.putString("course", it.code) }
    }
}
