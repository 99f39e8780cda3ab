/*
 * Shows neutral fat, HDL and LDL for two consecutive checkup results as three paged rows.
 * bindItems builds one string list per measure and a single advice list. That advice list is
 * shared by all three TwoColumnAdvicePagerAdapter instances, so column i in every row refers to
 * the same result's advice. Each adapter reports taps to this view, which passes them to callback.
 * setCurrentItem pages all three pagers together so their columns stay lined up.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import advice.pager.TwoColumnAdvicePagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.checkup.category.HealthTables
import app.binding.CategoryFatBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceCommentModel
import app.model2.MedicalAlraRexModel

class CategoryFatView(
    context: Context,
    attrs: AttributeSet?
) : AdviceCardLayout(context, attrs) {

    private lateinit var binding: CategoryFatBinding

    private var items: List<MedicalAlraRexModel>? = null

    /**
     * There is one adapter per measure, and each is replaced on every bind.
     */
    private var neutralFatAdapter: TwoColumnAdvicePagerAdapter? = null
    private var hdlAdapter: TwoColumnAdvicePagerAdapter? = null
    private var ldlAdapter: TwoColumnAdvicePagerAdapter? = null

    private var neutralFatValues: ArrayList<String> = ArrayList()
    private var hdlValues: ArrayList<String> = ArrayList()
    private var ldlValues: ArrayList<String> = ArrayList()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)

        val inflater = LayoutInflater.from(context)
        binding = CategoryFatBinding.inflate(inflater, this, false)

        addView(binding.root)
    }

    override fun bindItems(items: List<MedicalAlraRexModel>?, position: Int) {

        this.items = items

        // Fresh lists are made on every bind, so adapters from an earlier bind keep the lists they
        // were given.
        neutralFatValues = ArrayList()
        hdlValues = ArrayList()
        ldlValues = ArrayList()

        val adviceList: MutableList<List<AdviceCommentModel>?> = ArrayList()

        // Two table columns starting at the given position
        for (i in position until position + 2) {

            val currentItems = this.items
            if (currentItems != null && i < currentItems.size) {
                // Inside the range, getOrNull returns null only for a null element, and that
                // element adds nothing to any list.
                val item = currentItems.getOrNull(i)

                if (item != null) {
                    neutralFatValues.add(item.neutralFat.toString())
                    // HDL and LDL go through toInt before display, while neutral fat is shown with
                    // toString as it is.
                    hdlValues.add(item.hdlCholesterol.toInt().toString())
                    ldlValues.add(item.ldlCholesterol.toInt().toString())
                    adviceList.add(item.advices)
                }
                continue
            }
            // Columns past the end of items, or every column when items is null, show the hyphen
            // string and get no advice.
            neutralFatValues.add(context.getString(R.string.advice_hyphen))
            hdlValues.add(context.getString(R.string.advice_hyphen))
            ldlValues.add(context.getString(R.string.advice_hyphen))
            adviceList.add(null)
        }

        // Neutral fat drives pagerThird, HDL drives pagerFirst and LDL drives pagerSecond, so the
        // binding names do not follow the order of the values.
        neutralFatAdapter = TwoColumnAdvicePagerAdapter(
            context,
            neutralFatValues,
            adviceList,
            HealthTables.AdviceColumn.NEUTRAL_FAT
        )

        neutralFatAdapter?.listener = this

        binding.pagerThird.adapter = neutralFatAdapter
        binding.pagerThird.currentItem = 0

        hdlAdapter = TwoColumnAdvicePagerAdapter(
            context,
            hdlValues,
            adviceList,
            HealthTables.AdviceColumn.HDL
        )

        hdlAdapter?.listener = this

        binding.pagerFirst.adapter = hdlAdapter
        binding.pagerFirst.currentItem = 0

        ldlAdapter = TwoColumnAdvicePagerAdapter(
            context,
            ldlValues,
            adviceList,
            HealthTables.AdviceColumn.LDL
        )

        ldlAdapter?.listener = this

        binding.pagerSecond.adapter = ldlAdapter
        binding.pagerSecond.currentItem = 0
    }

    override fun onCellSelected(cellIndex: Int, cellColumn: Int, comment: String?) {
        callback?.onSelectionChanged(cellIndex, cellColumn, comment)
    }

    fun setCurrentItem(index: Int) {
        binding.pagerThird.setCurrentItem(index)
        binding.pagerFirst.setCurrentItem(index)
        binding.pagerSecond.setCurrentItem(index)
    }
}
