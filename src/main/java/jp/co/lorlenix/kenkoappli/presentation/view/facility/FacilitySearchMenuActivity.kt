/*
 * Drives the facility search menu: it shows facility categories fetched by the presenter and lets
 * the user search by typed keyword, by current location, or by tapping a category. Every path ends
 * in launchFacilityList, which opens FacilityListActivity. The keyword field and checkbox stay
 * disabled, with a progress dialog shown, until the presenter calls showFacilityTypes. The search
 * button is enabled only while the keyword is non-empty or the checkbox is checked, and this is
 * recomputed on every text change and checkbox click. A location search first runs the base
 * class's settings and permission check, and only onLocationPermissionGranted continues to search.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.facility

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.FacilitySearchMenuBinding
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import app.model2.FacilityMenuInfoModel
import app.facility.presenter.FacilityPresenter
import app.health.TransitionAnimation
import app.analytics.ReproEventTracker
import widget.FacilityMenuView

/**
 * 施設検索メニュー画面。
 * キーワード・現在地・施設種別から施設一覧画面へ遷移します。
 */
class FacilitySearchMenuActivity : LocationPermissionActivity(), GradationButton.GradationClickListener, FacilityMenuView.FacilityListAdapterListener {
    /**
     * Assigned in onCreate before any listener is attached, so every callback below can read views
     * through it.
     */
    private lateinit var binding: FacilitySearchMenuBinding
    /**
     * Created in onCreate; its loadFacilityTypes and loadImage calls answer back through
     * showFacilityTypes and onImageLoaded on this activity.
     */
    lateinit var facilityPresenter: FacilityPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilitySearchMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Handles back navigation using OnBackPressedDispatcher.
         *
         * バックナビゲーション処理をOnBackPressedDispatcher経由で処理します。
         */
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Back goes through the overridden finish, so the right-push transition also plays.
            override fun handleOnBackPressed() {
                finish()
            }
        })

        facilityPresenter = FacilityPresenter(this, this)

        // NaviBar ---------------------------
        binding.iconView.setOnClickListener {
            finish()
        }

        // ContentLayout ---------------------------

        // チェックボックスの初期設定
        binding.checkBox.apply {
            // Starts unchecked and disabled; showFacilityTypes enables it once categories have
            // loaded.
            isChecked = false
            setOnClickListener {
                // Checking location search can enable the button on its own, even with an empty
                // keyword.
                updateSearchButton()
            }
            isEnabled = false
        }

        // 検索ボタンの初期設定
        binding.gradationButton.apply {
            setButtonEnabled(false)
            setListener(this@FacilitySearchMenuActivity)
        }

        // キーワード入力フィールドの初期設定
        binding.inputField.apply {
            // Stays disabled until showFacilityTypes runs; this watcher also fires for the
            // programmatic clears in launchFacilityList, so the button state follows them.
            isEnabled = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSearchButton()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // キーワードクリアボタンの初期設定
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A second watcher on the same field shows the clear button only while there is text:
            // typing "a" shows it, and deleting back to "" hides it.
            override fun afterTextChanged(s: Editable?) {
                binding.keywordSearchClearButton.apply {
                    visibility = when {
                        getKeyword().isNotEmpty() -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        })
        binding.keywordSearchClearButton.apply {
            visibility = View.GONE
            setOnClickListener {
                // Clearing the text fires both watchers, so the search button is re-evaluated as
                // well.
                setKeyword(null)
                visibility = View.GONE
            }
        }

        
        // The result arrives later in showFacilityTypes, which dismisses the progress dialog shown
        // next.
        facilityPresenter.loadFacilityTypes()

        showProgressDialog()
    }

    override fun finish() {
        super.finish()
        // The transition is applied after super.finish(), so every path that closes this screen
        // uses the right-push animation.
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onGradationButtonClicked(view: View) {
        ReproEventTracker.trackFacilityKeywordLocationSearch()
        // 「現在地から探す」場合は位置情報の設定と権限を確認してから検索する
        if (isCheckboxChecked()) {
            // This path is asynchronous: search() runs later only from
            // onLocationPermissionGranted, and a denial or unavailable settings end here without a
            // search.
            checkLocationSettings()
        } else {
            search()
        }
    }

    private fun search() {
        // The category fields stay null, so the list is filtered only by keyword and/or location.
        launchFacilityList(
            facilityClassificationCode = null,
            facilityClassificationName = null,
            isCheckboxChecked = isCheckboxChecked(),
            keyword = getKeyword(),
        )
    }

    private fun getKeyword(): String {
        return binding.inputField.text.toString()
    }

    private fun isCheckboxChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    private fun launchFacilityList(facilityClassificationCode: String?,
                                   facilityClassificationName: String?,
                                   isCheckboxChecked: Boolean,
                                   keyword: String?) {
        // The caller has already evaluated the arguments, so resetting the form does not change
        // what is passed, and the form is empty when the user returns to this screen.
        setKeyword(null)
        setCheckboxChecked(false)
        updateSearchButton()
        startActivity(FacilityListActivity.createIntent(
            context = this,
            facilityTypeId = facilityClassificationCode,
            facilityTypeName = facilityClassificationName,
            useLocation = isCheckboxChecked,
            freeWords = keyword,
        ))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun updateSearchButton() {
        // Example: keyword "" and unchecked gives a disabled button; keyword "" but checked gives
        // an enabled one.
        val isEnabled = getKeyword().isNotEmpty() || isCheckboxChecked()
        binding.gradationButton.setButtonEnabled(isEnabled)
    }

    private fun setKeyword(keyword: String?) {
        binding.inputField.setText(keyword)
    }

    private fun setCheckboxChecked(value: Boolean) {
        binding.checkBox.isChecked = value
    }

    override fun onLocationPermissionGranted() {
        search()
    }

    /**
     * Both failure callbacks leave the form as it is, so the user can try again.
     */
    override fun onLocationPermissionDenied() {}

    override fun onLocationUnavailable() {}

    override fun showFacilityTypes(facilityTypeList: List<FacilityMenuInfoModel>) {
        dismissProgressDialog()

        binding.inputField.isEnabled = true
        binding.checkBox.isEnabled = true

        // Views are cleared first, so a repeated call rebuilds the menu instead of appending
        // duplicates.
        binding.contentLayout.removeAllViews()

        facilityTypeList.forEach { item ->
            val menu = FacilityMenuView(this, null)
            menu.setFacilityMenuInfoModel(item)
            menu.setListener(this)
            binding.contentLayout.addView(menu)
            // The menu view serves as the image request's tag, and onImageLoaded casts it back to
            // attach the bitmap.
            facilityPresenter.loadImage(menu, item.facilityTypeImageName)
        }
    }

    override fun onSearchSubmitted(facilityClassificationCode: String?, facilityClassificationName: String?) {
        ReproEventTracker.trackFacilityCategorySearch(facilityClassificationCode)
        // A category tap ignores the typed keyword and the checkbox, and sends only the category
        // code and name.
        launchFacilityList(
            facilityClassificationCode = facilityClassificationCode,
            facilityClassificationName = facilityClassificationName,
            isCheckboxChecked = false,
            keyword = null
        )
    }

    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        // Tags that are not a FacilityMenuView are ignored; a null bitmap is passed on unchanged.
        val view = tag as? FacilityMenuView ?: return
        view.setCategoryImage(bitmap)
    }

    override fun onImageLoadFailed(tag: Any?) {}

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FacilitySearchMenuActivity::class.java)
        }
    }
}
