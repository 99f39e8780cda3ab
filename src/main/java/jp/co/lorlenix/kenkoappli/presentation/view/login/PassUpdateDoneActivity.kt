/*
 * Shows the screen that follows a password update and, when its button is pressed, submits the
 * auth token from the launching intent through LaunchHandler. The resulting step sync reports back
 * through the RegistrationActivity callbacks: success notifies the handler after the superclass
 * runs, and either failure falls back to skipRegistrationStep.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ButtonRowBinding
import app.healthsync.LaunchHandler
import app.model2.StepInfoModel
import app.security.RegistrationActivity
import jp.co.zennolor.pstc.multiwarelibrary.Result
import java.util.Date

class PassUpdateDoneActivity : RegistrationActivity() {

    /**
     * Null when the intent lacks the extra; submitToken then does nothing and shows no progress
     * dialog.
     */
    private var authToken: String? = null
    private lateinit var binding: ButtonRowBinding
    private lateinit var presenter: LaunchHandler

    companion object Intents {
        fun createIntent(context: Context, authToken: String): Intent =
            Intent(context, PassUpdateDoneActivity::class.java).putExtra("authToken", authToken)
    }

    private fun submitToken() {
        val rawToken = authToken
        if (rawToken != null) {
            showProgressDialog()
            presenter.submitAuthToken(rawToken)
        }
    }

    private fun readAuthToken() {
        val intent = this.intent ?: return

        authToken = intent.getStringExtra("authToken")
    }

    override fun onSyncError() {
        skipRegistrationStep()
    }

    override fun onStepsSynced(serverDate: Date, activities: ArrayList<StepInfoModel>) {
        super.onStepsSynced(serverDate, activities)
        presenter.onSyncFinished()
    }

    override fun onStepInfoLoadFailed(status: Result.Status?) {
        skipRegistrationStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = LaunchHandler(this, this)

        binding.actionButton.setOnClickListener {
            submitToken()
        }

        // Runs after the listener is set but still inside onCreate, before any click can be
        // handled, so submitToken sees the value from the launching intent.
        readAuthToken()
    }
}
