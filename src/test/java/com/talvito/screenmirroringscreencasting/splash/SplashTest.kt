/*
 * Starts the app as the launcher does and checks how SplashLauncherActivity routes the user. An
 * unpaid user without permissions goes to PermissionsActivity after a countdown. A paid user stays
 * until tapping Allow, which opens MainActivity, or PermissionsActivity while media permissions
 * are missing. Paid users are set up through BillingStandIn purchases plus BillingIAS's own
 * verification, so PrefUtil and AppConstant reflect the subscription. The application's web server
 * binds AppConstant.port, so the class switches to a free port before any application is built and
 * restores it afterwards, and each test stops the server and resets billing and the subscription
 * flag.
 */
package com.talvito.screenmirroringscreencasting.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.InAppSub.BillingIAS
import com.talvito.screenmirroringscreencasting.InAppSub.PrefUtil
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.cast.freePort
import com.talvito.screenmirroringscreencasting.cast.mediaServerGet
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.permissions.PermissionsActivity
import com.talvito.screenmirroringscreencasting.ui.splash.PrivacyPolicyActivity
import com.talvito.screenmirroringscreencasting.ui.splash.SplashLauncherActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start from the manifest's launcher, the splash routing and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    companion object {
        /**
         * The port in use before this class changed it, kept so that restorePort can put it back.
         */
        private var defaultPort = 0

        /** Runs before the first application is made: its server gets a port that no other run holds. */
        @BeforeClass
        @JvmStatic
        fun ownPort() {
            defaultPort = AppConstant.port
            // freePort gives a port that is not currently bound, so the servers started by this
            // class's applications do not collide with another run.
            AppConstant.port = freePort()
        }

        @AfterClass
        @JvmStatic
        fun restorePort() {
            AppConstant.port = defaultPort
        }
    }

    /**
     * Typed as BaseClass to reach its web server; a new instance is built for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()

    @After
    fun tearDown() {
        app.webServerKotlin.stop() // frees the port for the next test's application
        // Resets BillingStandIn and the subscription flag, so that purchases set by paidUser or by
        // the disconnect step do not carry into the next test.
        BillingStandIn.reset()
        AppConstant.isSubscribed = false
    }

    /** The last activity started since the previous call, or null. */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    /**
     * Moves the main looper clock forward by the given seconds and runs every task that falls due
     * within that span.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Uses the manifest's launcher intent for this package, so each test also checks which
     * activity the launcher entry opens.
     */
    private fun launchFromLauncher(): ActivityScenario<Activity> =
        ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The store holds a subscription; the app's own check (as the subscription screen runs it) records it. */
    private fun paidUser() {
        // One purchase of the yearly product with its token; verifySubPurchase reads it and stores
        // premium.
        BillingStandIn.setPurchases(Purchase(listOf(AppConstant.PRODUCTS.YEARLY), "token-yearly"))
        // The callback is empty: the assert below relies on premium being stored before the call
        // returns.
        BillingIAS.verifySubPurchase(app) {}
        assertTrue(PrefUtil.isPremium(app))
    }

    /**
     * Before launch, BaseClass's media server already answers. The splash shows its text and
     * progress with the buttons hidden. After one second, a new ad manager exists. After fifteen
     * more seconds, the countdown has routed to permissions.
     */
    @Test
    fun launcherShowsSplashWithServicesUpAndUnpaidUserWithoutPermissionsReachesPermissions() {
        // Keeps any ad manager left from an earlier application, so the later check proves that a
        // new one was made.
        val earlierAdManager = if (BaseClass.isAdManagerInitialized()) BaseClass.adManager else null
        assertEquals(404, mediaServerGet().responseCode) // BaseClass's server answers; nothing is being cast

        launchFromLauncher().use { scenario ->
            scenario.onActivity { splash ->
                assertTrue(splash is SplashLauncherActivity)
                assertEquals(View.VISIBLE, splash.requireViewById<View>(R.id.tv_screen).visibility)
                assertEquals(View.VISIBLE, splash.requireViewById<View>(R.id.progressBar).visibility)
                assertEquals(View.GONE, splash.requireViewById<View>(R.id.layoutButton).visibility)
            }
            // One second is enough for the ad manager to be set up but not enough for the
            // countdown to end.
            idleFor(1)
            assertTrue(BaseClass.isAdManagerInitialized())
            assertNotSame(earlierAdManager, BaseClass.adManager)
            assertNull(started()) // the countdown still runs

            // Sixteen seconds in all: the countdown has ended and routes to permissions because
            // nothing is granted and no subscription is stored.
            idleFor(15)
            assertEquals(PermissionsActivity::class.java.name, started()?.component?.className)
        }
        // Billing was connected by BaseClass: a dropped connection makes it check the store again.
        BillingStandIn.setPurchases(Purchase(listOf(AppConstant.PRODUCTS.MONTHLY), "token-monthly"))
        BillingStandIn.disconnect()
        // After the reconnection, the stored premium string names the monthly product that the
        // store now reports.
        assertEquals(AppConstant.PRODUCTS.MONTHLY, PrefUtil.getPremiumString(app))
    }

    /**
     * With all permissions and a subscription, the button row shows at once with Allow disabled.
     * No timeout moves the user on, even after fifteen seconds, and Allow then opens MainActivity
     * and finishes the splash.
     */
    @Test
    fun paidUserGetsTheGetStartedButtonThatOpensMain() {
        // PermissionUtils.PERMISSIONS is granted in full, so the paid route can go straight to
        // MainActivity.
        shadowOf(app).grantPermissions(*PermissionUtils.PERMISSIONS)
        paidUser()

        launchFromLauncher().use { scenario ->
            scenario.onActivity { splash ->
                assertEquals(View.VISIBLE, splash.requireViewById<View>(R.id.layoutButton).visibility)
                assertFalse(splash.requireViewById<View>(R.id.btnAllow).isEnabled)
            }
            idleFor(15)
            assertNull(started()) // no timeout for a paid user: he leaves by the button
            scenario.onActivity { splash ->
                assertTrue(AppConstant.isSubscribed)
                assertEquals(View.VISIBLE, splash.requireViewById<View>(R.id.btn_get_started).visibility)
                splash.requireViewById<View>(R.id.btnAllow).performClick()
                assertEquals(MainActivity::class.java.name, started()?.component?.className)
                assertTrue(splash.isFinishing)
            }
        }
    }

    /**
     * The same paid user without granted permissions: Allow routes to PermissionsActivity instead
     * of MainActivity.
     */
    @Test
    fun paidUserWithoutMediaPermissionsIsSentToThePermissionsScreenFirst() {
        paidUser()
        launchFromLauncher().use { scenario ->
            idleFor(1)
            scenario.onActivity { it.requireViewById<View>(R.id.btnAllow).performClick() }
            assertEquals(PermissionsActivity::class.java.name, started()?.component?.className)
        }
    }

    @Test
    fun privacyLinkOpensThePolicyPageAndBackClosesIt() {
        paidUser()
        // The block's value is the intent the link started, kept so the policy screen can be
        // launched after the splash closes.
        val next = launchFromLauncher().use { scenario ->
            idleFor(1)
            scenario.onActivity { it.requireViewById<View>(R.id.tv_privacy_policy).performClick() }
            started()!!
        }
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component?.className)

        // Launches with the exact intent that the splash built, so whatever it carries reaches the
        // policy screen.
        ActivityScenario.launch<PrivacyPolicyActivity>(next).use { scenario ->
            scenario.onActivity { policy ->
                val webView = policy.requireViewById<WebView>(R.id.webView)
                // The WebView's shadow records the last address passed to loadUrl.
                assertEquals("https://appmaker.example/privacy-policy", shadowOf(webView).lastLoadedUrl)
                policy.onBackPressed()
                assertTrue(policy.isFinishing)
            }
        }
    }
}
