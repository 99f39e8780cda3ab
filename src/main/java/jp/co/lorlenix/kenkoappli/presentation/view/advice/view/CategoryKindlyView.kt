/*
 * Shows the urinary protein level for two consecutive checkup results as a single paged row.
 * bindItems turns each result into a level label from HealthTables.levelLabel and collects its
 * advice list. It then builds a TwoColumnAdvicePagerAdapter from both lists, with this view as
 * listener. Unlike the other category views, it does not override onCellSelected, so taps get
 * whatever handling AdviceCardLayout gives.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import advice.pager.TwoColumnAdvicePagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.checkup.category.HealthTables
import app.binding.AdvicePagerContainerBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceCommentModel
import app.model2.MedicalAlraRexModel

class CategoryKindlyView(
    context: Context,
    attrs: AttributeSet?
) : AdviceCardLayout(context, attrs) {

    private var items: List<MedicalAlraRexModel>? = null

    private lateinit var binding: AdvicePagerContainerBinding

    private var adapter: TwoColumnAdvicePagerAdapter? = null

    private var urinaryProteinValues: ArrayList<String> = ArrayList()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)

        val inflater = LayoutInflater.from(context)
        binding = AdvicePagerContainerBinding.inflate(inflater, this, false)

        addView(binding.root)
    }

    override fun bindItems(items: List<MedicalAlraRexModel>?, position: Int) {

        this.items = items

        // The list is rebuilt on every bind, so the previous adapter keeps its own list.
        urinaryProteinValues = ArrayList()
        val adviceList: MutableList<List<AdviceCommentModel>?> = ArrayList()

        // Two table columns starting at the given position
        for (index in position until position + 2) {
            val currentItems = this.items
            // The index must be below items.size; a null items list sends both columns to the
            // hyphen branch.
            if (currentItems != null && index < currentItems.size) {
                val item = currentItems.getOrNull(index)

                if (item != null) {
                    val urinaryProtein = item.urinaryProtein
                    // A missing reading shows the hyphen string, the same as a column past the end
                    // of items, yet its advice list is still added.
                    urinaryProteinValues.add(if (urinaryProtein != null) HealthTables.levelLabel(context, urinaryProtein) else context.getString(R.string.advice_hyphen))
                    adviceList.add(item.advices)
                }
                continue
            }
            urinaryProteinValues.add(context.getString(R.string.advice_hyphen))
            adviceList.add(null)
        }

        adapter = TwoColumnAdvicePagerAdapter(
            context,
            urinaryProteinValues,
            adviceList,
            HealthTables.AdviceColumn.URINARY_PROTEIN
        )

        adapter?.listener = this

        binding.pager.adapter = adapter
        // Each bind returns the pager to its first page.
        binding.pager.currentItem = 0
    }

    fun setCurrentItem(index: Int) {
        binding.pager.setCurrentItem(index)
    }
}
