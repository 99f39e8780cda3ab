/*
 * Shows HbA1c and fasting blood sugar for two consecutive checkup results as a paged card.
 * bindItems walks two indexes from position and turns each result into strings plus its advice
 * list. It hands these parallel lists to a TwoListAdvicePagerAdapter, and the adapter reports cell
 * taps back through onCellSelected, which forwards them to callback. binding is set only in init,
 * so bindItems and setCurrentItem need init to have run first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import advice.pager.TwoListAdvicePagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.checkup.category.HealthTables
import app.binding.SecondaryAdvicePagerBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceCommentModel
import app.model2.MedicalAlraRexModel

class CategoryBloodSugarView(
    context: Context,
    attrs: AttributeSet?
) : AdviceCardLayout(context, attrs) {

    private var items: List<MedicalAlraRexModel>? = null

    private lateinit var binding: SecondaryAdvicePagerBinding

    private var adapter: TwoListAdvicePagerAdapter? = null

    private var primaryValues: ArrayList<String> = ArrayList()
    private var secondaryValues: ArrayList<String> = ArrayList()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the addView below adds the root exactly once.
        binding = SecondaryAdvicePagerBinding.inflate(inflater, this, false)

        addView(binding.root)
    }

    override fun bindItems(items: List<MedicalAlraRexModel>?, position: Int) {

        this.items = items

        // Fresh lists are made on every bind, so the adapter from an earlier bind keeps the lists
        // it was given.
        primaryValues = ArrayList()
        secondaryValues = ArrayList()
        val adviceList: MutableList<List<AdviceCommentModel>?> = ArrayList()

        // Two table columns starting at the given position
        for (index in position until position + 2) {
            val currentItems = this.items
            if (currentItems != null && index < currentItems.size) {
                val item = currentItems.getOrNull(index)

                // A null element inside the range adds nothing, so the lists can end up with fewer
                // than two entries.
                if (item != null) {
                    val hba1c: Float? = item.hba1c
                    // A missing value shows as an empty string, not the hyphen used for columns
                    // past the end.
                    primaryValues.add(hba1c?.toString() ?: "")
                    secondaryValues.add(item.fastingBloodSugar?.toString() ?: "")
                    adviceList.add(item.advices)
                }
                continue
            }
            // Example: with three results and position 2, index 2 is filled from data, and index 3
            // gets the hyphen string and a null advice list.
            primaryValues.add(context.getString(R.string.advice_hyphen))
            secondaryValues.add(context.getString(R.string.advice_hyphen))
            adviceList.add(null)
        }

        adapter = TwoListAdvicePagerAdapter(
            context,
            primaryValues,
            secondaryValues,
            adviceList,
            HealthTables.AdviceColumn.BLOOD_SUGAR
        )

        adapter?.listener = this

        binding.pager.adapter = adapter
        binding.pager.currentItem = 0
    }

    override fun onCellSelected(cellIndex: Int, cellColumn: Int, comment: String?) {
        callback?.onSelectionChanged(cellIndex, cellColumn, comment)
    }

    fun setCurrentItem(index: Int) {
        binding.pager.setCurrentItem(index)
    }
}
