/*
 * Shows a person's advice results as a two-page pager, with a header and two footer dates that
 * follow the page on screen. The result comes from the hosting AdviceActivity or from the argument
 * bundle. The back and share buttons move between pages. Page changes, whether from a tap or a
 * swipe, go through showFirstPage or showSecondPage, which rewrite the header for that page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.binding.MedicalResultFragmentBinding
import app.compat.getSerializableCompat
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import app.model2.AdviceResultModel
import app.model2.MedicalAlraRexModel
import advice.pager.AdviceFragmentPagerAdapter
import app.analytics.DateUtil

class AdviceResultFragment : BaseAdviceFragment(), ViewPager.OnPageChangeListener {

    private lateinit var binding: MedicalResultFragmentBinding
    private var adviceResult: AdviceResultModel? = null

    /**
     * Gives the visit date in short slash form, or an empty string when DateUtil cannot parse it.
     */
    private fun formatDate(date: String): String {
        return DateUtil.parseDate(date)?.let {
            DateUtil.formatShortSlashDate(it)
        } ?: ""
    }

    private fun selectFirstTab() {
        showFirstPage()
    }

    private fun selectSecondTab() {
        showSecondPage()
    }

    private fun onFirstButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selectFirstTab()
    }

    private fun onSecondButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        selectSecondTab()
    }

    /**
     * Page 0 puts results 0 and 1 in the footers. If a result is missing, getOrNull yields null
     * and that footer is cleared. Share is the way forward here, so back is hidden.
     */
    private fun showFirstPage() {
        binding.apply {
            titleView.setText(R.string.ADVICE_CONCERNS_TITLE_RESULT)
            subtitleView.setText(R.string.ADVICE_CONCERNS_SUBTITLE_RESULT)
            footerSubtitleView.text = adviceResult?.results?.getOrNull(0)?.visitDate?.let { formatDate(it) }
            footerTitleView.text = adviceResult?.results?.getOrNull(1)?.visitDate?.let { formatDate(it) }
            shareButton.visibility = View.VISIBLE
            backButton.visibility = View.INVISIBLE
        }
        binding.viewPager.currentItem = 0
    }

    /**
     * Page 1 moves the footer window one result on, to results 1 and 2, and swaps which button is
     * visible.
     */
    private fun showSecondPage() {
        binding.apply {
            titleView.setText(R.string.ADVICE_CONCERNS_SUBTITLE_RESULT)
            subtitleView.setText(R.string.ADVICE_CONCERNS_SUBTITLE_NEXT)
            footerSubtitleView.text = adviceResult?.results?.getOrNull(1)?.visitDate?.let { formatDate(it) }
            footerTitleView.text = adviceResult?.results?.getOrNull(2)?.visitDate?.let { formatDate(it) }
            shareButton.visibility = View.INVISIBLE
            backButton.visibility = View.VISIBLE
        }
        binding.viewPager.currentItem = 1
    }

    /**
     * The pager starts on page 0. Registering this fragment as listener lets swipes update the
     * header through onPageSelected. A null list gives the adapter nothing to show.
     */
    private fun setupPager(list: ArrayList<MedicalAlraRexModel>?) {
        val fillingPagerAdapter = AdviceFragmentPagerAdapter(childFragmentManager, list)
        binding.viewPager.adapter = fillingPagerAdapter
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MedicalResultFragmentBinding.inflate(inflater, container, false)
        // The buttons are crossed by role: back returns to page 0 and share advances to page 1.
        binding.backButton.setOnClickListener { onFirstButtonClick(it) }
        binding.shareButton.setOnClickListener { onSecondButtonClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        val activity = requireActivity()
        // Inside AdviceActivity the activity's result wins, so the bundle from newInstance is read
        // only under other hosts.
        adviceResult = when {
            activity is AdviceActivity -> activity.adviceResult
            arguments != null -> arguments.getSerializableCompat("param_advice_result", AdviceResultModel::class.java)
            else -> null
        }

        // With no results, both buttons are hidden and the pager is built without a list.
        if (adviceResult == null || adviceResult?.results.isNullOrEmpty()) {
            binding.shareButton.visibility = View.INVISIBLE
            binding.backButton.visibility = View.INVISIBLE
            setupPager(null)
            return
        }

        val firstVisitDate = adviceResult?.results?.getOrNull(0)
        val firstDate = DateUtil.parseDate(firstVisitDate?.visitDate)
        binding.backButton.visibility = View.INVISIBLE
        // The second page needs a third result to compare against
        if (adviceResult?.results?.size ?: 0 <= 2) {
            binding.shareButton.visibility = View.INVISIBLE
        }

        // The trailing elvis covers the whole if. One result shows DATE_EMPTY_2; otherwise it
        // shows the second date, or "" when that date is unparsable. With two results, for
        // example, the footers show dates 0 and 1, and share stays hidden because 2 <= 2.
        val secondTitleToDate = if (adviceResult?.results?.size == 1) {
            requireContext().getString(R.string.DATE_EMPTY_2)
        } else {
            val secondVisitDate = adviceResult?.results?.getOrNull(1)
            DateUtil.parseDate(secondVisitDate?.visitDate)?.let { DateUtil.formatShortSlashDate(it) }
        } ?: ""
        binding.footerSubtitleView.text = firstDate?.let { DateUtil.formatShortSlashDate(it) } ?: ""
        binding.footerTitleView.text = secondTitleToDate

        setupPager(adviceResult?.results)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Positions other than 0 and 1 leave the header unchanged.
        when (position) {
            0 -> showFirstPage()
            1 -> showSecondPage()
        }
    }

    companion object {
        /**
         * Stores the result under the same key that onViewCreated reads. A null result leads to
         * the empty state.
         */
        fun newInstance(adviceResult: AdviceResultModel?): AdviceResultFragment {
            val fragment = AdviceResultFragment()
            val args = Bundle(1).apply {
                putSerializable("param_advice_result", adviceResult)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
