/*
 * Sets up crash reporting, Realm, AppsFlyer, Repro, keystore crypto and scheduled jobs at launch,
 * then counts started activities through its own lifecycle callbacks. When a resume brings the
 * count to exactly one, it starts DataSyncWorker and shuts down the timeout executor. When the
 * count drops to zero on stop, it starts the session timer, and when that timer expires it
 * broadcasts a timeout action. The AppsFlyer conversion callbacks only log what they receive.
 */
package jp.co.lorlenix.kenkoappli

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.KeystoreCrypto
import app.base.BaseApplication
import app.healthsync.HealthSyncManager
import app.jobs.ScheduledJobs
import app.security.ActivityAccessPolicy
import app.security.ActivityTypeRegistry
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.migration.AppRealmMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import io.repro.android.Repro
import jp.co.lorlenix.kenkoappli.domain.service.DataSyncWorker
import jp.co.lorlenix.kenkoappli.domain.service.PopupCheckWorker
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity

class ApplicationState : BaseApplication(), Application.ActivityLifecycleCallbacks, AppsFlyerConversionListener {
    /**
     * Counts activities that have started and not yet stopped, including SplashActivity.
     */
    private var activeActivityCount = 0
    private var visibleActivityCount = 0

    /**
     * A secured activity gets topOffsetEnabled true and any other gets false, so every call
     * rewrites the flag.
     */
    private fun updateSecureFlag(activity: Activity) {
        if(activity is BaseActivity) {
            val isSecured = ActivityAccessPolicy.isSecuredActivity(activity)
            activity.topOffsetEnabled = isSecured
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        //画面中かどうか判定
        if (HealthSyncManager.isSyncAllowed(activity)) {
            (activity as? BaseActivity)?.let(::updateSecureFlag)
        } else {
            // Reached only when hasActiveSync is false. An organization top screen started from a
            // zero count, with a non-null current calendar, gets deviceSyncPending set; in every
            // other case its flag is left alone.
            if (ActivityAccessPolicy.isOrganizationTopActivity(activity) && DateUtil.currentCalendar() != null) {
                if (activeActivityCount == 0) {
                    (activity as? BaseActivity)?.let { baseAct ->
                        baseAct.deviceSyncPending = true
                        updateSecureFlag(baseAct)
                    }
                }
            }
        }
        // The count goes up after the checks above, so they see the value from before this
        // activity started.
        activeActivityCount++

        (activity as? BaseActivity)
            ?.takeIf { ActivityTypeRegistry.isNewsScreen(it) &&
                    it !is OrganizationTopActivity }
            ?.run { PopupCheckWorker.start(activity) }

        if (activity !is SplashActivity) {
            ++visibleActivityCount
        }
    }

    override fun onActivityResumed(activity: Activity) {
        //画面中かどうか判定
        if (activeActivityCount == 1) {
            // Resume runs after start, so coming back from the background gives 1 and runs this.
            // Going from A to B resumes B while A is still started, so the count is 2 and nothing
            // runs.
            DataSyncWorker.start(activity)
            SessionTimeoutManager.shutdownTimerExecutor()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --activeActivityCount
        if (activity !is SplashActivity) {
            --visibleActivityCount
        }
        //タイマー設定
        if (activeActivityCount == 0) {
            // Starts when the last started activity stops, and the lambda passes this application
            // to onTimeout.
            SessionTimeoutManager.startTimer(activity, { onTimeout(this) }, false)
        }
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        for (attrName in attributionData.keys) {
            Log.d(
                "APPSFLYER",
                "attribute: " + attrName + " = " + attributionData[attrName]
            )
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("APPSFLYER", "error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {
        Log.d("APPSFLYER", "error getting conversion data: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        for (attrName in conversionData.keys) Log.d(
            "APPSFLYER",
            "attribute: " + attrName + " = " + conversionData[attrName]
        )
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        //Realmの初期化
        Realm.init(this)

        // Registers this object as the conversion listener, which is what the four AppsFlyer
        // callbacks above serve.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", this, this)
        AppsFlyerLib.getInstance().start(this)

        Repro.setup(this, "YOUR_REPRO_SDK_TOKEN")
        Repro.enablePushNotification()
        // salus_develop の場合は計測データを送信しない
        if ("".contains("salus_develop")) {
            Repro.optIn(false)
            Repro.setLogLevel(Log.DEBUG)
        }

        //migration設定
        val realmMigration = AppRealmMigration()
        // With schema version 8 and AppRealmMigration, an older stored realm is migrated when it
        // is opened. Writes on the UI thread are allowed.
        val config = RealmConfiguration.Builder()
            .schemaVersion(8).migration(realmMigration)
            .allowWritesOnUiThread(true)
            .build()
        //設定の登録
        Realm.setDefaultConfiguration(config)

        KeystoreCrypto.initialize(this)

        // The counts are reset before the callbacks are registered, so the first start sees zero.
        activeActivityCount = 0
        visibleActivityCount = 0
        registerActivityLifecycleCallbacks(this)
        ScheduledJobs.getInstance(this).schedule()
    }

    companion object {
        private val TAG: String = ApplicationState::class.java.getName()

        /**
         * Enables the timeout manager and broadcasts a fixed action; it opens no screen itself.
         */
        private fun onTimeout(applicationState: ApplicationState) {
            AppLogger.logVerbose(TAG, "onTimeout")
            SessionTimeoutManager.setEnabled(true)
            val intent = Intent()
            intent.setAction("com.qolead.kenkoappli_non_operation_timeout_action")
            applicationState.sendBroadcast(intent)
        }
    }
}
