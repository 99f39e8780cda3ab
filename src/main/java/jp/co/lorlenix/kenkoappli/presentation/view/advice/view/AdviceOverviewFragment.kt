/*
 * Builds the advice overview screen from state already held by the hosting AdviceActivity: a
 * diagnostic header view and a list of result cards. onActivityCreated copies the activity's
 * result, selected code and model lists. It then fills the header one of two ways, depending on
 * whether any results exist, and picks adapter arguments to match. The header's left and right
 * selections are forwarded back to the activity, and the fragment registers itself as the
 * adapter's listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AdviceOverviewBinding
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.ProfileModel
import app.usecase.BaseUseCase
import app.health.UserType
import app.analytics.DateUtil

class AdviceOverviewFragment : BaseAdviceFragment(), AdviceResultAdapter.AdviceCallback {
    companion object {
        fun newInstance(result: AdviceResultModel?): Fragment {
            return AdviceOverviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param_advice_result", result)
                }
            }
        }
    }

    private lateinit var binding: AdviceOverviewBinding
    private var adapter: AdviceResultAdapter? = null
    private var healthAge: Int? = null
    private var valueItems: List<AdviceHealthTypeModel>? = null
    private var detailItems: List<AdviceHealthTypeModel>? = null
    private var userProfile: ProfileModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdviceOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws unless the fragment is hosted by AdviceActivity, so that host is a
        // precondition for this screen.
        val adviceActivity = activity as AdviceActivity
        val adviceResult = adviceActivity.adviceResult
        healthAge = adviceActivity.selectedCode
        valueItems = adviceActivity.models
        detailItems = adviceActivity.modelsAll
        userProfile = BaseUseCase.userProfile
        val age = DateUtil.getYearsSince(userProfile?.birthDate)

        binding.diagnosticView.setOnSelectCallback(object : AdviceDiagnosticView.SelectCallback {
            override fun onLeftSelected() {
                requireAdviceActivity().showAdviceListAction()
            }

            override fun onRightSelected() {
                requireAdviceActivity().showLocationPicker()
            }
        })

        val resultAdapter: AdviceResultAdapter
        val results = adviceResult?.results
        // With no result object or an empty result list, the header shows BMI as "none" plus only
        // the selected health age and any medical history. The adapter gets showHeader = false, so
        // it renders exactly one empty row.
        if (adviceResult == null || results.isNullOrEmpty()) {
            binding.diagnosticView.updateBmiVisibility(age, false)
            binding.diagnosticView.setBmiResult("none", false)
            healthAge?.let { binding.diagnosticView.setImageHealthAge(it) }
            adviceResult?.medicalHistory?.let { binding.diagnosticView.setMedicalResult(it) }
            resultAdapter = AdviceResultAdapter(null, null, false, false, false)
        } else {
            binding.diagnosticView.updateBmiVisibility(age, true)
            // Only the first result feeds the header. When there is no medical history, its
            // healthType is shown as a trend-only BMI result instead.
            results.getOrNull(0)?.let { firstResult ->
                binding.diagnosticView.setHealthAgeResult(
                    hageTxt = firstResult.healthAge,
                    hageAge = firstResult.age
                )
                adviceResult.medicalHistory?.let {
                    binding.diagnosticView.setMedicalResult(it)
                } ?: binding.diagnosticView.setBmiResult(
                    bmiResult = firstResult.healthType,
                    isTrendOnly = true
                )
            }
            // Rows come from the activity's adviceList, not from results. With header and
            // useResultList set, the adapter shows a header row plus one row per entry; three
            // entries give four rows.
            resultAdapter = AdviceResultAdapter(
                adviceActivity.adviceList, detailItems, true, true,
                BaseUseCase.userType == UserType.STANDARD
            )
        }

        resultAdapter.setListener(this)
        adapter = resultAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(adviceActivity)
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // The list starts at the header row.
        binding.recyclerView.scrollToPosition(0)
    }
}
