/*
 * Base for facility screens that need the device location: it checks that system location settings
 * are on, then that location permissions are held, and reports the outcome through three abstract
 * callbacks. checkLocationSettings is the entry point. On success it finds which of coarse and
 * fine location are denied; on failure it may offer the system resolution dialog. Both paths
 * converge in checkLocationAuthorized, which grants, requests permissions, shows a rationale
 * dialog or gives up, and the answers return through onRequestPermissionsResult and
 * settingsLauncher. requestLocation fetches one current fix and reports it via onLocationReceived
 * or onPositioningFailed, while the FacilityView methods get empty defaults for subclasses to
 * override.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.facility

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import app.dialogs.PermissionDialog
import java.text.ParseException
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import util.logging.EventLogger
import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import app.facility.presenter.FacilityView
import app.analytics.AppLogger

/**
 * 位置情報の設定・権限の確認と現在地の取得を行う施設画面の基底Activity。
 */
abstract class LocationPermissionActivity : BaseActivity(), FacilityView {
    /**
     * Used to post the early failure in requestLocation, so that callback runs on the main thread
     * after the caller has returned.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Both permissions are checked and requested together; checkLocationAuthorized decides what to
     * do from which of the two is missing.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Any result other than RESULT_OK, including the user
     * backing out of the system dialog, ends in onLocationUnavailable. On OK the permission check
     * is rerun with settings treated as on.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            onLocationUnavailable()
        } else {
            checkLocationAuthorized(isLocationSettingsAuthorized = true, permissionDeniedList = findDeniedPermissions(locationPermissions))
        }
    }

    /**
     * Finds denied permission strings.
     *
     * 未許可権限の文字列リストを検索します。
     */
    private fun findDeniedPermissions(permissions: List<String>): List<String> {
        // Keeps only the ungranted permissions, in input order, and logs each check both as an
        // event and verbosely; an empty result means all are granted.
        return permissions.filter { permission ->
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                EventLogger.logEvent("Permission Check: $permission DENIED", this)
                AppLogger.logVerbose(TAG, "Permission Check: $permission DENIED")
                true
            } else {
                EventLogger.logEvent("Permission Check: $permission GRANTED", this)
                AppLogger.logVerbose(TAG, "Permission Check: $permission GRANTED")
                false
            }
        }
    }

    private fun checkLocationAuthorized(isLocationSettingsAuthorized: Boolean, permissionDeniedList: List<String> = emptyList(), exception: Exception? = null) {
        // Cases are tried in order. With settings on, nothing denied means granted; only fine
        // denied requests directly; both denied shows the rationale first. With settings off, only
        // a ResolvableApiException gets the resolution dialog. Everything else, such as coarse
        // denied but fine granted or a non-resolvable settings failure, ends in
        // onLocationUnavailable.
        when {
            isLocationSettingsAuthorized && permissionDeniedList.isEmpty() -> {
                AppLogger.logVerbose(TAG, "Location permissions status: S30, S40, S50")
                onLocationPermissionGranted()
            }
            isLocationSettingsAuthorized &&
                !permissionDeniedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                permissionDeniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                AppLogger.logVerbose(TAG, "Location permissions status: S35, S45, S55")
                // Every request here uses the same request code, so onRequestPermissionsResult
                // handles them all in one branch.
                requestPermissions(locationPermissions.toTypedArray(), PERMISSION_REQUEST_CODE)
            }
            isLocationSettingsAuthorized &&
                permissionDeniedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                && permissionDeniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                AppLogger.logVerbose(TAG, "Location permissions status: S60")
                showPermissionRationale { requestPermissions(locationPermissions.toTypedArray(), PERMISSION_REQUEST_CODE) }
            }
            !isLocationSettingsAuthorized && exception is ResolvableApiException -> {
                AppLogger.logVerbose(TAG, "Location permissions status: S70, S80")
                showResolutionDialog { launchResolution(exception.resolution) }
            }
            else -> {
                // Logs the exception text, or "illegal" when there is no exception, as in the
                // settings-on fall-through.
                AppLogger.logVerbose(TAG, "Location permissions status: ${exception?.toString() ?: "illegal"}")
                onLocationUnavailable()
            }
        }
    }

    private fun createCancellationToken(): CancellationToken {
        // Returns a token that never reports cancellation; registering a listener only yields a
        // fresh, unrelated token, so the request in requestLocation runs until it completes or its
        // duration ends.
        return object : CancellationToken() {
            override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                return CancellationTokenSource().token
            }

            override fun isCancellationRequested(): Boolean = false
        }
    }

    private fun showPermissionRationale(onPositiveButtonClicked: () -> Unit) {
        PermissionDialog.newInstance(
            context = this,
            titleResId = R.string.permission_request_title,
            messageResId = R.string.permission_request_message,
            positiveResId = R.string.permission_request_OK,
            negativeResId = R.string.permission_request_cancel
        ).apply {
            setListener(object : PermissionDialog.Callback {
                override fun onNegative() {
                    // Declining the rationale is reported as a denial, not as unavailability.
                    onLocationPermissionDenied()
                }

                override fun onPositive() {
                    onPositiveButtonClicked()
                }
            })
            create()
            show(this@LocationPermissionActivity)
        }
    }

    private fun launchResolution(resolution: PendingIntent) {
        try {
            // If the resolution intent cannot be sent, the error is logged and treated as
            // unavailable, so the subclass still receives an outcome.
            settingsLauncher.launch(IntentSenderRequest.Builder(resolution).build())
        } catch (error: IntentSender.SendIntentException) {
            AppLogger.logError(TAG, "Launch Location Setting Error", error)
            onLocationUnavailable()
        }
    }

    private fun showResolutionDialog(onPositiveButtonClicked: () -> Unit) {
        PermissionDialog.newInstance(
            context = this,
            titleResId = R.string.permission_SA_request_title,
            messageResId = R.string.permission_SA_request_message,
            positiveResId = R.string.permission_SA_request_OK,
            negativeResId = R.string.permission_SA_request_cancel
        ).apply {
            setListener(object : PermissionDialog.Callback {
                override fun onNegative() {
                    // Declining to change settings is also reported through
                    // onLocationPermissionDenied, not onLocationUnavailable.
                    onLocationPermissionDenied()
                }

                override fun onPositive() {
                    onPositiveButtonClicked()
                }
            })
            create()
            show(this@LocationPermissionActivity)
        }
    }

    /**
     * Checks whether location settings are enabled.
     *
     * 端末の位置情報設定がONかどうかを確認します。
     */
    protected fun checkLocationSettings() {
        val locationRequest = LocationRequest.create()
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val client = LocationServices.getSettingsClient(this)
        client.checkLocationSettings(settingsRequest)
            .addOnSuccessListener(this) {
                EventLogger.logEvent("Permission Check: Location Setting ON", this)
                AppLogger.logVerbose(TAG, "Permission Check: Location Setting ON")

                // Permissions are read only after the settings pass, so a settings failure never
                // reaches the permission branches.
                val deniedPermissions = findDeniedPermissions(locationPermissions)

                checkLocationAuthorized(isLocationSettingsAuthorized = true, permissionDeniedList = deniedPermissions)
            }
            .addOnFailureListener { exception ->
                EventLogger.logEvent("Permission Check: Location Setting OFF", this)
                AppLogger.logVerbose(TAG, "Permission Check: Location Setting OFF")
                // No denied list is passed, so the default empty list applies and only the
                // exception's type decides the branch.
                checkLocationAuthorized(isLocationSettingsAuthorized = false, exception = exception)
            }
    }

    /**
     * No-op defaults for FacilityView; subclasses override the ones they use, as
     * FacilitySearchMenuActivity does for showFacilityTypes and the image callbacks.
     */
    override fun showFacilityTypes(facilityTypeList: List<FacilityMenuInfoModel>) {}

    override fun showLoader() {}

    override fun closeLoader() {}

    /**
     * Requests the current location.
     *
     * 現在地を取得します。
     */
    @SuppressLint("MissingPermission")
    protected fun requestLocation() {
        // Limits the single-fix request to 60,000 ms, that is, one minute.
        val locationRequest = CurrentLocationRequest.Builder().setDurationMillis(60_000L).build()
        val deniedPermissions = findDeniedPermissions(locationPermissions)
        // Only coarse is required, so positioning proceeds with fine denied but coarse granted;
        // the failure is posted instead of called inline.
        if (deniedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mainHandler.post { onPositioningFailed(null) }
            return
        }

        val client = LocationServices.getFusedLocationProviderClient(this)
        AppLogger.logVerbose(TAG, "Positioning start")

        client.getCurrentLocation(locationRequest, createCancellationToken())
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    AppLogger.logVerbose(
                        TAG,
                        "Positioning successful. Longitude:${location.longitude} Latitude:${location.latitude} Accuracy:${location.accuracy}"
                    )
                    // A null location means no fix was obtained and is reported as a failure with
                    // a null exception, the same signal used for a missing permission.
                    onLocationReceived(location)
                } else {
                    AppLogger.logVerbose(TAG, "Positioning failed. location is null")
                    onPositioningFailed(null)
                }
            }
            .addOnFailureListener { exception ->
                AppLogger.logVerbose(TAG, "Positioning failed. $exception")
                onPositioningFailed(exception)
            }
    }

    /**
     * Open no-op hooks; a subclass that calls requestLocation overrides these to receive the
     * result.
     */
    open fun onPositioningFailed(exception: Exception?) {}

    open fun onLocationReceived(loc: Location) {}

    override fun onLoadFacility(isSuccess: Boolean, facilityInfo: List<FacilityInfoModel>) {}

    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {}

    override fun onImageLoadFailed(tag: Any?) {}


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A single grant is enough, so allowing only approximate location still reaches
        // onLocationPermissionGranted; an empty result array counts as denied.
        val hasPermission = grantResults.any { it == PackageManager.PERMISSION_GRANTED }

        // Other request codes are ignored here, after the superclass has seen them.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (hasPermission) {
                    onLocationPermissionGranted()
                } else {
                    onLocationPermissionDenied()
                }
            }
        }
    }

    @Throws(ParseException::class)
    override fun onFacilityDetailLoaded(facilityDetailInfo: FacilityDetailInfoModel) {}

    /**
     * Outcome callbacks of the settings and permission flow; each subclass decides what they mean
     * for its screen.
     */
    abstract fun onLocationPermissionDenied()

    abstract fun onLocationUnavailable()

    abstract fun onLocationPermissionGranted()

    companion object {
        // Shared by every permission request in this class and matched in
        // onRequestPermissionsResult.
        private const val PERMISSION_REQUEST_CODE = 1
        private val TAG: String = LocationPermissionActivity::class.java.simpleName
    }
}
