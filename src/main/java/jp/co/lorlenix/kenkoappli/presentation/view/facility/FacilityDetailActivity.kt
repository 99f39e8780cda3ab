/*
 * Shows one facility's details, looked up by id, and starts a check-in route request from the
 * device's current location. onCreate reads the id, wires the close and gradation buttons, asks
 * FacilityPresenter for the details and shows a progress dialog. The presenter then calls back
 * either onFacilityDetailLoaded, which fills the views and stores the name and coordinates, or
 * onLoadingFinished, which offers a retry. Tapping the gradation button starts the location flow,
 * and onLocationReceived packs the stored fields and the received position into a CheckInInfoModel
 * for the presenter, so those fields hold their defaults ("" and 0.0) if the details have not
 * loaded yet.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.facility

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.GradationScrollBinding
import app.dialogs.MessageDialogFragment
import app.facility.presenter.FacilityPresenter
import app.health.TransitionAnimation
import app.model2.CheckInInfoModel
import app.model2.DialogModel
import app.model2.FacilityDetailInfoModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import java.text.SimpleDateFormat
import java.util.Locale

class FacilityDetailActivity : LocationPermissionActivity(),
    GradationButton.GradationClickListener {
    private lateinit var binding: GradationScrollBinding
    lateinit var facilityPresenter: FacilityPresenter
    private var location: Location? = null

    /**
     * Defaults to 0 and is overwritten in onCreate from the saved state or the launch extras.
     */
    private var facilityId: Long = 0
    private var facilityAddress: String = ""
    private var facilityName: String = ""
    private var destinationLatitude: Double = 0.0
    private var destinationLongitude: Double = 0.0

    companion object {
        fun createIntent(context: Context, facilityId: Long): Intent =
            Intent(context, FacilityDetailActivity::class.java).apply {
                putExtra("facilityId", facilityId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GradationScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A saved state bundle takes priority over the launch extras; both carry the id under the
        // same "facilityId" key, which onSaveInstanceState writes back.
        val intent = savedInstanceState ?: intent.extras
        intent?.run {
            facilityId = getLong("facilityId")
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Follow MVP pattern.
        facilityPresenter = FacilityPresenter(this, this)

        binding.rightIcon.setOnClickListener { onCloseClicked(it) }

        binding.gradationButton.setListener(this)

        // The request is sent before the progress dialog is shown; the dialog is dismissed in
        // onFacilityDetailLoaded or onLoadingFinished.
        requestFacilityDetail()

        showProgressDialog()
    }

    private fun retryRequest() {
        requestFacilityDetail()
    }

    private fun requestFacilityDetail() {
        facilityPresenter.loadFacilityDetail(facilityId)
    }

    override fun onFacilityDetailLoaded(facilityDetailInfo: FacilityDetailInfoModel) {
        dismissProgressDialog()

        // 施設案内ページ
        binding.labelText5.text = facilityDetailInfo.facilityName
        facilityPresenter.loadImage(binding.leftIcon, facilityDetailInfo.facilityImageName)

        // A grant point of 0 hides the whole point area instead of showing a zero.
        if (facilityDetailInfo.checkInGrantPoint != 0) {
            binding.checkInPointArea.visibility = View.VISIBLE
            val captionTextString = resources.getString(R.string.event_facility_detail_captionText)
            val span = SpannableString(captionTextString + facilityDetailInfo.checkInGrantPoint + resources.getString(R.string.event_facility_detail_captionText2))
            // The size and bold spans cover only the digits of the point value. For example, with
            // a 10-character caption and 150 points, both spans run from index 10 to 13.
            span.setSpan(AbsoluteSizeSpan(24, true), captionTextString.length, captionTextString.length+facilityDetailInfo.checkInGrantPoint.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), captionTextString.length, captionTextString.length+facilityDetailInfo.checkInGrantPoint.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.captionText.text = span
        } else {
            binding.checkInPointArea.visibility = View.GONE
        }

        // チェックイン回数
        if (facilityDetailInfo.lastCheckInDate != null) {
            // The date string is parsed as year-month-day before being reformatted for display.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
            val date = format.parse(facilityDetailInfo.lastCheckInDate)
            binding.valueText2.text = resources.getString(R.string.attendance_date_jp) + DateUtil.formatDateJp(date!!)
        } else {
            val isEffectiveArea = if (facilityDetailInfo.checkInEffectiveArea != 0) resources.getString(R.string.event_facility_detail_area_comment) else ""
            binding.valueText2.text = resources.getString(R.string.attendance_date_jp) + resources.getString(R.string.event_facility_detail_visit_count) + isEffectiveArea
        }

        // チェックイン範囲
        if (facilityDetailInfo.checkInEffectiveArea != 0) {
            binding.checkInRange.visibility = View.VISIBLE
            binding.checkInRange.text = resources.getString(R.string.event_facility_detail_area, facilityDetailInfo.checkInEffectiveArea)
        } else {
            binding.checkInRange.visibility = View.GONE
        }

        // チェックイン住所
        binding.labelText2.text = facilityDetailInfo.facilityAddress

        // Latitude and longitude are sent as both the "ll" and "q" parameters, with the zoom taken
        // from a string resource.
        val gmmUri = Uri.parse(resources.getString(R.string.event_facility_detail_gmm_uri)).buildUpon()
            .appendQueryParameter("ll", "${facilityDetailInfo.latitude},${facilityDetailInfo.longitude}")
            .appendQueryParameter("q", "${facilityDetailInfo.latitude},${facilityDetailInfo.longitude}")
            .appendQueryParameter("z", resources.getString(R.string.event_facility_detail_gmm_zoom))
            .build()

        // チェックイン地図アイコン
        binding.labelText3.setOnClickListener { openInBrowser(gmmUri, it) }

        // These fields are kept for sendRouteRequest. facilityAddress is filled from
        // facilityTypeId here, not from the address shown in labelText2.
        facilityAddress = facilityDetailInfo.facilityTypeId
        facilityName = facilityDetailInfo.facilityName
        destinationLatitude = facilityDetailInfo.latitude
        destinationLongitude = facilityDetailInfo.longitude
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("facilityId", facilityId)
    }

    /**
     * The slide-right transition is applied on every exit path, since the back callback and the
     * close icon both call finish().
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    override fun onImageLoaded(view: Any?, bitmap: Bitmap?) {
        if(view is ImageView) {
            view.setImageBitmap(bitmap)
        }
    }

    override fun onImageLoadFailed(url: Any?) {
        // ignore error
    }

    override fun showDialogModel(dialogModel: DialogModel) {
        // Only the message is kept from the presenter's model; the title is always replaced with
        // the default dialog title.
        val model = DialogModel(getString(R.string.general_dialog_default_title), dialogModel.message)
        showDialog(model, null)
    }

    /**
     * Records the check-in event, then checks location settings; the location callbacks further
     * down continue the check-in.
     */
    override fun onGradationButtonClicked(view: View) {
        ReproEventTracker.trackCheckInExecution()
        // Request Location for check-in.
        checkLocationSettings()
    }

    /**
     * Dismisses the progress dialog shown by resetLocation and asks the user to enable GPS.
     */
    override fun onPositioningFailed(tr: Exception?) {
        dismissProgressDialog()

        val title = getString(R.string.criteria_msg_enable_gps_settings_notification)
        val message = getString(R.string.criteria_msg_enable_gps_settings)

        val model = DialogModel(title, message)
        createDialog(model)
    }

    /**
     * The retry dialog cannot be cancelled, so its listener, which repeats the detail request, is
     * the way forward.
     */
    override fun onLoadingFinished() {
        dismissProgressDialog()
        val dialog = MessageDialogFragment.newInstance(
            this,
            R.string.facility_detail_get_failed
        )
        dialog.setListener { retryRequest() }
        dialog.isCancelable = false
        showDialogFragment(dialog)
    }

    override fun onLocationPermissionGranted() {
        // Get new location.
        resetLocation()
    }

    override fun onLocationReceived(loc: Location) {
        this.location = loc
        sendRouteRequest()
    }

    /**
     * Clearing the location first makes sure the route request uses a fresh position rather than
     * an older one.
     */
    private fun resetLocation() {
        showProgressDialog()
        location = null
        requestLocation()
    }

    private fun sendRouteRequest() {
        // A missing location falls back to 0.0 for both the origin latitude and longitude.
        val model = CheckInInfoModel(
            facilityAddress,
            facilityId,
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            facilityName,
            destinationLatitude,
            destinationLongitude
        )
        facilityPresenter.requestRoute(model)
    }

    /**
     * Tries the Chrome package first; if no activity handles that intent, the same URI is sent to
     * any app that can view it.
     */
    private fun openInBrowser(url: Uri, v: View) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url).apply {
                setPackage("com.android.chrome")
            })
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    }

    override fun onLocationPermissionDenied() {
    }

    override fun onLocationUnavailable() {
    }
}
