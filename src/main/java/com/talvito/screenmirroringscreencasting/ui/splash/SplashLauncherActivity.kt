/*
 * Runs the launch screen: it checks connectivity, then either shows a start button to premium
 * users or sets up the CAS ad manager and waits for the consent flow before moving on. For
 * non-premium users the consent dismissal calls proceedNext, which starts a resource countdown
 * and, when online, an app open ad. Several paths call startNextActivity: the countdown end, the
 * ad closing or failing, and a maximum-wait timeout. It moves on only when the countdown and the
 * ad have both finished, and isCompletedSplash makes it run at most once. Each path routes to the
 * permissions, main or subscription screen, based on media permissions and the premium flag.
 */
package com.talvito.screenmirroringscreencasting.ui.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.LoadAdCallback
import com.cleversolutions.ads.android.CAS
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.InAppSub.PrefUtil
import com.talvito.screenmirroringscreencasting.InAppSub.SubscriptionActivity
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.ActivitySplashBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.permissions.PermissionsActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.ads.AdsManagerCasAi
import com.talvito.screenmirroringscreencasting.utils.extensions.postAnalytics
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashLauncherActivity : Hilt_SplashLauncherActivity() {
    private lateinit var binding: ActivitySplashBinding
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * These three flags together gate startNextActivity. isLoadingAppResources is true while the
     * countdown runs, isVisibleAppOpenAd while the app open ad is on screen, and isCompletedSplash
     * is set once navigation has begun.
     */
    private var isLoadingAppResources = false
    private var isVisibleAppOpenAd = false
    private var isCompletedSplash = false
    internal var hasInternetConnection = false
    /**
     * Set only by the timeout runnable. After that, the consent listener, proceedNext, the
     * countdown and the ad callbacks all stop calling startNextActivity themselves.
     */
    private var maxWaitTimeReached = false
    /**
     * Set by startMaxWaitTimeout and cleared by cancelMaxWaitTimeout, so null means no timeout is
     * pending.
     */
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    private var resourcesTimer: CountDownTimer? = null
    val TAG = "SplashTAG"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate so that the activity is created in the light
        // configuration.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // setTheme runs before setContentView, so the inflated layout uses this theme.
        setTheme(R.style.MyScreenMirroringApplication)
        postAnalytics(this, "initiate_splash", firebaseAnalytics)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val skuList = ArrayList<String>()
        skuList.add("com.screenmirror.monthly")
        skuList.add("com.screenmirror.quarterly")
        skuList.add("com.screenmirror.yearly")
        
        lifecycleScope.launch {
            binding.progressBar.visible()
            hasInternetConnection = isInternetAvailable()
            Log.d(TAG, "Internet connection available: $hasInternetConnection")
            
            // Premium users skip the ad setup and timeout entirely and only leave the splash when
            // they tap the button.
            if (PrefUtil.isPremium(applicationContext)){
                AppConstant.setSubscribed(true)
                binding.layoutButton.visible()
                btnGetStartedVisibility()
            } else {
                lifecycleScope.launch {
                    if (hasInternetConnection) {
                        // The cap depends on connectivity: 10000 ms online and 3000 ms offline.
                        // The ad manager is built in both cases.
                        startMaxWaitTimeout(10000L) // 10 seconds
                        
                        initCasAi(this@SplashLauncherActivity)
                    } else {
                        Log.d(TAG, "No internet connection - starting 3 second timeout")
                        startMaxWaitTimeout(3000L) // 3 seconds without internet
                        initCasAi(this@SplashLauncherActivity)
                    }
                }
            }
        }
    }
    
     fun initCasAi(context: Context){
        CAS.settings.debugMode = false
        CAS.settings.taggedAudience = 2

        // The manager is stored globally; proceedNext later checks
        // BaseClass.isAdManagerInitialized before it requests an interstitial from it.
        BaseClass.adManager = CAS.buildManager()
            .withManagerId(packageName)
            .withTestAdMode(false)
            .withAdTypes(AdType.Banner, AdType.Interstitial, AdType.Rewarded)
            .withConsentFlow(
                ConsentFlow(true)
                    .withDismissListener {
                        Log.d(TAG, "Consent flow dismissed")
                        
                        // This listener is the only caller of proceedNext shown. If the consent
                        // flow is never dismissed, only the timeout moves the splash on.
                        if (!maxWaitTimeReached) {
                            proceedNext()
                        }
                        
                    }
            ).withCompletionListener {
                if (it.error == null) {
                    Log.d(TAG, "Ad manager initialized")
                    if (!maxWaitTimeReached) {
                    }
                } else {
                    Log.d(TAG, "Ad manager initialization failed: ${it.error}")
                }
            }.build(context)
    }

    /**
     * Each call replaces the stored handler and runnable, so only the latest one can be cancelled
     * through cancelMaxWaitTimeout.
     */
    internal fun startMaxWaitTimeout(timeoutMs: Long) {
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutRunnable = Runnable {
            Log.d(TAG, "Maximum wait timeout reached (${timeoutMs}ms) - proceeding to next screen")
            // The flag is set before anything else so that every callback checking it stops its
            // own navigation from here on.
            maxWaitTimeReached = true
            
            // After the runnable has fired it only clears the stored references; removeCallbacks
            // has nothing left to remove.
            cancelMaxWaitTimeout()
            proceedWithTimeout()
        }
        timeoutHandler?.postDelayed(timeoutRunnable!!, timeoutMs)
    }
    /**
     * Calling this twice does nothing the second time, because both references are null after the
     * first call.
     */
    private fun cancelMaxWaitTimeout() {
        timeoutRunnable?.let { runnable ->
            timeoutHandler?.removeCallbacks(runnable)
        }
        timeoutHandler = null
        timeoutRunnable = null
    }
    private fun proceedWithTimeout() {
        Log.d(TAG, "Proceeding due to timeout")
        
        // startNextActivity still applies its own checks on the countdown and ad flags, so this
        // call only navigates if neither is active.
        if (!isCompletedSplash) {
            startNextActivity()
        }
    }

    // Check internet connection availability
    private fun isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        
        // Only the transport type is checked: Wi-Fi, cellular or Ethernet counts as connected,
        // even if the network cannot actually reach the internet.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }


     private fun proceedNext() {
         Log.d(TAG, "proceedNext: ")
         
         if (maxWaitTimeReached) {
             Log.d(TAG, "Max wait time already reached, skipping normal flow")
             return
         }
         
         // Once the normal path has started, the timeout is dropped. From here, leaving the splash
         // depends on the countdown or the ad callbacks.
         cancelMaxWaitTimeout()
         
         if (BaseClass.isAdManagerInitialized()) {
                 Log.d(TAG, "proceedNext: calling loadInterstitial()")
                 AdsManagerCasAi.getInstance().loadInterstitial(BaseClass.adManager!!)
         }
         // The countdown starts before the ad request so that isLoadingAppResources is already
         // true when onAdLoaded checks it. An ad that loads after the countdown ends is not shown.
         simulationLongAppResourcesLoading()
         if (hasInternetConnection) {
                 createAppOpenAd()
         } else {
             Log.d(TAG, "Skipping app open ad creation due to no internet")
         }
    }

    /**
     * Routes the same way as startNextActivity but has no once-only flag. It is reached from the
     * premium button tap.
     */
    private fun checkPermissionsAndMoveToNextActivity() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.gone()
        }

        if (!PermissionUtils.areMediaPermissionsGranted(this)) {
            val intent = Intent(this, PermissionsActivity::class.java)
            startActivity(intent)
            finish()
            return
        }else{
            if(PrefUtil.isPremium(applicationContext)){
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                val intent = Intent(this, SubscriptionActivity::class.java)
                startActivity(intent)
                finish()
            }

        }
    }

    fun startNextActivity() {
        Log.d(TAG, "startNextActivity()")
        // Example: the countdown ends at 7 s while an app open ad is showing, so this returns.
        // When the ad closes, isVisibleAppOpenAd is false and the call goes through.
        if (!isLoadingAppResources && !isVisibleAppOpenAd && !isCompletedSplash) {
            // Set before navigating so that a second caller, such as a late ad callback, passes
            // the guard no more.
            isCompletedSplash = true
            // Cancel timeout since we're proceeding normally
            cancelMaxWaitTimeout()

            if (binding.progressBar.visibility == View.VISIBLE) {
                binding.progressBar.gone()
            }
            if (!PermissionUtils.areMediaPermissionsGranted(this)) {
                val intent = Intent(this, PermissionsActivity::class.java)
                Log.d(TAG, "startNextActivity: PermissionsActivity (permissions not granted)")
                startActivity(intent)
                finish()
                return
            }else{
                if (PrefUtil.isPremium(applicationContext)){
                    val intent = Intent(this, MainActivity::class.java)
                    Log.d(TAG, "startNextActivity: MainActivity (premium user)")
                    startActivity(intent)
                    finish()
                }else{
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    Log.d(TAG, "startNextActivity: SubscriptionActivity (non-premium user)")
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun btnGetStartedVisibility() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.gone()
        }
        // btnAllow stays disabled for 500 ms while the spinner shows, then the get-started button
        // appears and btnAllow is enabled.
        binding.progressCircular.visibility = (View.VISIBLE)
        binding.btnAllow.isEnabled = false

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.progressCircular.visibility = (View.INVISIBLE)
            binding.btnGetStarted.visibility = (View.VISIBLE)
            binding.btnAllow.isEnabled = true
        }, 500)

        binding.btnAllow.setOnClickListener {
            AppConstant.setCounter(1)
            postAnalytics(this, "splash_success_from_button", firebaseAnalytics)

            checkPermissionsAndMoveToNextActivity()
        }

        // Privacy Policy
        binding.tvPrivacyPolicy.setOnClickListener {
            lifecycleScope.launch {
                val intent = Intent(this@SplashLauncherActivity, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            }
        }

    }

    /**
     * Despite its name, this loads nothing; it holds the splash for a fixed time by keeping
     * isLoadingAppResources true until the countdown ends.
     */
    private fun simulationLongAppResourcesLoading() {
        Log.d(TAG, "simulationLongAppResourcesLoading()")
        
        if (maxWaitTimeReached) {
            Log.d(TAG, "Max wait time reached, skipping resource loading simulation")
            startNextActivity()
            return
        }
        
        isLoadingAppResources = true
        // 7 seconds with internet, 3 without
        val durationSeconds = if (hasInternetConnection) {
            7L
        } else {
            3L // 3 seconds for no internet
        }
        // Online, this is TimeUnit.SECONDS.toMillis(7) = 7000 ms with a tick every 1000 ms.
        // Offline, it is 3000 ms.
        val durationMs = TimeUnit.SECONDS.toMillis(durationSeconds)
        resourcesTimer = object : CountDownTimer(durationMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick checks the timeout flag and cancels the countdown once it is set.
                if (maxWaitTimeReached) {
                    cancel()
                }
            }

            override fun onFinish() {
                // The flag is cleared before startNextActivity so that its guard can pass if no ad
                // is visible.
                isLoadingAppResources = false
                if (!maxWaitTimeReached) {
                    startNextActivity()
                }
            }
        }.start()
    }


    /**
     * A new CASAppOpen instance is created on each call. The content callback is attached before
     * loading so that show results reach it.
     */
    private fun createAppOpenAd() {
        if (!hasInternetConnection || maxWaitTimeReached) {
            Log.d(TAG, "Skipping app open ad creation - no internet connection or timeout reached")
            return
        }
        
        val casAppOpen = CASAppOpen.create(packageName)
        casAppOpen.setContentCallback(object : AdCallback {
            override fun onShown(adStatus: AdStatusHandler) {
                Log.d(TAG, "App Open Ad shown")
            }

            override fun onShowFailed(error: String) {
                Log.e(TAG, "App Open Ad show failed: $error")
                // The flag is cleared on failure as well as on close, otherwise startNextActivity
                // would keep refusing to navigate.
                isVisibleAppOpenAd=false
                if (!maxWaitTimeReached) {
                    startNextActivity()
                }
            }

            override fun onClicked() {
                Log.d(TAG, "App Open Ad clicked")
            }

            override fun onClosed() {
                Log.d(TAG, "App Open Ad closed")
                isVisibleAppOpenAd=false
                if (!maxWaitTimeReached) {
                    startNextActivity()
                }
            }

        })
        casAppOpen.loadAd(this, object : LoadAdCallback {
            override fun onAdLoaded() {
                Log.d(TAG, "App Open Ad loaded")
                // The ad is shown only while the countdown is still running, and
                // isVisibleAppOpenAd is set first. If the countdown ends while the ad is shown,
                // navigation then waits for onClosed.
                if (isLoadingAppResources && !maxWaitTimeReached) {
                    isVisibleAppOpenAd=true
                    casAppOpen.show(this@SplashLauncherActivity)
                } else if (maxWaitTimeReached) {
                    Log.d(TAG, "Max wait time reached, not showing app open ad")
                }
            }

            override fun onAdFailedToLoad(error: AdError) {
                Log.e(TAG, "App Open Ad failed to load: ${error.message}")
                // A load failure does not wait for the ad. If the countdown is still running, the
                // guard in startNextActivity returns, and onFinish navigates later.
                if (!maxWaitTimeReached) {
                    startNextActivity()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending timeout and stops the countdown, so neither can fire after the
        // activity is gone.
        cancelMaxWaitTimeout()
        resourcesTimer?.cancel()
    }
    

}
