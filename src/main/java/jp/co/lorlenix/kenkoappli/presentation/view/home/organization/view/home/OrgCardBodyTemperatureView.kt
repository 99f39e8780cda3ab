/*
 * Body temperature card that shows the current and the previous reading from the model, each as a
 * formatted decimal or as no-data text, and marks the input button selected when a current reading
 * exists. Tapping the input button opens the input dialog, while the no-argument openDetail opens
 * the record screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import app.binding.HeaderBinding
import app.binding.TemperatureBinding
import app.health.RecordCategory
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class OrgCardBodyTemperatureView(context: Context, attrs: AttributeSet?) :
    OrgTopCardView(context, attrs) {
    private val binding = HeaderBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * binding must be initialized above this line, because baseBinding returns it and its frame is
     * the parent here.
     */
    private val detailBinding = TemperatureBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)

    init {
        detailBinding.inputButton.setOnClickListener { openDetail(it) }
    }

    override val baseBinding: HeaderBinding
        get() = binding

    override val topCardType: RecordCategory
        get() = RecordCategory.TEMPERATURE
    protected override val iconResId: Int
        get() = R.drawable.ic_bodytemp_small

    protected override val title: String
        get() = context.getString(R.string.custom_health_card_value_view_bt_title)

    override fun openDetail() {
        OrganizationTopNavigator.onBodyTempRecordTapped()
    }
    private fun openDetail(view: View) {
        OrganizationTopNavigator.openBodyInputDialog()
    }

    override fun setOrgTopInfo(model: OrgTopModel?) {
        // A null model or null card info leaves both readings null, so both texts fall back to
        // no-data.
        val cardInfo = model?.bodyTemperatureCardInfo
        val min = cardInfo?.bodyTemperature
        val max = cardInfo?.previousBodyTemperature

        // Only the current reading decides the selected state; a previous reading alone leaves the
        // button unselected.
        detailBinding.inputButton.isSelected = min != null
        setTemperatureText(min)
        setAltTemperatureText(max)
    }

    private fun setTemperatureText(temperatureMin: Float?) {
        if (temperatureMin == null) {
            detailBinding.temperatureText.setText(R.string.no_data_input)
        } else {
            detailBinding.temperatureText.text = context.getString(R.string.decimal_float, temperatureMin)
        }
    }

    private fun setAltTemperatureText(temperatureMax: Float?) {
        if (temperatureMax == null) {
            detailBinding.altTemperatureText.setText(R.string.no_data_input)
        } else {
            // The previous reading uses its own format resource, separate from the current one.
            detailBinding.altTemperatureText.text = context.getString(R.string.previous_decimal_float, temperatureMax)
        }
    }

    companion object {
        private val TAG: String = OrgCardBodyTemperatureView::class.java.simpleName
    }
}
