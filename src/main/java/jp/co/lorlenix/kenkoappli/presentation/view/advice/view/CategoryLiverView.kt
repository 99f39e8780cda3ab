package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import advice.pager.ThreeColumnAdvicePagerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.checkup.category.HealthTables
import app.binding.CategoryLiverBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceCommentModel
import app.model2.MedicalAlraRexModel

/**
 * Shows AST, ALT and gamma-GT for two consecutive checkup results in one paged row. bindItems
 * fills three parallel string lists and one advice list, with one entry per column. It passes them
 * to a ThreeColumnAdvicePagerAdapter tagged with the LIVER column. Cell taps come back to this
 * view as listener and are forwarded unchanged to callback.
 */
class CategoryLiverView(
    context: Context,
    attrs: AttributeSet?
) : AdviceCardLayout(context, attrs) {

    private var items: List<MedicalAlraRexModel>? = null

    private lateinit var binding: CategoryLiverBinding

    private var adapter: ThreeColumnAdvicePagerAdapter? = null

    /**
     * These hold AST, ALT and gamma-GT in that order, and index i in each list and in adviceList
     * belongs to the same result.
     */
    private var firstValues: ArrayList<String> = ArrayList()
    private var secondValues: ArrayList<String> = ArrayList()
    private var thirdValues: ArrayList<String> = ArrayList()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)

        val inflater = LayoutInflater.from(context)
        binding = CategoryLiverBinding.inflate(inflater, this, false)

        addView(binding.root)
    }

    override fun bindItems(items: List<MedicalAlraRexModel>?, position: Int) {

        this.items = items

        // New lists are made on every bind, so the earlier adapter keeps its own data.
        firstValues = ArrayList()
        secondValues = ArrayList()
        thirdValues = ArrayList()

        val adviceList: MutableList<List<AdviceCommentModel>?> = ArrayList()

        // Two table columns starting at the given position
        for (index in position until position + 2) {

            val currentItems = this.items
            if (currentItems != null && index < currentItems.size) {
                val item = currentItems.getOrNull(index)

                if (item != null) {
                    // Values are shown with toString as stored, without rounding.
                    firstValues.add(item.ast.toString())
                    secondValues.add(item.alt.toString())
                    thirdValues.add(item.gammaGt.toString())

                    adviceList.add(item.advices)
                }
                continue
            }
            // Past the end, all three values get the hyphen string and the advice entry is null,
            // so a result at the last index is paired with an empty column.
            firstValues.add(context.getString(R.string.advice_hyphen))
            secondValues.add(context.getString(R.string.advice_hyphen))
            thirdValues.add(context.getString(R.string.advice_hyphen))

            adviceList.add(null)
        }

        adapter = ThreeColumnAdvicePagerAdapter(
            context,
            firstValues,
            secondValues,
            thirdValues,
            adviceList,
            HealthTables.AdviceColumn.LIVER
        )

        adapter?.listener = this

        binding.pager.adapter = adapter
        // Each bind returns the pager to its first page, and setCurrentItem can move it
        // afterwards.
        binding.pager.currentItem = 0
    }

    override fun onCellSelected(cellIndex: Int, cellColumn: Int, comment: String?) {
        callback?.onSelectionChanged(cellIndex, cellColumn, comment)
    }

    fun setCurrentItem(index: Int) {
        binding.pager.setCurrentItem(index)
    }
}
