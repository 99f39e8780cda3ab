/*
 * A card that pages through two years of BMI values beside their advice rows, with the data
 * supplied by a base card layout. The base layout calls init, which inflates and attaches the
 * pager. setItems turns two consecutive entries into titles and advice lists, places a new adapter
 * in the FAT column, and registers this view as the adapter's listener. Cell taps then come back
 * through onCellSelected and are forwarded to the base class's callback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceItem
import app.binding.AdviceViewPagerBinding
import app.checkup.category.HealthTables
import app.model2.MedicalAlraRexModel
import advice.pager.TwoColumnAdvicePagerAdapter
import jp.co.lorlenix.kenkoappli.R

class CategoryBMIView(context: Context, attrs: AttributeSet?) :
    AdviceCardLayout(context, attrs) {

    private lateinit var binding: AdviceViewPagerBinding
    private var items: List<MedicalAlraRexModel>? = null
    private var adapter: TwoColumnAdvicePagerAdapter? = null
    private var titles: MutableList<String> = mutableListOf()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)
        binding = AdviceViewPagerBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Reads entries startYear and startYear + 1; for example, with startYear 3 and a list of four,
     * index 3 supplies its BMI and advice while index 4 gets the "yet" title and null advice.
     */
    override fun setItems(items: List<MedicalAlraRexModel>?, startYear: Int) {
        this.items = items
        this.titles = mutableListOf()
        val advices = mutableListOf<List<AdviceItem>?>()
        for (i in startYear until startYear + 2) {
            val currentItems = this.items
            if (currentItems == null || i >= currentItems.size) {
                titles.add(context.getString(R.string.yet))
                advices.add(null)
                continue
            }
            val item = currentItems.getOrNull(i)
            // A negative index makes getOrNull return null, so nothing is added for it and the
            // page lists end up shorter than two.
            item?.let {
                titles.add(it.bmi.toString())
                advices.add(it.advices)
            }
        }
        val adapter = TwoColumnAdvicePagerAdapter(
            context,
            titles,
            advices,
            HealthTables.AdviceColumn.FAT
        )
        this.adapter = adapter
        // Without this registration, cell taps would never reach onCellSelected.
        this.adapter?.listener = this
        this.binding.pager.adapter = adapter
        // Each new data set starts on the first page.
        this.binding.pager.currentItem = 0
    }

    override fun onCellSelected(index: Int, row: Int, text: String?) {
        // Passes the page index, row and text unchanged to the optional callback.
        callback?.onSelectionChanged(index, row, text)
    }

    /**
     * Expects a page index within the two pages built by setItems.
     */
    fun setCurrentItem(page: Int) {
        binding.pager.currentItem = page
    }
}
