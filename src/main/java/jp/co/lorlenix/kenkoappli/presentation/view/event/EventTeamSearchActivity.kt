/*
 * Searches teams by a word within one course. The word and course id come from the intent. The
 * word prefills the text field and is searched at once in initViews. A search also starts from the
 * keyboard's search, done or unspecified action, which hides the keyboard first, and from a tap on
 * the image. searchTeams sends a request through EventPresenter only for non-empty text. The
 * result arrives in onHomeModel, which shows either the empty-result title or a RecyclerView with
 * a new TeamSearchAdapter. openTeamDetail opens a team's detail screen for the same course, and
 * the left nav button and the back key both finish the activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TeamSearchAdapter
import app.binding.NavBarScreenBinding
import app.event.presenter.BaseCallback
import app.event.presenter.EventPresenter
import app.health.TransitionType
import jp.co.lorlenix.kenkoappli.R
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * チーム検索のイベント
 *
 */
class EventTeamSearchActivity : BaseActivity(), BaseCallback, NavBar.NavBarListener {

    private lateinit var binding: NavBarScreenBinding
    private lateinit var presenter: EventPresenter
    /**
     * Never null: onCreate replaces a missing extra with "".
     */
    private var searchWord = ""

    /**
     * Set to -1 when the intent has no course id. It is passed to searches, the adapter and the
     * detail screen.
     */
    private var incentiveCourseId = 0

    companion object {

        /**
         *  新しいインテントを作成
         * @param content: Context
         * @param word: 検索語句
         * @return 検索語句のインテントを作成
         */
        fun createIntent(content: Context, incentiveCourseId : Int,word: String?): Intent {
            return Intent(content, EventTeamSearchActivity::class.java).apply {
                putExtra("searchWord", word)
                putExtra("incentiveCourseId", incentiveCourseId)
            }
        }
    }

    /**
     * ViewBindingにより、XMLのviewインスタンスを初期化関数
     */
    private fun initViews() {

        binding.navBar.setLeftImage(R.drawable.icon_close_search)
        binding.navBar.setOnLeftLabelClickListener(this)
        presenter = EventPresenter(this, this)
        binding.editText.setText(searchWord)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Returns true for the three handled actions to consume the event, and false for all
        // others so the default handling runs.
        binding.editText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                searchTeams()
                return@setOnEditorActionListener true
            }
            false
        }
        // Runs the initial search with the prefilled word; an empty word sends no request.
        searchTeams()
    }

    override fun onHomeModel(model: SearchGroupModel) {
        val itemCount = model.groupInfoLists.size
        when {
            // With no results, the list is hidden and the title text is shown instead.
            itemCount == 0 -> {
                // チームが0である
                binding.recyclerView.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
            else -> {
                binding.recyclerView.visibility = View.VISIBLE
                // A new adapter is created for each result, so the previous list is replaced. The
                // adapter also gets the course id.
                val adapter = TeamSearchAdapter(this, model, incentiveCourseId)
                binding.recyclerView.adapter = adapter
                binding.titleText.visibility = View.GONE
            }
        }
    }

    override fun onDetailModel(model: TeamInfo) {
    }

    override fun onTeamCreated(model: ErrorModel) {
    }

    override fun onEventListLoaded(requestCode: Int, model: StepEventModel) {
    }

    override fun onItemModel(model: StepEventModel) {
    }

    /**
     * LeftButton
     */
    override fun onLeftClicked() {
        finish()
    }

    /**
     * OnCreateメソッドを実行する
     *
     * @param savedInstanceState 保存インスタンス保持状態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchWord = intent.getStringExtra("searchWord") ?: ""
        incentiveCourseId = intent.getIntExtra("incentiveCourseId", -1)
        binding  = NavBarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        binding.image.setOnClickListener {
            searchTeams()
        }
    }

    /**
     * 戻るボタンのイベント
     */
    override fun onBackPressed() {
        onLeftClicked()
    }

    /**
     * チーム詳細を開く
     *
     * @param groupId  チームID
     */
    fun openTeamDetail(groupId: Int) {
            // Passes the same course id as the search, so the detail screen stays within the
            // searched course.
            startActivity(EventTeamDetailActivity.createIntent(this, incentiveCourseId, groupId))
            applyTransition(TransitionType.MODAL_UP)
    }

    /**
     * チーム検查する
     *
     */
    fun searchTeams() {
        val text = binding.editText.text
        // Null or empty text sends no request and leaves the previous results on screen.
        if (text != null && text.isNotEmpty()) {
            presenter.searchGroup(incentiveCourseId, text.toString())
        }
    }

    override fun onRefresh() {

    }
}
