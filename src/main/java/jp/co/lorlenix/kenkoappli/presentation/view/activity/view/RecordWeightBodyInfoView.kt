/*
 * Shows four extra body-composition items for a weight record, but only when the record's weight
 * source is not one of five sources that hide it. Labels and units for two items depend on whether
 * the source is TANITA or OMRON. Each value falls back to the no-data string when it is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.WeightBodyInfoBinding
import app.health.HealthDataSource
import app.model2.HealthRecordWeightModel
import jp.co.lorlenix.kenkoappli.R

/**
 * 体重記録用のボディインフォビューです。
 */
class RecordWeightBodyInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: WeightBodyInfoBinding = WeightBodyInfoBinding
    .inflate(LayoutInflater.from(context), this, true)
    
    fun updateRecord(record: HealthRecordWeightModel) {
        // Sources are compared by reference with ===.
        if (HealthDataSource.MANUAL_INPUT === record.dataSourceWeight
            || HealthDataSource.MEDICAL_CHECKUP === record.dataSourceWeight
        ) {
            // Only the visibility changes here. Values from any earlier record stay in the items.
            visibility = GONE
            return
        }
        if (HealthDataSource.GOOGLE_FIT === record.dataSourceWeight
            || HealthDataSource.HEALTHCONNECT === record.dataSourceWeight
            || HealthDataSource.HEALTH_CARE === record.dataSourceWeight
        ) {
            visibility = GONE
            return
        }
        // Any source not listed above makes the view visible. For a source other than TANITA or
        // OMRON, the itemView2 label and the itemView4 label and unit are not set by this method.
        visibility = VISIBLE
        // These labels and units are the same for every visible source.
        binding.itemView3.itemLabel.text = resources.getString(R.string.record_weight_body_visceral)
        binding.itemView3.itemUnit.text = resources.getString(R.string.record_weight_body_level)
        binding.itemView1.itemLabel.text = resources.getString(R.string.record_weight_body_metabolism)
        binding.itemView1.itemUnit.text = resources.getString(R.string.record_weight_body_kcal)
        binding.itemView2.itemUnit.text = resources.getString(R.string.record_weight_body_years)
        if (HealthDataSource.TANITA === record.dataSourceWeight) {
            binding.itemView3.itemUnit.visibility = VISIBLE
            binding.itemView2.itemLabel.text = resources.getString(R.string.record_weight_body_body)
            binding.itemView4.itemLabel.text = resources.getString(R.string.record_weight_body_skeletal)
            binding.itemView4.itemUnit.text = resources.getString(R.string.record_weight_body_s_percent)
        } else if (HealthDataSource.OMRON === record.dataSourceWeight) {
            // OMRON hides the visceral-fat unit, which TANITA shows.
            binding.itemView3.itemUnit.visibility = GONE
            binding.itemView2.itemLabel.text = resources.getString(R.string.record_weight_body_fat)
            binding.itemView4.itemLabel.text = resources.getString(R.string.record_weight_body_bone)
            binding.itemView4.itemUnit.text = resources.getString(R.string.record_weight_body_percent)
        }

        // Each of the four values is handled on its own, so a record can mix real values with
        // no-data strings.
        if (record.organFatLevel != null) {
            binding.itemView3.itemValue.text = context.getString(R.string.record_weight_template_integer, record.organFatLevel)
        } else {
            binding.itemView3.itemValue.text =context.getString(R.string.health_no_data_available)
        }

        if (record.basalMetabolism != null) {
            // Basal metabolism uses a rounded-integer template. The other items use the integer or
            // decimal templates.
            binding.itemView1.itemValue.text = context.getString(R.string.health_record_rounded_integer_template, record.basalMetabolism)
        } else {
            binding.itemView1.itemValue.text =context.getString(R.string.health_no_data_available)
        }
        
        if (record.bodyAge != null) {
            binding.itemView2.itemValue.text = context.getString(R.string.record_weight_template_integer, record.bodyAge)
        } else {
            binding.itemView2.itemValue.text =context.getString(R.string.health_no_data_available)
        }
        
        if (record.skeletalMuscleRatio != null) {
            binding.itemView4.itemValue.text = context.getString(R.string.record_weight_template_decimal, record.skeletalMuscleRatio)
        } else {
            binding.itemView4.itemValue.text =context.getString(R.string.health_no_data_available)
        }
    }
}
