/*
 * Shows the organization's point report for the current date. The screen requests the report from
 * PointBridge and shows a progress dialog. When onPointReports delivers the model, it dismisses
 * the dialog and binds the model to the report view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.DateUtil
import app.binding.PointReportBinding
import app.health.TransitionAnimation
import app.model2.OrgPointReportListViewModel
import app.news.PointBridge
import app.news.PointCallback
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class OrgPointReportListActivity : BaseActivity(), PointCallback {

    private lateinit var binding: PointReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PointReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the left label text but keeps its click listener, which closes the screen.
        binding.navBar.setLeftLabel(null)

        val presenter = PointBridge(this, this)
        // If no current date is available, no request is made and no progress dialog is shown.
        DateUtil.currentDate()?.let { date ->
            presenter.requestPointReport(date)
            showProgressDialog()
        }

        // Sets the report view's duration independently of the request. It is skipped if no
        // calendar is available.
        DateUtil.currentCalendar()?.let { calendar ->
            binding.reportView.setDuration(calendar)
        }

        binding.navBar.setOnLeftLabelClickListener { finish() }
    }

    /**
     * Dismisses the progress dialog shown in onCreate before binding the received model.
     */
    override fun onPointReports(model: OrgPointReportListViewModel) {
        dismissProgressDialog()

        binding.reportView.bindModel(this, model)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    companion object OrgPointReportListLauncher {

        fun createIntent(context: Context?): Intent {
            return Intent(context, OrgPointReportListActivity::class.java)
        }
    }
}
