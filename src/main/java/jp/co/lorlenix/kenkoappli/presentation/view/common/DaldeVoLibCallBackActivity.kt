/*
 * Acts as a pass-through screen for the return from the library. It gets the screen the flow
 * started from through AppUtil.createRepository, then points its own incoming intent at the
 * matching settings screen. It then finishes at once, so it never stays in the back stack. Because
 * the incoming intent is reused, whatever the library put into it travels on to the settings
 * screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppUtil
import app.health.ScreenOrigin
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBloodPressureSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity

/**
 * Multi-Wareライブラリからの戻り処理
 *  呼び出し元に応じた画面へ遷移する
 */
class DaldeVoLibCallBackActivity : AppCompatActivity() {
    /**
     * 画面生成時処理
     * @param savedInstanceState 保存データ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val origin = AppUtil.createRepository(this)
        val intent = this.intent

        when (origin) {

            // 血圧記録設定画面
            ScreenOrigin.SETTING_BLOOD_PRESSURE ->
                intent.setClass(this, RecordBloodPressureSettingActivity::class.java)

            // 体重記録設定画面
            ScreenOrigin.SETTING_WEIGHT ->
                intent.setClass(this, RecordWeightSettingActivity::class.java)

            // デフォルトは歩数設定画面
            else -> {
                // Every origin other than the two above falls back to the step count screen, which
                // also receives the origin through putCaller.
                intent.setClass(this, UserRegisterStepCountSettingActivity::class.java)
                UserRegisterStepCountSettingActivity.putCaller(origin, intent)
            }
        }

        // The settings screen that started the authorization is still open: it takes the return in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // Finishing right after startActivity removes this screen, so going back from the settings
        // screen does not land here.
        finish()
    }
}
