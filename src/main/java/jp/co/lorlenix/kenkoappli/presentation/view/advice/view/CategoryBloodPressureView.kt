/*
 * Pages through two years of blood pressure, with systolic values as titles, diastolic values as
 * subtitles, and advice rows below them. The base card layout calls init, which inflates and
 * attaches the pager. setItems builds three parallel lists from two consecutive entries, inserting
 * "yet" and null advice for entries that are missing. It then creates a two-list adapter in the
 * BLOOD_PRESSURE column and registers this view as that adapter's listener, so onCellSelected can
 * forward taps to the base class's callback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import advice.pager.TwoListAdvicePagerAdapter
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceItem
import app.binding.AdvicePagerBinding
import app.checkup.category.HealthTables
import app.model2.MedicalAlraRexModel
import jp.co.lorlenix.kenkoappli.R

class CategoryBloodPressureView(context: Context, attrs: AttributeSet?) :
    AdviceCardLayout(context, attrs) {

    private lateinit var binding: AdvicePagerBinding
    private var items: List<MedicalAlraRexModel>? = null
    private var adapter: TwoListAdvicePagerAdapter? = null
    private var titles: MutableList<String> = mutableListOf()
    private var subTitles: MutableList<String> = mutableListOf()

    override fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)
        binding = AdvicePagerBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Titles and subtitles are rebuilt on every call, so values from earlier data never carry
     * over.
     */
    override fun setItems(items: List<MedicalAlraRexModel>?, startYear: Int) {
        this.items = items
        this.titles = mutableListOf()
        this.subTitles = mutableListOf()
        val advices = mutableListOf<List<AdviceItem>?>()
        // Covers indices startYear and startYear + 1; for example, with a list of one and
        // startYear 0, the first page shows real values and the second page shows "yet" for both
        // pressures with null advice.
        for (i in startYear until startYear + 2) {
            val currentItems = this.items
            if (currentItems == null || i >= currentItems.size) {
                titles.add(context.getString(R.string.yet))
                subTitles.add(context.getString(R.string.yet))
                advices.add(null)
                continue
            }
            val item = currentItems.getOrNull(i)
            // A negative index makes getOrNull return null, so nothing is appended for it.
            item?.let {
                titles.add(it.systolicBloodPressure.toString())
                subTitles.add(it.diastolicBloodPressure.toString())
                advices.add(it.advices)
            }
        }
        // Titles, subtitles and advices are aligned by position, so entry i in each list belongs
        // to the same year.
        this.adapter = TwoListAdvicePagerAdapter(
            context,
            titles,
            subTitles,
            advices,
            HealthTables.AdviceColumn.BLOOD_PRESSURE
        )
        // This registration is what routes cell taps into onCellSelected.
        this.adapter?.listener = this
        this.binding.pager.adapter = adapter
        this.binding.pager.currentItem = 0
    }

    /**
     * Passes the page index, row and text unchanged to the optional callback.
     */
    override fun onCellSelected(index: Int, row: Int, text: String?) {
        callback?.onSelectionChanged(index, row, text)
    }

    /**
     * Expects a page index within the two pages built by setItems.
     */
    fun setCurrentItem(page: Int) {
        binding.pager.currentItem = page
    }


}
