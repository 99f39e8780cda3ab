/*
 * Shows a searchable, paged list of facilities, filtered by an optional facility type, a typed
 * keyword and, if the checkbox is ticked, the current location. refreshList either runs the
 * location check when location is in use, or calls resetAndFetch directly. When location is in
 * use, onLocationReceived calls resetAndFetch once a position arrives. resetAndFetch empties the
 * list, saves the keyword in searchedKeyword and asks for the first page. A scroll listener calls
 * loadMore when the last row is visible, and onFacilityInfoLoaded appends each page to the list
 * the adapter shares. keyword and useLocation have no fields of their own: they read and write the
 * search box and checkbox, so the binding must exist before they are used.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.facility

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainListBinding
import app.facility.adapter.FacilityListAdapter
import app.facility.presenter.FacilityPresenter
import app.health.TransitionAnimation
import app.model2.FacilityInfoModel
import app.model2.DialogModel
import jp.co.lorlenix.kenkoappli.R

class FacilityListActivity : LocationPermissionActivity(),
        FacilityListAdapter.FacilityListAdapterListener {
    private lateinit var binding: MainListBinding
    lateinit var facilityPresenter: FacilityPresenter

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is told about
     * each change.
     */
    private val facilityList = arrayListOf<FacilityInfoModel>()
    private var facilityTypeId: String? = null
    private var facilityTypeName: String? = null
    private var location: Location? = null
    /**
     * hasMore and loading together decide whether scrolling may ask for another page.
     */
    private var hasMore = false
    private var loading = false
    /**
     * The keyword that was last searched; later edits to the box do not affect paging until the
     * next refresh.
     */
    private var searchedKeyword: String? = null

    companion object {
        fun createIntent(
            context: Context,
            facilityTypeId: String?,
            facilityTypeName: String?,
            useLocation: Boolean,
            freeWords: String?
        ): Intent {
            return Intent(context, FacilityListActivity::class.java).apply {
                putExtra("facilityTypeId", facilityTypeId)
                putExtra("facilityTypeName", facilityTypeName)
                putExtra("useLocation", useLocation)
                putExtra("freeWords", freeWords)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = savedInstanceState ?: intent.extras
        intent?.run {
            facilityTypeId = getString("facilityTypeId")
            facilityTypeName = getString("facilityTypeName")
            // These go through the view-backed properties, so they must run after the binding is
            // inflated on the line above.
            useLocation = getBoolean("useLocation")
            keyword = getString("freeWords")
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Follow MVP pattern.
        facilityPresenter = FacilityPresenter(this, this)

        // Setup controls.
        binding.thumbnail.setOnClickListener { onCloseClicked(it) }
        if (!facilityTypeId.isNullOrEmpty()) {
            binding.categoryName.text = facilityTypeName
        } else {
            binding.categoryName.visibility = View.GONE
        }

        val keywordSearchInput = binding.searchInput
        val keywordSearchClearButton = binding.keywordSearchClearButton

        keywordSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Update clear button visibility.
                keywordSearchClearButton.visibility =
                        if (keyword.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            }
        })
        keywordSearchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        keywordSearchClearButton.visibility = View.GONE
        keywordSearchClearButton.setOnClickListener { onClearKeywordClicked(it) }

        // The checkbox both switches location use and starts a new search immediately.
        binding.checkBox.setOnClickListener { onSearchClicked(it) }

        // Facility List View
        binding.listView.run {
            // Set layout manager to position the items.
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)

            // Set adapter.
            adapter = FacilityListAdapter(facilityList, facilityPresenter, this@FacilityListActivity)

            // Scroll listener.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The loading check stops the scroll events that keep arriving while a page is
                    // in flight from sending duplicate requests.
                    if (hasMore && loading.not()) {
                        // Find last visible item position.
                        val lastVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val itemCount =
                                (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        // Fires only once the very last row is visible, for example position 49 of
                        // 50 rows.
                        if (lastVisibleItemPosition == itemCount - 1) {
                            loadMore()
                        }
                    }
                }
            })
        }

        refreshList()
    }

    private fun loadMore() {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // count is one past the number of rows loaded, so after a first page of 50 the next
        // request passes 51; an empty list gives the 1 used in resetAndFetch.
        requestFacilityList(latitude, longitude, searchedKeyword, count = facilityList.size + 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("facilityTypeId", facilityTypeId)
        outState.putString("facilityTypeName", facilityTypeName)
        // The values are read back from the checkbox and search box, so the state saved is
        // whatever the user last set.
        outState.putBoolean("useLocation", useLocation)
        outState.putString("freeWords", keyword)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    override fun onItemClick(position: Int, facilityInfoModel: FacilityInfoModel) {
        openDetail(facilityInfoModel.facilityId)
    }

    private fun openDetail(facilityId: Long) {
        startActivity(FacilityDetailActivity.createIntent(this, facilityId))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun onLoadingStarted() {
        loading = true
    }

    override fun onFacilityInfoLoaded(
            hasMore: Boolean, facilityInfo: List<FacilityInfoModel>
    ) {
        dismissProgressDialog()

        // Rows are appended and only the new range is announced. An empty page leaves the list as
        // it is and shows the label, and does not touch hasMore or loading.
        val hasItem = facilityInfo.isNotEmpty()
        if (hasItem) {
            binding.label.visibility = View.GONE
            this.hasMore = hasMore
            val startPosition = facilityList.size
            for (item in facilityInfo) {
                facilityList.add(item)
            }
            binding.listView.adapter?.notifyItemRangeInserted(startPosition, facilityInfo.size)
            loading = false
        } else {
            binding.label.visibility = View.VISIBLE
        }
    }

    override fun onImageLoaded(view: Any?, bitmap: Bitmap?) {
        if (view is ImageView) {
            view.setImageBitmap(bitmap)
        }
    }

    override fun onImageLoadFailed(url: Any?) {
        // ignore error
    }

    /**
     * Ticks the checkbox and requests a fresh position; onLocationReceived then reloads the list.
     */
    override fun onLocationPermissionGranted() {
        useLocation = true
        clearLocation()
    }

    /**
     * Only unticks the checkbox; no list request is made from here.
     */
    override fun onLocationPermissionDenied() {
        useLocation = false
    }

    override fun onLocationUnavailable() {
        useLocation = false
    }

    private fun clearLocation() {
        location = null
        requestLocation()
        showProgressDialog()
    }

    override fun onLocationReceived(loc: Location) {
        this.location = loc
        resetAndFetch()
    }

    private fun onSearchClicked(view: View) {
        refreshList()
    }

    /**
     * Unticks the checkbox so the next refresh searches without location, and asks the user to
     * enable GPS.
     */
    override fun onPositioningFailed(tr: Exception?) {
        dismissProgressDialog()
        useLocation = false

        val title = getString(R.string.criteria_msg_enable_gps_settings_notification)
        val message = getString(R.string.criteria_msg_enable_gps_settings)

        val model = DialogModel(title, message)
        createDialog(model)
    }

    private fun onClearKeywordClicked(v: View) {
        // Setting null empties the box, but searchedKeyword is kept, so loadMore continues the
        // earlier search until the next refresh.
        keyword = null
        v.visibility = View.GONE
    }

    /**
     * The getter never returns null, only an empty string, which requestFacilityList turns into
     * null.
     */
    private var keyword: String?
        get() = binding.searchInput.text.toString()
        set(keyword) {
            binding.searchInput.setText(keyword)
        }
    private var useLocation: Boolean
        get() = binding.checkBox.isChecked
        set(useLocation) {
            binding.checkBox.isChecked = useLocation
        }

    /** Action when return key is pressed. */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            // Only the search action is handled; returning false for other actions leaves them to
            // the default handling.
            EditorInfo.IME_ACTION_SEARCH -> {
                // Start searching.
                refreshList()
                // Hide soft keyboard.
                val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true
            }
            else -> false
        }
    }

    private fun requestFacilityList(
            latitude: Double?, longitude: Double?, keyword: String?, count: Int
    ) {
        loading = true
        // Blank keywords are sent as null, and each request asks for a page of 50.
        facilityPresenter.loadFacilities(
                facilityTypeId, latitude, longitude, if (keyword.isNullOrEmpty()) null else keyword, 50, count
        )
    }

    private fun refreshList() {
        // The old position is dropped so a search without location sends null coordinates and a
        // search with location waits for a new fix.
        location = null
        if (useLocation) {
            checkLocationSettings()
        } else {
            resetAndFetch()
            showProgressDialog()
        }
    }

    private fun resetAndFetch() {
        // The list is cleared and the adapter told before the first-page request, so rows from the
        // new search are never mixed with old ones.
        facilityList.clear()
        binding.listView.adapter?.notifyDataSetChanged()

        hasMore = false
        val latitude = location?.latitude
        val longitude = location?.longitude
        // The keyword is saved here so that later pages repeat this exact search.
        searchedKeyword = keyword
        requestFacilityList(latitude, longitude, searchedKeyword, count = 1)
    }
}
