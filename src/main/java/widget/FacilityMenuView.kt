/*
 * Shows one facility type as a picture and a display name, and turns a tap anywhere on the view
 * into a search request. The model and listener are set after inflation; a tap before both are set
 * does nothing.
 */
package widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.model2.FacilityMenuInfoModel
import jp.co.lorlenix.kenkoappli.R

/**
 * One facility type of the search menu: its picture and name. Tapping it searches that type.
 */
class FacilityMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface FacilityListAdapterListener {
        fun onSearchSubmitted(facilityClassificationCode: String?, facilityClassificationName: String?)
    }

    private val imageView: ImageView
    private val nameText: TextView
    private var model: FacilityMenuInfoModel? = null
    private var listener: FacilityListAdapterListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.facility_menu_item, this, true)
        imageView = findViewById(R.id.facilityTypeImage)
        nameText = findViewById(R.id.facilityTypeNameText)
        setOnClickListener {
            // Sends the type id and the type name, not the display name shown on screen.
            model?.let { listener?.onSearchSubmitted(it.facilityTypeId, it.facilityTypeName) }
        }
    }

    fun setFacilityMenuInfoModel(model: FacilityMenuInfoModel) {
        this.model = model
        nameText.text = model.facilityTypeDisplayName
    }

    fun setListener(listener: FacilityListAdapterListener) {
        this.listener = listener
    }

    /**
     * A null bitmap clears the picture.
     */
    fun setCategoryImage(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }
}
