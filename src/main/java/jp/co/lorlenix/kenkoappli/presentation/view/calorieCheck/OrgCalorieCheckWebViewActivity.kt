/*
 * Hosts a web view for calorie checking and connects the page's custom-scheme callbacks to camera,
 * gallery, share, meal-record and back actions on the device side. The URL comes from saved state
 * or intent extras and is loaded once the view is set up. Captured or picked images are decoded,
 * orientation-corrected or scaled, compressed to JPEG, Base64-encoded and passed back into the
 * page through JavaScript. Meal records and back both ask the presenter to load a date range. Its
 * result callback dismisses the progress dialog, and it also finishes the activity if back set
 * `finishWhenDone`. Permissions are checked in `onCreate`, and the flags they set gate the camera
 * path.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import app.analytics.AppLogger
import app.analytics.AppUtil
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.CalorieCheckBinding
import app.dialogs.MessageDialog
import app.health.AnalyticsEvent
import app.health.MealType
import app.health.RecordMode
import app.health.TransitionAnimation
import app.model2.DialogModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel
import app.ui.home.HomePresenter
import app.ui.home.HomeView
import ui.dialog.AlertDialogFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.CalorieCheckWebView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlin.math.roundToInt

class OrgCalorieCheckWebViewActivity : BaseActivity(), HomeView, HealthyWebView.WebViewCallback,
    CalorieCheckWebView.CustomSchemeCallback {

    private lateinit var binding: CalorieCheckBinding
    private lateinit var presenter: HomePresenter

    private var checkUrl: String? = null
    /**
     * Set only by `onBack`, so a later `onCalorieCheckResultLoaded` closes the screen rather than
     * just hiding the progress dialog.
     */
    private var finishWhenDone = false

    /**
     * String form of the MediaStore entry created for the camera to write into;
     * `extractImageBase64` falls back to it when the camera result carries no data URI.
     */
    private var cameraImageUri: String? = null

    private var cameraGranted = false
    /**
     * Starts true from Android R onward because storage is never requested there; below R it stays
     * false until the permission is found or granted.
     */
    private var storageGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Both launchers are created in property initializers so they are registered before the
     * activity starts, which the result API requires.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCameraResult(it)
    }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGalleryResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalorieCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before `setupWebView`, because that method loads `checkUrl`.
        readCheckUrl(savedInstanceState)
        presenter = HomePresenter(this, this)
        setupWebView()
        requestCameraAndStoragePermissions()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    private fun setupWebView() {
        binding.webView.setCallback(this)
        binding.webView.setCustomSchemeCallback(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        if (AppUtil.isNetworkConnected(this)) {
            binding.webView.loadUrlChecked(checkUrl)
        } else {
            showNoNetworkError()
        }
    }

    private fun readCheckUrl(savedInstanceState: Bundle?) {
        // Saved state wins over the launching intent, so a recreated activity reloads the URL it
        // stored in `onSaveInstanceState` under the same "checkUrl" key.
        val bundle = savedInstanceState ?: intent.extras
        if (bundle != null) {
            checkUrl = bundle.getString("checkUrl")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("checkUrl", checkUrl)
    }

    override fun isBackPressEnabled() = true

    fun showNoNetworkError() {
        showConnectionErrorDialog()
    }

    override fun showDialog(dialogInfo: DialogModel, confirmDialogListener: MessageDialog.ConfirmDialogListener?) {
        // Whatever listener is passed, confirming this dialog finishes the activity.
        super.showDialog(dialogInfo) { finishActivity() }
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun onTitleReceived(title: String?) {}

    /**
     * Builds the final URL from the model and the presenter's organization flag, then loads it.
     * The progress dialog is dismissed only when a network connection is present.
     */
    override fun onCalorieCheckLoaded(calorieCheckModel: OrgCalorieCheckModel) {
        if (AppUtil.isNetworkConnected(this)) {
            val organizationChecked = presenter.isOrganizationChecked
            val preparedUrl = calorieCheckModel.buildUrlWithSakeIcon(organizationChecked)
            binding.webView.loadUrl(preparedUrl)
            dismissProgressDialog()
        } else {
            showNoNetworkError()
        }
    }

    override fun onCalorieCheckResultLoaded(ca213Result: OrgCalorieCheckResultModel) {
        dismissProgressDialog()
        // Without `finishWhenDone` (meal records), only the progress dialog is closed and the page
        // stays open.
        if (finishWhenDone) finish()
    }

    override fun onLoadSkipped() {
        showNetworkErrorDialog()
    }

    override fun onCamera() {
        // Both flags must be true. Below R that means camera and write-storage grants; from R
        // onward only the camera grant counts.
        if (cameraGranted && storageGranted) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(packageManager) != null) {
                val folder = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/dummy.jpg"
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, folder)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // Pre-creates an empty image entry so the camera app writes the full-size photo
                // there via EXTRA_OUTPUT; its URI is remembered for the result handler.
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                cameraImageUri = uri.toString()
            }
            launchActivityOnce(cameraLauncher, intent)
        } else {
            showPermissionDialog()
        }
    }

    override fun onLibrary() {
        // The openable image picker is wrapped in a chooser so the user can pick which app
        // supplies the image.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        launchActivityOnce(galleryLauncher, Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent)
            putExtra(Intent.EXTRA_TITLE, "選択")
        })
    }

    override fun onShare() {
        val data = String.format("window.webViewCallback_GetSNSImg();")
        // The page function's return value arrives in this callback and is handed to
        // `shareImageFromBase64`.
        binding.webView.evaluateJavascript(data) {
            shareImageFromBase64(it)
        }
    }

    override fun onLogRecord() {
        getOperationLogPresenter().trackEvent(AnalyticsEvent.CALORIE_CHECK_WEBVIEW_LOAD)
    }

    /**
     * Each meal callback logs its meal type and then runs the same save, a one-day load for the
     * current date.
     */
    override fun onBreakfastRecord() {
        ReproEventTracker.trackFoodRecord(MealType.BREAKFAST)
        saveCalorieRecord()
    }

    override fun onLunchRecord() {
        ReproEventTracker.trackFoodRecord(MealType.LUNCH)
        saveCalorieRecord()
    }

    override fun onDinnerRecord() {
        ReproEventTracker.trackFoodRecord(MealType.DINNER)
        saveCalorieRecord()
    }

    override fun onSnackRecord() {
        ReproEventTracker.trackFoodRecord(MealType.SNACK)
        saveCalorieRecord()
    }

    /**
     * Back does not finish directly: it loads from the first day of the current month up to today,
     * and `onCalorieCheckResultLoaded` finishes once that returns. If no current date is
     * available, back does nothing.
     */
    override fun onBack() {
        val currentDate = DateUtil.currentCalendar()
        if (currentDate != null) {
            showProgressDialog()
            finishWhenDone = true
            val firstDate = DateUtil.getFirstDayOfMonth(currentDate)
            presenter.loadDateRange(firstDate, currentDate, RecordMode.RECORD.enabled)
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before `super.onDestroy()`, while the view hierarchy is still
        // attached.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the request code used in `requestCameraAndStoragePermissions`. Results are
        // matched by permission name rather than position, because the requested array holds only
        // the permissions that were missing.
        if (requestCode == 101 && grantResults.isNotEmpty()) {
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.CAMERA) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        cameraGranted = true
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        storageGranted = true
                    }
                }
            }
        }
    }

    private fun requestCameraAndStoragePermissions() {
        val toRequest = ArrayList<String>()
        // Below R the list also holds READ_EXTERNAL_STORAGE. No branch here matches it, so it is
        // neither tracked nor requested.
        for (permission in REQUIRED_PERMISSIONS) {
            val granted = ContextCompat.checkSelfPermission(
                this, permission
            ) == PackageManager.PERMISSION_GRANTED

            if (permission == Manifest.permission.CAMERA) {
                cameraGranted = granted
                if (!cameraGranted) toRequest.add(permission)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                storageGranted = granted
                if (!storageGranted) toRequest.add(permission)
            }
        }
        // The system prompt appears only when presenter.isFirstPermissionCheck() is true; otherwise the app's
        // own permission dialog is shown instead.
        if (toRequest.isNotEmpty()) {
            // The flag is cleared before the request, so the system prompt can show at most once
            // for the lifetime of that stored value. Later launches with missing permissions go
            // straight to the app dialog.
            val hasHistory = presenter.isFirstPermissionCheck()
            if (hasHistory) {
                presenter.setFirstPermissionCheck(false)
                ActivityCompat.requestPermissions(
                    this,
                    toRequest.toTypedArray(),
                    101
                )
            } else {
                showPermissionDialog()
            }
        }
    }

    /**
     * The dialog is non-cancelable, so the user cannot dismiss it with back or an outside tap.
     */
    private fun showPermissionDialog() {
        val alertDialogFragment = AlertDialogFragment()
        alertDialogFragment.isCancelable = false
        showDialogFragment(alertDialogFragment)
    }

    private fun onCameraResult(result: ActivityResult) {
        val imageBase64 = extractImageBase64(result.resultCode, result.data)
        if (imageBase64 != null) {
            // The first argument tells the page which source produced the image.
            callWebViewFunction("camera", imageBase64)
        }
    }

    private fun onGalleryResult(result: ActivityResult) {
        val imageBase64 = extractImageBase64(result.resultCode, result.data)
        if (imageBase64 != null) {
            callWebViewFunction("library", imageBase64)
        }
    }

    private fun callWebViewFunction(fromFunction: String, imageBase64: String) {
        // A call such as `window.webViewCallback('camera','/9j/...')`. NO_WRAP Base64 contains no
        // quotes or newlines, so it fits inside the single-quoted literal.
        val data = String.format("window.webViewCallback('%s','%s');", fromFunction, imageBase64)
        binding.webView.evaluateJavascript(data, null)
    }

    private fun extractImageBase64(resultCode: Int, intent: Intent?): String? {
        // A cancelled result gives null. On success, the picker's content URI is used when
        // present; otherwise the camera's pre-created URI is used.
        val imagePath =
            if (resultCode == RESULT_OK) intent?.dataString ?: cameraImageUri else null
        val imageUri = imagePath?.let { Uri.parse(it) } ?: return null
        var bitmap = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q onward the decoded bitmap is only size-limited. Below Q,
                // `correctBitmapOrientation` also reads EXIF orientation and rotates before
                // scaling.
                scaleBitmapToLimit(ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, imageUri)))
            } else {
                val bitmapNoRotation = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                correctBitmapOrientation(bitmapNoRotation, imageUri)
            }
        } catch (e: IOException) {
            AppLogger.logError(TAG, "calorieCheck", e)
            return null
        }
        val output = ByteArrayOutputStream()
        // Quality 30 keeps the Base64 payload passed through `evaluateJavascript` small. The
        // bitmap is recycled after encoding because nothing else holds it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, output)
        val base64Str = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
        bitmap.recycle()
        return base64Str
    }

    private fun correctBitmapOrientation(bitmapNoRotation: Bitmap, imageUri: Uri): Bitmap {
        val orientation = readExifOrientation(imageUri)

        // Only the three pure rotations are handled. Mirrored, normal or undefined orientations
        // keep the bitmap unrotated.
        val corrected = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmapNoRotation, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmapNoRotation, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmapNoRotation, 270)
            else -> bitmapNoRotation
        }

        return scaleBitmapToLimit(corrected)
    }

    private fun readExifOrientation(imageUri: Uri): Int {
        // Stays UNDEFINED if the stream cannot be opened or reading fails. NORMAL is returned when
        // the file simply lacks the tag. Both lead to no rotation.
        var orientation = ExifInterface.ORIENTATION_UNDEFINED

        try {
            contentResolver.openInputStream(imageUri)?.use { iStream ->
                orientation = ExifInterface(iStream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            }
        } catch (e: IOException) {
            AppLogger.logWarningWithThrowable(TAG, "Could not get the orientation.", e)
        }

        AppLogger.logVerbose(TAG, "orientation: $orientation")
        return orientation
    }

    /**
     * Caps landscape images at 1600x1200 and portrait or square ones at 1200x1600 while keeping
     * the aspect ratio. For example, 4000x3000 gives ratio 1.333, width 1600 and height 1200.
     * 4000x2000 gives 1600x800. 1300x1250 first gives 1600x1538.5; since the height is over 1200,
     * it becomes 1248x1200. 3000x4000 gives 1200x1600.
     */
    private fun scaleBitmapToLimit(bitmap: Bitmap): Bitmap {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        val ratio = width / height

        var maxWidth: Float
        var maxHeight: Float

        if (width > height && (width > 1600 || height > 1200)) {
            maxWidth = 1600f
            maxHeight = maxWidth / ratio
            if (maxHeight > 1200) {
                maxHeight = 1200f
                maxWidth = maxHeight * ratio
            }
        } else if (width <= height && (width > 1200 || height > 1600)) {
            maxHeight = 1600f
            maxWidth = maxHeight * ratio
            if (maxWidth > 1200) {
                maxWidth = 1200f
                maxHeight = maxWidth / ratio
            }
        } else {
            // Images already within the limits are returned as the same instance, not copied.
            return bitmap
        }

        return Bitmap.createScaledBitmap(bitmap, maxWidth.roundToInt(), maxHeight.roundToInt(), true)
    }

    private fun rotateBitmap(bitmapNoRotation: Bitmap, angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat()) // Rotate the bitmap
        // The rotated copy swaps width and height for 90 and 270 degrees, and the source is
        // recycled, so callers must use only the returned bitmap.
        val bitmap = Bitmap.createBitmap(
            bitmapNoRotation, 0, 0,
            bitmapNoRotation.width, bitmapNoRotation.height, matrix, true
        )
        bitmapNoRotation.recycle()
        return bitmap
    }

    private fun shareImageFromBase64(imageBase64: String) {
        AppLogger.logVerbose("Share-imgBase64DataWb", imageBase64)

        // Remove the header before extract the image
        val urlChecker = Regex("data:image/png;base64,")
        val base64Data = urlChecker.replace(imageBase64, "")
        AppLogger.logVerbose("Share-imgBase64NoHeader", base64Data)

        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
        AppLogger.logVerbose("Share-decodedStr-size", decodedBytes.size.toString())

        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

        // save bitmap to the media store to get a shareable uri
        val path = MediaStore.Images.Media.insertImage(
            contentResolver, bitmap, "<Title>QOLismから共有", null
        )
        val uri = Uri.parse(path)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooser = Intent.createChooser(intent, "Select")
        startActivity(chooser)
    }

    private fun finishActivity() {
        finish()
    }

    private fun saveCalorieRecord() {
        val currentDate = DateUtil.currentCalendar()
        if (currentDate != null) {
            showProgressDialog()
            // Start and end are the same day, so only today's data is reloaded after a meal
            // record.
            presenter.loadDateRange(currentDate, currentDate, RecordMode.RECORD.enabled)
        }
    }

    companion object {
        /**
         * Used as the log tag by the image helpers above.
         */
        private val TAG: String = CalorieCheckWebView::class.java.name

        /**
         * Computed once per process from the running SDK level, so the list always matches the
         * branches in `requestCameraAndStoragePermissions`.
         */
        private val REQUIRED_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }

        /**
         * Without a URL, `checkUrl` stays null and is passed to `loadUrlChecked` as null.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrgCalorieCheckWebViewActivity::class.java)
        }

        fun createIntent(context: Context, checkUrl: String?): Intent {
            val intent = Intent(context, OrgCalorieCheckWebViewActivity::class.java)
            // Stored under the same key that `readCheckUrl` and `onSaveInstanceState` use.
            intent.putExtra("checkUrl", checkUrl)
            return intent
        }
    }

}
