/*
 * Shows a preparation screen whose gradation button logs an analytics event and then opens mail
 * registration. The back key and the icon both go through closeScreen, so every exit from this
 * screen ends in finish and its PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.ReproEventTracker
import app.binding.GradationButtonBinding
import app.health.TransitionAnimation
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class InitialRequiredDocumentActivity : BaseActivity() {

    companion object

    private lateinit var binding: GradationButtonBinding

    /**
     * 利用者登録（メアド）画面を開く
     */
    private fun openMailRegister() {
        val intent = Intent(this, UserRegisterMailActivity::class.java)
        startActivity(intent)
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    /**
     * Back is routed to closeScreen instead of super, so it takes the same finish path and
     * animation; the annotation silences the lint warning about the skipped super call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GradationButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.gradationButton.visibility = View.VISIBLE
        binding.gradationButton.setListener {
            // The event is recorded before navigating, once per tap.
            ReproEventTracker.trackUserRegisterPreparationDone()
            openMailRegister()
        }
        binding.iconImage.setOnClickListener { closeScreen() }
    }

    /**
     * Shared exit point for the back key and the icon tap.
     */
    fun closeScreen() {
        finish()
    }
}
