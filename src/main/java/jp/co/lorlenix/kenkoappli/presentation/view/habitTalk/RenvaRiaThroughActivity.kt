/*
 * Runs a walkthrough of pages in a ViewPager2, with a page indicator, a next button and a close
 * button. The page list is read under the key "RenvaRiaThroughList", from saved state when there
 * is any and otherwise from the intent extras. onSaveInstanceState writes it back, so a recreated
 * screen rebuilds the same pages. Next on the last page finishes with RESULT_OK; the close button
 * and back finish with RESULT_CANCELED. Both exits use the MODAL_DOWN transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habitTalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.binding.WalkThroughBinding
import app.compat.getSerializableCompat
import app.renvaria.WalkThroughPagerAdapter
import app.health.TransitionType
import app.model2.WalkThroughPage
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.view.RenvaRiaThroughViewPagerIndicator

class RenvaRiaThroughActivity : BaseActivity() {
    /**
     * Empty rather than missing when the bundle or key is absent.
     */
    private lateinit var walkThroughModelList: List<WalkThroughPage>
    private lateinit var adapter: WalkThroughPagerAdapter
    private lateinit var binding: WalkThroughBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalkThroughBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Saved state wins over the intent, so a restored screen uses the list saved in
        // onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        val list = bundle?.getSerializableCompat(
            "RenvaRiaThroughList",
            ArrayList::class.java
        )

        // The unchecked ArrayList is filtered so only WalkThroughPage elements remain; a null
        // result gives an empty list.
        walkThroughModelList = list?.filterIsInstance<WalkThroughPage>() ?: arrayListOf()

        setupViews()
    }

    private fun setupViews() {
        binding.closeButton.setOnClickListener { finishWithCancel() }

        // インジケーターの設定
        val indicator: RenvaRiaThroughViewPagerIndicator = binding.indicator
        // The indicator gets one position per page, matching the adapter's item count set just
        // below.
        indicator.populate(this, walkThroughModelList.size)

        adapter = WalkThroughPagerAdapter(this)
        adapter.setItems(walkThroughModelList)
        binding.viewPager.adapter = adapter

        binding.nextButton.setListener{
            // On the last page this ends the walkthrough with RESULT_OK; otherwise it scrolls one
            // page forward with animation.
            if (binding.viewPager.currentItem == walkThroughModelList.size - 1) {
                setResult(RESULT_OK)
                finish()
                // Called after finish so the closing animation applies to this exit.
                applyTransition(TransitionType.MODAL_DOWN)
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }

        // ViewPagerのページ変更リスナーを設定
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last page labels the button with btn_log_in and every other page with next,
                // matching the button's behaviour above.
                if (binding.viewPager.currentItem == walkThroughModelList.size - 1) {
                    binding.nextButton.setButtonText(R.string.btn_log_in)
                } else {
                    binding.nextButton.setButtonText(R.string.next)
                }
                binding.indicator.setCurrentPosition(position)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putSerializable needs a Serializable value; the key
        // must match the one read in onCreate.
        outState.putSerializable("RenvaRiaThroughList", ArrayList(walkThroughModelList))
    }

    override fun onBackPressed() {
        finishWithCancel()
    }

    fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
        applyTransition(TransitionType.MODAL_DOWN)
    }

    companion object {
        /**
         * The list is stored under the same key that onCreate and onSaveInstanceState use.
         */
        fun createIntent(context: Context, list: ArrayList<WalkThroughPage>): Intent {
            val intent = Intent(context, RenvaRiaThroughActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("RenvaRiaThroughList", list)
            intent.putExtras(bundle)
            return intent
        }
    }
}
