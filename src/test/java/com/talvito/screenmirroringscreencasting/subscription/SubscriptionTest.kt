package com.talvito.screenmirroringscreencasting.subscription

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.InAppSub.PrefUtil
import com.talvito.screenmirroringscreencasting.InAppSub.SubscriptionActivity
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.splash.SplashLauncherActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The subscription screen, with the billing stand-in answering unpaid unless a test sets it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        BillingStandIn.reset()
        // BillingStandIn.reset() leaves this flag alone, and a purchase verified in one test sets
        // it true, so it is cleared here as well.
        AppConstant.isSubscribed = false
    }

    /**
     * Builds a subscription with one offer holding one pricing phase. For example, plan("weekly",
     * "$0.99") gives offer token "offer-weekly" and formatted price "$0.99", the only price the
     * screen can show for that product.
     */
    private fun plan(id: String, price: String) = ProductDetails(
        id, BillingClient.ProductType.SUBS,
        listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-$id", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price)))
            )
        )
    )

    /** The last activity started since the previous call, or null. */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    /** The store offers the four plans; the dropped connection makes BillingIAS query them again. */
    private fun storeOffersPlans() {
        BillingStandIn.setProducts(
            plan("weekly", "$0.99"), plan(AppConstant.PRODUCTS.MONTHLY, "$2.99"),
            plan(AppConstant.PRODUCTS.QUARTERLY, "$6.99"), plan(AppConstant.PRODUCTS.YEARLY, "$19.99")
        )
        // Reaches only a client that has already called startConnection; with none, the call does
        // nothing, and the products stay stored for whichever query comes next.
        BillingStandIn.disconnect()
    }

    @Test
    fun unpaidUserFromSplashSeesStoredPricesAndStaysUnpaidAfterPurchaseFlow() {
        shadowOf(app).grantPermissions(*PermissionUtils.PERMISSIONS)
        storeOffersPlans()

        // Fifteen seconds of virtual time lets the splash's delayed posts run; started()!! throws
        // if nothing was started, which fails the test before the class name is compared.
        val next = ActivityScenario.launch(SplashLauncherActivity::class.java).use {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            started()!!
        }
        assertEquals(SubscriptionActivity::class.java.name, next.component?.className)

        // Launching with the splash's own intent passes along whatever extras it set.
        ActivityScenario.launch<SubscriptionActivity>(next).use { scenario ->
            scenario.onActivity { activity ->
                fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
                // Each expected text is the formatted price seeded in storeOffersPlans; the
                // quarterly plan's $6.99 is expected in tv_PriceWeeklynew.
                assertEquals("$0.99", text(R.id.tv_PriceWeekly))
                assertEquals("$2.99", text(R.id.tv_PriceMonthly))
                assertEquals("$6.99", text(R.id.tv_PriceWeeklynew))
                assertEquals("$19.99", text(R.id.tv_PriceYearly))

                activity.requireViewById<View>(R.id.clMonthly).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(listOf(AppConstant.PRODUCTS.MONTHLY), BillingStandIn.launchedFlows)
                assertFalse(PrefUtil.isPremium(app))
                assertFalse(AppConstant.isSubscribed)
                assertFalse(activity.isFinishing)
                assertNull(started())

                // Closing the screen is the only way on for the unpaid user: it opens MainActivity
                // and finishes this one.
                activity.requireViewById<View>(R.id.btnCross).performClick()
                assertEquals(MainActivity::class.java.name, started()?.component?.className)
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun purchaseInTheStoreIsVerifiedAndOpensMainWithoutAds() {
        // The ad manager is up, as the unpaid splash left it; a subscriber still gets no banner.
        BaseClass.adManager = CAS.buildManager().withAdTypes(AdType.Banner).build(app)
        // queryPurchasesAsync returns this purchase, and acknowledgePurchase answers OK because
        // its token is among the stored purchases.
        BillingStandIn.setPurchases(Purchase(listOf(AppConstant.PRODUCTS.YEARLY), "token-yearly"))

        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()

        assertTrue(PrefUtil.isPremium(app))
        assertTrue(AppConstant.isSubscribed)
        // The stored premium string is the product id of the owned purchase.
        assertEquals(AppConstant.PRODUCTS.YEARLY, PrefUtil.getPremiumString(app))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tvSubscribedYearly).visibility)
        assertTrue(activity.isFinishing)
        val next = started()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)

        ActivityScenario.launch<MainActivity>(next).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { main ->
                val banner = main.binding!!.inBannerAd
                assertEquals(View.GONE, banner.adView.visibility)
                // No CASBannerView was added to the banner container.
                assertTrue((0 until banner.bannerView.childCount).none { banner.bannerView.getChildAt(it) is CASBannerView })
            }
        }
    }

    @Test
    fun tappingAPlanBeforeTheStoreListsProductsShowsTheErrorToast() {
        // Nothing seeds products here, so the product query returns an empty list and the click
        // has no product to buy.
        ActivityScenario.launch(SubscriptionActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.requireViewById<View>(R.id.cl_Weekly).performClick()
            }
        }
        // The toast and the empty flow list are checked after the scenario closes; both were
        // recorded during the click.
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast())
        assertTrue(BillingStandIn.launchedFlows.isEmpty())
        assertFalse(PrefUtil.isPremium(app))
    }
}
