/*
 * Hosts a full-screen zoomable viewer for one column sub-content image and closes without a
 * transition animation. onCreate reads the image name, and for a non-empty name it shows a
 * progress dialog and asks a ColumnDetailPresenter to load the image. The presenter answers
 * through the ColumnCallback methods, and showImage or cancelImage hides the dialog again. The
 * name is saved in the instance state, so a recreated activity reloads the same image.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.binding.ZoomImageBinding
import column.ColumnCallback
import column.ColumnDetailPresenter
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.model2.ColumnDetailModel
import app.health.TransitionType

/**
 * Only showImage and cancelImage react to the presenter; the other callback methods are empty, so
 * a failed load leaves the progress dialog on screen.
 */
class ImageViewerActivity : BaseActivity(), ColumnCallback {
  private lateinit var binding: ZoomImageBinding
  private var imageName: String? = null

  private val subContentName: String
    get() = "subContent_" + imageName

  /**
   * Load key: the ColumnDetailActivity simple name followed by "subContent_" and the image name,
   * for example "ColumnDetailActivitysubContent_fig1.png" for "fig1.png".
   */
  private val subContentKey: String
    get() = ColumnDetailActivity::class.java.simpleName + this.subContentName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.binding = ZoomImageBinding.inflate(this.layoutInflater)
    setContentView(this.binding.root)

    // Saved state wins over the intent, because after recreation the intent extras may be stale.
    var extras = savedInstanceState
    if (extras == null) {
      extras = this.intent.extras
    }
    if (extras != null) {
      this.imageName = extras.getString("imageName")
    }

    this.binding.zoomImage.setMaxZoom(4f)
    // A null or empty name skips both the dialog and the load, so the viewer stays blank.
    if (this.imageName != null && this.imageName!!.isNotEmpty()) {
      this.showProgressDialog()
      this.loadImage()
    }

    this.binding.closeButton.setOnClickListener { this.onCloseClicked(it) }
  }

  override fun onBackPressed() {
    closeViewer()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("imageName", this.imageName)
  }

  private fun onCloseClicked(v: View) {
    closeViewer()
  }

  /**
   * Back and the close button both end here; finish comes first and the NOTHING transition is then
   * applied to that exit.
   */
  private fun closeViewer() {
    finish()
    applyTransition(TransitionType.NOTHING)
  }

  private fun loadImage() {
    val key: String = this.subContentKey
    // The activity is passed as both constructor arguments, and a new presenter is built for each
    // load.
    val presenter = ColumnDetailPresenter(
      this,
      this
    )
    presenter.loadImage(key, this.imageName)
  }

  override fun showError() {}

  override fun showImage(tag: Any?, bitmap: Bitmap?) {
    // A null bitmap leaves the view empty, but the dialog is still dismissed.
    if (bitmap != null) {
      binding.zoomImage.setImageBitmap(bitmap)
    }

    dismissProgressDialog()
  }

  override fun cancelImage(tag: Any?) {
    dismissProgressDialog()
  }

  override fun setLoading(isLoading: Boolean) {}

  override fun showColumnDetail(columnDetailModel: ColumnDetailModel) {}

  companion object {
    /**
     * Callers must use this intent or an equivalent "imageName" extra, because onCreate reads that
     * key.
     */
    fun createIntent(context: Context?, imageName: String?): Intent {
      val i = Intent(context, ImageViewerActivity::class.java)
      i.putExtra("imageName", imageName)
      return i
    }
  }
}
