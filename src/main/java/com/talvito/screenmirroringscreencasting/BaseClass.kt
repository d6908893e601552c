/*
 * Application entry point: it forces the light theme, starts the billing connection and the
 * injected web server, and holds process-wide static state for the ad manager and activity
 * visibility.
 */
package com.talvito.screenmirroringscreencasting

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import com.cleversolutions.ads.MediationManager
import com.talvito.screenmirroringscreencasting.InAppSub.BillingIAS
import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class BaseClass : Hilt_BaseClass(), LifecycleObserver {


    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Field injection happens inside super.onCreate, so webServerKotlin is only touched after
        // this call.
        super.onCreate()
        BillingIAS(this)

        try {
            // Any exception from start is swallowed, so app launch continues without the server.
            webServerKotlin.start()
        } catch (_: Exception) {

        }


    }

    companion object {
        lateinit var adManager: MediationManager

        /**
         * Lets callers check before reading adManager, since reading an unset lateinit throws.
         */
        fun isAdManagerInitialized(): Boolean = this::adManager.isInitialized

        @JvmName("requireAdManager")
        fun getAdManager(): MediationManager = adManager

        const val TAG = "CAS Sample"

        private var activityVisible = false
        val isActivityVisible: Boolean
            get() = activityVisible

        fun activityResumed() {
            activityVisible = true
        }

        fun activityPaused() {
            activityVisible = false
        }
    }

    @Inject
    lateinit var webServerKotlin: MyServerKotlin
}
