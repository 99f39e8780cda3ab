/*
 * Blood pressure card that keeps the current and previous highest and lowest readings from the
 * model and writes them into two text pairs unless the user has masked them. The mask mode is read
 * from the hosting OrganizationTopActivity. The eye button only sends the new mode through the
 * card listener and redraws locally. The first button opens input and shows whether a current
 * reading exists; it is hidden when the activity reports manual input for blood pressure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import app.binding.HeaderBinding
import app.binding.ProfileListBinding
import app.health.MaskMode
import app.health.RecordCategory
import app.health.SyncDeviceType
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class OrgCardBloodPressureView(context: Context, attrs: AttributeSet?) :
    OrgTopCardView(context, attrs) {
    private val binding = HeaderBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Reads baseBinding, which returns binding, so binding must be declared above this line or its
     * frame would be read before it is set.
     */
    private val detailBinding = ProfileListBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)
    /**
     * setOrgTopInfo fills these four fields and the text setters read them; a pair is shown as
     * numbers only when both of its members are non-null.
     */
    private var systolicMin: Int? = null
    private var diastolicMin: Int? = null
    private var systolicMax: Int? = null
    private var diastolicMax: Int? = null

    init {
        detailBinding.firstButton.setOnClickListener { openDetail(it) }
        detailBinding.secondButton.setOnClickListener { handleEyeClick(it) }
    }

    override val baseBinding: HeaderBinding
        get() = binding

    override val topCardType: RecordCategory
        get() = RecordCategory.BLOOD_PRESSURE

    protected override val iconResId: Int
        get() = R.drawable.ic_blood_pressure_small

    protected override val title: String
        get() = context.getString(R.string.title_blood_pressure)

    override fun openDetail() {
        OrganizationTopNavigator.openBloodPressureRecord()
    }

    private fun openDetail(view: View) {
        OrganizationTopNavigator.openBloodPressureInput()
    }


    override fun setOrgTopInfo(model: OrgTopModel?) {
        // Reset first, so a missing model or card info shows no-data instead of the earlier
        // readings.
        systolicMin = null
        diastolicMin = null
        systolicMax = null
        diastolicMax = null

        var isNotZero = false
        if (model != null) {
            val cardInfoAlias = model.bloodPressureCardInfo
            if (cardInfoAlias != null) {
                systolicMin = cardInfoAlias.highestBloodPressure
                diastolicMin = cardInfoAlias.lowestBloodPressure
                systolicMax = cardInfoAlias.previousHighestBloodPressure
                diastolicMax = cardInfoAlias.previousLowestBloodPressure
            }
            // Either current reading alone marks the first button as selected, even though the
            // texts show numbers only when both exist.
            if (systolicMin != null || diastolicMin != null) {
                isNotZero = true
            }
        }
        val maskFlag = isUnmasked()
        detailBinding.secondButton.isSelected = !isUnmasked()
        // True here means unmasked, which is the value the text setters take for showing numbers.
        setSystolicText(maskFlag)
        setDiastolicText(maskFlag)
        setSelectedState(hasBloodPressure(), isNotZero)
    }

    private fun handleEyeClick(view: View) {
        val maskFlag = isUnmasked()
        // Toggles from the activity's stored mode, then redraws with the inverse; for example, an
        // unmasked card sends MASK and its texts switch to the placeholder without re-reading the
        // activity.
        if (maskFlag) {
            setEyeFlag(MaskMode.MASK)
            detailBinding.secondButton.isSelected = true
        } else {
            setEyeFlag(MaskMode.NO_MASK)
            detailBinding.secondButton.isSelected = false
        }
        setSystolicText(!maskFlag)
        setDiastolicText(!maskFlag)
    }

    private fun isUnmasked(): Boolean {
        // Throws ClassCastException unless the view's context is an OrganizationTopActivity.
        val activity = context as OrganizationTopActivity
        return activity.getBloodPressureMask() == MaskMode.NO_MASK
    }

    private fun hasBloodPressure(): Boolean {
        val activity = context as OrganizationTopActivity
        return !activity.isManualInput(SyncDeviceType.BLOOD_PRESSURE)
    }

    /**
     * INVISIBLE keeps the button's space, so the card layout stays fixed.
     */
    private fun setSelectedState(hasRecord: Boolean, isNotZero: Boolean) {
        if (hasRecord) {
            detailBinding.firstButton.visibility = VISIBLE
            detailBinding.firstButton.isSelected = isNotZero
        } else {
            detailBinding.firstButton.visibility = INVISIBLE
        }
    }

    /**
     * Fills the fourth and fifth texts with the previous highest and lowest readings; true shows
     * numbers or no-data, false shows the placeholder.
     */
    private fun setDiastolicText(isMasked: Boolean) {
        if (isMasked) {
            if (systolicMax == null || diastolicMax == null) {
                detailBinding.fourthText.setText(R.string.no_data_input)
                detailBinding.fifthText.setText(R.string.no_data_input)
            } else {
                detailBinding.fourthText.text = context.getString(R.string.decimal_int, systolicMax)
                detailBinding.fifthText.text = context.getString(R.string.decimal_int, diastolicMax)
            }
        } else {
            detailBinding.fourthText.setText(R.string.customHealthInputView_err_text)
            detailBinding.fifthText.setText(R.string.customHealthInputView_err_text)
        }
    }

    /**
     * Works like setDiastolicText, but for the current pair in titleView and firstText.
     */
    private fun setSystolicText(isMask: Boolean) {
        if (isMask) {
            if (systolicMin == null || diastolicMin == null) {
                detailBinding.titleView.setText(R.string.no_data_input)
                detailBinding.firstText.setText(R.string.no_data_input)
            } else {
                detailBinding.titleView.text = context.getString(R.string.decimal_int, systolicMin)
                detailBinding.firstText.text = context.getString(R.string.decimal_int, diastolicMin)
            }
        } else {
            detailBinding.titleView.setText(R.string.customHealthInputView_err_text)
            detailBinding.firstText.setText(R.string.customHealthInputView_err_text)
        }
    }

    private fun setEyeFlag(maskFlag: MaskMode) {
        mCardViewListener?.onCardActionRequested(topCardType, maskFlag)
    }

    companion object {
        private val TAG: String = OrgCardBloodPressureView::class.java.simpleName
    }
}
