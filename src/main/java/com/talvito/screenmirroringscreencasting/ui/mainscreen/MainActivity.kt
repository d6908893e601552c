/*
 * Hosts the main screen: a toolbar, a navigation drawer and a navigation host, plus an ad banner
 * for users without a subscription. onCreate starts the injected web server, wires the toolbar and
 * drawer to the NavController, fills the shared device list from the view model, asks for
 * notification permission on API 33 and up, and opens a store page when launched with promotion
 * extras. onBackPressed and onKeyDown share one back rule: on the home destination they show the
 * exit dialog, and elsewhere they pop the back stack. The server is stopped when the exit dialog
 * is confirmed and again in onDestroy, and isExiting keeps a second exit dialog from opening while
 * one is showing.
 */
package com.talvito.screenmirroringscreencasting.ui.mainscreen

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.InAppSub.SubscriptionActivity
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.databinding.ActivityMainBinding
import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.ads.AdsManagerCasAi
import com.talvito.screenmirroringscreencasting.utils.extensions.createSnackbar
import com.talvito.screenmirroringscreencasting.utils.extensions.postAnalytics
import com.talvito.screenmirroringscreencasting.utils.extensions.navigateSafely
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.sendKeyEventBroadcast
import com.talvito.screenmirroringscreencasting.utils.setOnSafeOnClickListener
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fourthline.cling.model.meta.Device

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * The binding stays null until onCreate inflates it. Most methods reach it through safe calls,
     * so they do nothing if it is missing, while onCreate itself uses !!.
     */
    var binding: ActivityMainBinding? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var webServerKotlin: MyServerKotlin

    @Inject
    lateinit var prefs: AppPrefs

    private val viewModel: MainActivityViewModel by viewModels()


    /**
     * This flag is set while the exit dialog is open. It is cleared by the No button, or by Yes
     * once the server stops without throwing.
     */
    private var isExiting = false

    var toggle: ActionBarDrawerToggle? = null
    private lateinit var navController: NavController
    /**
     * This tag is taken from the runtime class name and is used only by the log in setAds.
     */
    private val TAG = this::class.java.simpleName
    private lateinit var locationManager: LocationManager


    companion object {
        /**
         * The device list lives in the companion object, so all instances in the process share it.
         * Each onCreate replaces the whole list with the view model's result.
         */
        var devices: ArrayList<Device<*, *, *>> = arrayListOf()
    }

    /**
     * The launcher is registered when the activity is built, because the Activity Result API must
     * register before the activity starts. The result is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }




    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @SuppressLint("SuspiciousIndentation", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy and the exit dialog stop the app-wide server, so a MainActivity created again
        // in the same process starts it anew. A failed start is ignored, as in BaseClass.
        try {
            webServerKotlin.start()
        } catch (_: Exception) {

        }
        // The binding must exist before setAds, which reads the banner views from it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.appBarHome.toolbar)
        setAds()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // For users without a subscription, the connection check runs once, two seconds after
        // creation, and its result is discarded. Because it runs on lifecycleScope, it is
        // cancelled if the activity is destroyed first.
        if (!AppConstant.isSubscribed()) {
            lifecycleScope.launch {
                delay(2000)
                Utilities.isInternetConnected(this@MainActivity)
            }
        }
        // The explicit duration is 4000 milliseconds, and the Close action lets the user dismiss
        // the snackbar sooner.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.important),
            4000
        )
        snackbar.setAction(getString(R.string.close)) { snackbar.dismiss() }
        snackbar.show()

        binding?.let { binding ->
            navController = findNavController(R.id.nav_host_fragment_content_home)
            val topLevelDestinations = setOf(
                R.id.nav_home,
                R.id.nav_updateToPro,
                R.id.nav_rateUs
            )
            // On these three destinations the toolbar shows the drawer icon instead of an Up
            // arrow. The fallback returns false, so a navigateUp with nothing left to pop falls
            // through to super in onSupportNavigateUp.
            appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()

            // The drawer is locked closed, so swiping cannot open it. The drawer is opened in code
            // from the toolbar listener below.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            setupActionBarWithNavController(navController, appBarConfiguration)
            binding.navView.setupWithNavController(navController)

            // This listener is set after setSupportActionBar, so the navigation icon runs it. On
            // home the icon opens the drawer, and anywhere else it pops one back stack entry.
            binding.appBarHome.toolbar.setNavigationOnClickListener {
                if (navController.currentDestination?.id == R.id.nav_home) {
                    binding.drawerLayout.openDrawer(Gravity.START)
                } else {
                    navController.popBackStack()
                }
            }
            binding.navView.setCheckedItem(R.id.nav_home)

            // A null tint keeps each menu icon in its own colors.
            binding.navView.itemIconTintList = null
            // Handle navigation menu item clicks

            binding.navView.setNavigationItemSelectedListener(this)
            // When online, a tap logs the event, opens the subscription screen and finishes this
            // activity. When offline, it only shows a snackbar.
            binding.appBarHome.premium.setOnSafeOnClickListener {
                if (Utilities.isInternetConnected(this@MainActivity)) {
                    postAnalytics(this@MainActivity, "premium", firebaseAnalytics)
                    startActivity(Intent(this@MainActivity, SubscriptionActivity::class.java))
                    finish()
                } else {
                    binding.root.createSnackbar(getString(R.string.internet_issue))
                }
            }

            val appBarHome = binding.appBarHome
            // Set destination change listener
            navController.addOnDestinationChangedListener { _, _, _ ->
                when (navController.currentDestination?.id) {
                    R.id.nav_home -> {
                        appBarHome.premium.visible()
                    }

                    R.id.nav_screen_mirroring_fragment -> {
                        appBarHome.premium.visible()
                    }

                    R.id.nav_directories_fragment -> {
                        appBarHome.premium.visible()
                    }

                    R.id.nav_gallery -> {
                        appBarHome.premium.visible()
                    }

                    else -> {
                        appBarHome.premium.gone()
                    }
                }
            }

        }
        // The activity is passed three times to getTVDevices, and the returned list is stored in
        // the shared devices list and logged.
        devices = (viewModel.getTVDevices(
            this,
            this,
            this
        )).also { Log.d("TAG", "onCreate: device $it") }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.lifecycleScope.launch { checkNotificationPermission() }
        }

        // A launch whose extras have type "promotion" opens the web store page for the app named
        // by the "package" extra. This runs on top of the screen that was just set up.
        if (intent != null) {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                if (extras.getString("type") == "promotion") {
                    val packageName = extras.getString("package")
                    val browse = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                    startActivity(browse)
                }
            }
        }
    }

    /**
     * For home, the tap is logged and the app navigates home. "Update to Pro" and "Rate us" both
     * open this app's store listing, and only "Rate us" is logged. The drawer is closed in every
     * case, and returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                postAnalytics(this, "side_drawer_home", firebaseAnalytics)
                navController.navigateSafely(R.id.nav_home)
            }

            R.id.nav_updateToPro -> {
                goToPlayStore()
            }

            R.id.nav_rateUs -> {
                postAnalytics(this, "side_drawer_rate_us", firebaseAnalytics)
                goToPlayStore()
            }
        }
        binding?.drawerLayout?.closeDrawer(Gravity.START)
        return true
    }

    /**
     * When the current destination is top-level, navigateUp with this configuration opens the
     * drawer, since the drawer is set as the openable layout.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_home)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Back is handled here as in onKeyDown; the parent handler is not called, since it would pop
     * or finish first.
     */
    override fun onBackPressed() {
        // The home item is checked again before navigating, so the drawer does not keep showing a
        // page that has been left.
        binding?.navView?.setCheckedItem(R.id.nav_home)
        binding?.drawerLayout?.closeDrawer(Gravity.START)
        if (navController.currentDestination?.id == R.id.nav_home) showExitdialog() else navController.popBackStack()
    }

    /**
     * The isExiting guard means a repeated back press while the dialog is open does nothing.
     */
    private fun showExitdialog() {
        if (!isExiting) {
            isExiting = true
            Utilities.showDialog(
                getString(R.string.exit),
                getString(R.string.exit_rationale),
                getString(R.string.yes),
                getString(R.string.no),
                this, onNegative = { isExiting = false }) {
                // finish is called whether or not stopping the server threw. Only a clean stop
                // clears isExiting.
                try {
                    webServerKotlin.stop()
                    isExiting = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }
        }
    }

    /**
     * There are three cases. A subscriber's ad view is hidden. A non-subscriber gets a banner if
     * the ad manager is initialized, and otherwise the banner container is hidden.
     */
    private fun setAds() {
        if (!AppConstant.isSubscribed()) {
            if (BaseClass.isAdManagerInitialized()) {
                // AdManager is ready, show the banner
                AdsManagerCasAi.getInstance()
                    .showBanner(this, binding?.inBannerAd?.bannerView, BaseClass.getAdManager())
            } else {
                // AdManager is not ready, hide the banner
                Log.e(TAG, "adManager: NOT INITIALIZED")
                findViewById<View>(R.id.in_banner_ad).visibility = View.GONE
            }
        } else {
            binding?.inBannerAd?.adView?.gone()
        }
    }

    /**
     * The rationale flag is written on every resume, so a media permission granted or revoked in
     * system settings is picked up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        BaseClass.activityResumed() // Track Activity resumed state
        // Check if all media permissions are already granted
        if (PermissionUtils.areMediaPermissionsGranted(this)) {
            prefs.setShouldShowRationale(false)
        } else {
            prefs.setShouldShowRationale(true)
        }
    }

    override fun onPause() {
        super.onPause()
        BaseClass.activityPaused() // Track Activity paused state
    }

    /**
     * The store app's launch intent is retargeted to its URL handler with a market URI for this
     * app's package. If the store app has no launch intent, a generic market intent is used. If no
     * activity handles either one, the web listing is opened instead.
     */
    private fun goToPlayStore() {
        try {
            var intent = packageManager.getLaunchIntentForPackage("com.android.vending")
            if (intent != null) {
                intent.component = ComponentName(
                    "com.android.vending",
                    "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
                )
                intent.data = Uri.parse("market://details?id=$packageName")
            } else {
                // Fallback: no Play Store launch intent, use a generic market intent
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            }
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * This launcher is registered when the activity is built, and its result is ignored.
     * checkNotificationPermission uses it to open the app details settings.
     */
    internal val resultLauncherSettings =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    /**
     * The server is stopped on every destroy. onCreate starts it again if a new MainActivity is
     * created.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            webServerKotlin.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * In landscape the toolbar turns black, and in portrait it uses the app color. Any other
     * orientation value leaves the color unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            // Landscape mode
            binding?.appBarHome?.toolbar?.setBackgroundColor(Color.BLACK)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait mode
            binding?.appBarHome?.toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_color
                )
            )
        }
    }

    /**
     * Every key code is broadcast first. Back then follows the same rule as onBackPressed.
     * Returning false means this method marks no key as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        sendKeyEventBroadcast(this, keyCode)
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                binding?.navView?.setCheckedItem(R.id.nav_home)
                binding?.drawerLayout?.closeDrawer(Gravity.START)

                if (navController.currentDestination?.id == R.id.nav_home) {
                    showExitdialog()
                } else {
                    navController.popBackStack()
                }
            }

            else -> {}
        }
        return false
    }

    /**
     * Nothing happens if the permission is already granted. If the system says a rationale should
     * be shown, the OK button opens this app's details in settings. Otherwise the permission is
     * requested directly through requestNotificationPermission.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                this.lifecycleScope.launch {
                    // This is where you inform the user why the permission is needed
                    Utilities.showDialog(
                        getString(R.string.notifications),
                        getString(R.string.notifications_rationale),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        context = this@MainActivity,
                        onNegative = {}) {
                        val i = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        resultLauncherSettings.launch(i)
                    }
                }
            } else {
                // Directly ask for the permission
                requestNotificationPermission.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
}
