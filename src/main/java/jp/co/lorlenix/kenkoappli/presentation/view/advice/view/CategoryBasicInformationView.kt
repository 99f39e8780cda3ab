/*
 * Shows height, weight and age for two consecutive years in three separate pagers that stay on the
 * same page. The base card layout calls init, which inflates and attaches the binding. setItems
 * builds three parallel string lists from two entries, using "yet" for entries that are missing.
 * It gives each list its own NONE-column adapter, and all three adapters share one advice list
 * made entirely of nulls, so no advice rows are provided. Unlike the other category cards, no
 * adapter listener is registered here, so cell selections are not forwarded. setCurrentItem moves
 * all three pagers together to keep the year columns aligned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import advice.pager.TwoColumnAdvicePagerAdapter
import app.model2.AdviceMyMedicalResultAdviceModel as AdviceItem
import app.binding.CategoryBasicInformationBinding
import app.checkup.category.HealthTables
import app.model2.MedicalAlraRexModel
import jp.co.lorlenix.kenkoappli.R

class CategoryBasicInformationView(context: Context, attrs: AttributeSet?) :
    AdviceCardLayout(context, attrs) {

    private lateinit var binding: CategoryBasicInformationBinding
    private var items: List<MedicalAlraRexModel>? = null
    private var adapterMain: TwoColumnAdvicePagerAdapter? = null
    private var adapterSecond: TwoColumnAdvicePagerAdapter? = null
    private var adapterThird: TwoColumnAdvicePagerAdapter? = null
    private var titles: MutableList<String> = mutableListOf()
    private var subTitles: MutableList<String> = mutableListOf()
    private var notes: MutableList<String> = mutableListOf()

    override  fun init(context: Context, attrs: AttributeSet?) {
        super.init(context, attrs)
        binding = CategoryBasicInformationBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * 指定位置から2件分の身長・体重・年齢を各ページャーにセットする
     */
    override fun setItems(items: List<MedicalAlraRexModel>?, startYear: Int) {
        // The three lists are replaced rather than cleared, so each call starts with empty titles.
        this.items = items
        this.titles = mutableListOf()
        this.subTitles = mutableListOf()
        this.notes = mutableListOf()

        val advices = mutableListOf<List<AdviceItem>?>()
        // Covers indices startYear and startYear + 1; for example, with startYear 1 and a list of
        // two, index 1 is filled from data and index 2 gets "yet" in all three lists.
        for (i in startYear until startYear + 2) {
            val currentItems = this.items
            if (currentItems == null || i >= currentItems.size) {
                titles.add(context.getString(R.string.yet))
                subTitles.add(context.getString(R.string.yet))
                notes.add(context.getString(R.string.yet))
                advices.add(null)
                continue
            }
            // This reads the same reference as currentItems, which has already been checked for
            // null and for its size.
            val item = this.items?.getOrNull(i)
            // A negative index yields null and adds nothing, which leaves the lists with fewer
            // than two pages.
            item?.let {
                titles.add(it.height.toString())
                subTitles.add(it.weight.toString())
                notes.add(it.age.toString())
                // Advice is null even for real entries, because this card shows measurements only.
                advices.add(null)
            }
        }

        // Adapter set
        this.adapterMain = TwoColumnAdvicePagerAdapter(
            context,
            titles,
            advices,
            HealthTables.AdviceColumn.NONE
        )
        // Every pager is reset to the first page whenever data is replaced.
        this.binding.mainPager.adapter = adapterMain
        this.binding.mainPager.currentItem = 0

        this.adapterSecond = TwoColumnAdvicePagerAdapter(
            context,
            subTitles,
            advices,
            HealthTables.AdviceColumn.NONE
        )
        this.binding.secondPager.adapter = adapterSecond
        this.binding.secondPager.currentItem = 0

        this.adapterThird = TwoColumnAdvicePagerAdapter(
            context,
            notes,
            advices,
            HealthTables.AdviceColumn.NONE
        )
        this.binding.thirdPager.adapter = adapterThird
        this.binding.thirdPager.currentItem = 0
    }

    /**
     * Moves all three pagers so that height, weight and age always show the same year.
     */
    fun setCurrentItem(page: Int) {
        binding.mainPager.currentItem = page
        binding.secondPager.currentItem = page
        binding.thirdPager.currentItem = page
    }
}
