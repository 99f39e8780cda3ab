/*
 * Runs the medical checkup screen: a spinner of six fiscal years, three tabs that swap fragments
 * in one container, and a premium pass check, launched from onCreate, that closes the screen
 * unless it returns RESULT_OK. onCreate builds or restores the fragments, then setupYearSpinner
 * fills the years and creates the presenter. Picking a year shows a progress dialog and asks the
 * presenter for that year. The presenter answers through showYearList, which stores the model,
 * syncs the spinner and refreshes only the visible tab before dismissing the dialog. The stored
 * model is kept so that a tab opened later also receives it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.medicalcheckup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.SpinnerCardBinding
import app.alrarex.AlraRexFragment
import app.alrarex.ResultFragment
import app.alrarex.TrendFragment
import app.health.AnalyticsEvent
import app.health.TransitionAnimation
import app.model2.CheckupData
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity
import medical.checkup.MedicalCheckupPresenterOutput
import medical.checkup.MedicalCheckupYearPresenter
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own presenter output and spinner listener, so both the presenter and the spinner
 * call back into this instance.
 */
class MedicalCheckupActivity : BaseActivity(), MedicalCheckupPresenterOutput, AdapterView.OnItemSelectedListener {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MedicalCheckupActivity::class.java)
        }
    }

    private var model: CheckupData? = null
    private var alraRexFragment: AlraRexFragment? = null
    private var habitualDiseaseFragment: TrendFragment? = null
    private var peerComparisonFragment: ResultFragment? = null
    /**
     * Index of the shown tab: 0 is checkup results, 1 is peer comparison and anything else is
     * habitual disease history. selectTab reads it to switch the old icon off, and showYearList
     * reads it to refresh only that tab.
     */
    private var currentTab = 0

    private lateinit var binding: SpinnerCardBinding
    lateinit var mPresenter: MedicalCheckupYearPresenter
    /**
     * Fiscal year shown first in the spinner. Spinner position i stands for baseYear - i, and
     * showYearList relies on this to map a model year back to a position.
     */
    private var baseYear = 0
    /**
     * Position last set from a loaded model. onItemSelected skips loading when the reported
     * position equals it, so setSelection from showYearList does not start a second load. Starting
     * at -1 makes the first reported selection always load.
     */
    private var selectedYearIndex = -1
    /**
     * Position last reported by the spinner. showYearList compares against it so the spinner is
     * moved only when it does not already show the model's year.
     */
    private var spinnerPosition = -1

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Each tap handler logs its event where it has one and goes through selectTab rather than
     * showTab, so the previous tab's icon is switched off first.
     */
    private fun onPeerComparisonClicked() {
        operationLogPresenter.trackEvent(
            AnalyticsEvent.PEER_COMPARISON_TAP
        )
        selectTab(1)
    }

    private fun onHabitualDiseaseClicked() {
        operationLogPresenter.trackEvent(
            AnalyticsEvent.HABITUAL_DISEASE_HISTORY_TAP
        )
        selectTab(2)
    }

    private fun onAlraRexClicked() {
        selectTab(0)
    }

    /**
     * Use this method to perform your Fragment transaction.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace removes whatever fragment is in the container, so only one tab's fragment is
        // attached at a time.
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    private fun setupYearSpinner() {
        // 年度の基準を計算
        val date = DateUtil.currentDate()
        // Falls back to the device clock when DateUtil yields no date.
        val currentDate = date ?: Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        baseYear = calendar.get(Calendar.YEAR)

        // 4月（カレンダーの月は0始まりなので3）より前なら昨年扱い
        if (calendar.get(Calendar.MONTH) < 3) {
            baseYear--
        }

        // 年度リスト（今年度から遡って6年分）
        val years = mutableListOf<String>()
        val yearPeriod = 6  // 年度期間
        repeat(yearPeriod) {
            // it runs from 0 to 5, so with baseYear 2023 the items are 2023年度分 down to 2018年度分.
            // The four-digit prefix is what onItemSelected cuts off as the year to load.
            years.add(String.format("%04d年度分", baseYear - it))
        }

        val adapter = ArrayAdapter(this, R.layout.spinner_item, years)
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = this

        // onItemSelected calls the presenter, and this lateinit field throws if it is read before
        // it is assigned here.
        mPresenter = MedicalCheckupYearPresenter(this, this)

        // Resetting both markers to -1 makes the next selection the spinner reports trigger a
        // load.
        selectedYearIndex = -1
        spinnerPosition = -1

        // Opens the checkup results tab before any model exists; the fragment gets its data when
        // showYearList runs.
        showTab(0)
    }

    private fun selectTab(index: Int) {
        // 現在のタブの非選択状態にする
        when (currentTab) {
            0 -> binding.iconSecond.setImageResource(R.drawable.ic_medical_result_off)
            1 -> binding.imageSecond.setImageResource(R.drawable.ic_medical_comparison_off)
            else -> {
                binding.iconFirst.setImageResource(R.drawable.ic_medical_history_off)
            }
        }
        showTab(index)
    }

    fun closeScreen() {
        finish()
    }

    /**
     * Sets currentTab, swaps in the tab's fragment, passes it the last loaded model if there is
     * one, and asks it to redraw. It does not switch the previous icon off; selectTab does that.
     */
    fun showTab(tab: Int) {
        // 遷移したタブの選択状態にする
        currentTab = tab
        when (tab) {
            0 -> {
                // 健診結果
                ReproEventTracker.trackMedicalAlraRexViewing()
                binding.label.visibility = View.GONE
                binding.iconSecond.setImageResource(R.drawable.ic_medical_result_on)
                // The fragment fields are nullable, so a missing fragment is skipped. setModel is
                // skipped while no year has loaded, but refreshView still runs.
                alraRexFragment?.let { showFragment(it) }
                model?.let { alraRexFragment?.setModel(it) }
                alraRexFragment?.refreshView()
            }

            1 -> {
                //健診結果メタボ数値 同性・同世代との比較
                ReproEventTracker.trackMedicalCheckupPeerComparisonViewing()
                binding.label.visibility = View.VISIBLE
                binding.label.text = "健診結果メタボ数値 同性・同世代との比較"
                binding.imageSecond.setImageResource(R.drawable.ic_medical_comparison_on)
                peerComparisonFragment?.let { showFragment(it) }
                model?.let { peerComparisonFragment?.setModel(it) }
                peerComparisonFragment?.bindStats()
            }

            else -> {
                // 主な生活習慣病に関する受診歴の有無
                ReproEventTracker.trackMedicalCheckupHabitualDiseaseHistory()
                binding.label.visibility = View.VISIBLE
                binding.label.text = "主な生活習慣病に関する受診歴の有無"
                binding.iconFirst.setImageResource(R.drawable.ic_medical_history_on)
                habitualDiseaseFragment?.let { showFragment(it) }
                model?.let { habitualDiseaseFragment?.setModel(it) }
                habitualDiseaseFragment?.updateTrendIcons()
            }
        }
    }

    /**
     * closeScreen, the back press and a failed premium pass check all end here, so each of them
     * gets the push-right transition.
     */
    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    override fun showYearList(model: CheckupData) {
        this.model = model

        if (model != null) {
            // モデルの年度に合わせてスピナーの選択位置を求める
            val modelYear = model.checkupYear?.toInt()
            var index = -1
            if (modelYear != null) {
                for (i in 0..5) {
                    if (modelYear == (baseYear - i)) {
                        index = i
                        break
                    }
                }
            }

            // リストにない年度の場合は選択を変えない
            if (index >= 0 && spinnerPosition != index) {
                selectedYearIndex = index
                binding.spinner.setSelection(index)
            }

            // 選択中のタブのみ更新
            when (currentTab) {
                1 -> {
                    peerComparisonFragment?.setModel(model)
                    peerComparisonFragment?.bindStats()
                }

                2 -> {
                    habitualDiseaseFragment?.setModel(model)
                    habitualDiseaseFragment?.updateTrendIcons()
                }

                else -> {
                    alraRexFragment?.setModel(model)
                    alraRexFragment?.refreshView()
                }
            }
        }

        // Closes the dialog opened in onItemSelected, even when the model's year is not in the
        // list.
        dismissProgressDialog()
    }

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpinnerCardBinding.inflate(layoutInflater)
        binding.imageFirst.setOnClickListener { closeScreen() }
        binding.iconSecond.setOnClickListener { onAlraRexClicked() }
        binding.imageSecond.setOnClickListener { onPeerComparisonClicked() }
        binding.iconFirst.setOnClickListener { onHabitualDiseaseClicked() }

        setContentView(binding.root)

        // Fragmentの生成  再生成時は復元されたものを利用
        if (savedInstanceState == null) {
            alraRexFragment = AlraRexFragment()
            habitualDiseaseFragment = TrendFragment()
            peerComparisonFragment = ResultFragment()
        } else {
            val restored = supportFragmentManager.findFragmentById(R.id.fragment_container)
            alraRexFragment = restored as? AlraRexFragment ?: AlraRexFragment()
            habitualDiseaseFragment = restored as? TrendFragment ?: TrendFragment()
            peerComparisonFragment = restored as? ResultFragment ?: ResultFragment()
        }

        // Needs binding and the fragments to exist already, since it ends by showing tab 0.
        setupYearSpinner()

        // プレミアムパス認証画面を表示し、認証されなければ閉じる
        val premiumPassAuthIntent = PremiumPassAuthActivity.createIntentWithButton(
            this,
            R.string.re_auth_title_medical_checkup,
            R.string.re_auth_detail_medical_checkup
        )
        // Opens the auth screen over this one after setup; resultLauncher handles its result.
        launchActivityOnce(resultLauncher, premiumPassAuthIntent)

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinnerPosition = position
        if (selectedYearIndex != position) {
            showProgressDialog()
            // Items look like 2023年度分, so substring(0, 4) gives the four-digit year string passed
            // to the presenter.
            val selectedYear: String = binding.spinner.getItemAtPosition(position) as String
            mPresenter.loadYear(selectedYear.substring(0, 4))
        }
    }

    /**
     * No action is taken when the selection disappears; the last loaded model stays shown.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
