/*
 * Shows a splash layout and, once it has stayed in the foreground for one second, opens
 * AppTopActivity with the FORGET pass-through and closes itself. onPause removes the pending
 * runnable and onResume posts it again, so the full second starts over each time the screen comes
 * back.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class SplashActivityForPassForget : BaseActivity() {
    private val launchRunnable = Runnable {
        startActivity(AppTopActivity.createIntent(this@SplashActivityForPassForget, AppTopActivity.PassThroughScreen.FORGET))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_for_pass_forget)
    }

    override fun onResume() {
        super.onResume()

        handler.postDelayed(launchRunnable, 1000L)
    }

    override fun onPause() {
        handler.removeCallbacks(launchRunnable)
        super.onPause()
    }

    companion object {
        private val handler: Handler = Handler(Looper.getMainLooper())
    }
}
