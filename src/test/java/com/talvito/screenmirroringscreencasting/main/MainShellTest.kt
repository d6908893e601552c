/*
 * Tests MainActivity's frame around the screens: title and drawer, store pages, the premium
 * button, the banner area, the exit dialog, configuration changes, device discovery, promotion
 * intents and navigateSafely. launch() builds the activity and keeps its controller; tearDown()
 * destroys it and restores the shared AppConstant port and media path that some tests change.
 * started() drains launched activities so each check sees only new ones. The discovery test sends
 * the control point's search to a local UDP relay. The relay passes the search to each renderer
 * and their answers back, so two renderers on loopback end up in MainActivity.devices.
 */
package com.talvito.screenmirroringscreencasting.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavAction
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.InAppSub.SubscriptionActivity
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.cast.freePort
import com.talvito.screenmirroringscreencasting.cast.mediaServerGet
import com.talvito.screenmirroringscreencasting.cast.waitFor
import com.talvito.screenmirroringscreencasting.cast.shows
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.homefragment.HomeFragment
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.extensions.navigateSafely
import dlna.renderer.RendererStandIn
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.time.Duration
import kotlin.concurrent.thread
import org.fourthline.cling.controlpoint.ControlPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** MainActivity's shell (toolbar, drawer, premium button, banner, exit dialog, discovery, promotion). */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()
    /**
     * The store page for this app's own package, expected from both the upgrade and the rate
     * entries.
     */
    private val storePage = "market://details?id=${app.packageName}"
    /**
     * The port before any test changes it; tearDown() puts it back.
     */
    private val defaultPort = AppConstant.port
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Ends the last activity, then restores the shared constants so later tests start from the
        // same values.
        controller?.pause()?.stop()?.destroy()
        AppConstant.port = defaultPort
        AppConstant.mediaPath = ""
    }

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        // setup() runs create, start and resume; idling then runs whatever those posted.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Activities started since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()


    /**
     * The toolbar's first ImageButton child, which the tests click as the navigation icon: it
     * opens the drawer at home and goes up elsewhere.
     */
    private fun MainActivity.toolbarButton(): View = binding!!.appBarHome.toolbar.let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }
    }

    /** Lets the drawer slide: Robolectric draws no frames by itself. */
    private fun MainActivity.frames() {
        // Idles one second, draws the whole decor view into a bitmap of its size, then idles
        // again, so the drawer's slide can move forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.pressBack() {
        // Sends a full press of the back key, down then up, then runs what it posted.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun toolbarDrawerAndStorePages() {
        val main = launch()
        val nav = main.findNavController(R.id.nav_host_fragment_content_home)
        val drawer = main.binding!!.drawerLayout
        assertEquals(app.getString(R.string.app_name), main.binding!!.appBarHome.homeScreenHeadText.text.toString())
        assertTrue(shows(main.window.decorView, app.getString(R.string.important)))

        main.toolbarButton().performClick() // at home the toolbar icon opens the drawer
        main.frames()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        started()
        // Choosing home while already at home closes the drawer without stacking a second home.
        main.binding!!.navView.menu.performIdentifierAction(R.id.nav_home, 0)
        main.frames()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        assertEquals(2, nav.currentBackStack.value.size) // the graph and one home, nothing stacked
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // No store app: a plain store-page intent.
        main.binding!!.navView.menu.performIdentifierAction(R.id.nav_updateToPro, 0)
        // No store app is registered yet, so exactly one plain ACTION_VIEW intent with the store
        // page is started.
        val upgrade = started().single()
        assertEquals(Intent.ACTION_VIEW, upgrade.action)
        assertEquals(storePage, upgrade.dataString)

        // The store app is installed: its URL handler gets the page.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending")
        // Registering a launcher activity for the store package makes the app see the store as
        // installed.
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = shadowOf(app.packageManager).addActivityIfNotPresent(
                ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"))
        })
        main.binding!!.navView.menu.performIdentifierAction(R.id.nav_rateUs, 0)
        val rate = started().single()
        // With the store installed, the intent names the store's URL handler activity directly.
        assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity", rate.component?.className)
        assertEquals("com.android.vending", rate.component?.packageName)
        assertEquals(storePage, rate.dataString)

        // Elsewhere the toolbar icon goes back instead.
        nav.navigate(R.id.action_nav_home_to_nav_screen_mirroring_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The title follows the destination.
        assertEquals(app.getString(R.string.Mirror_Screen), main.supportActionBar!!.title)
        main.toolbarButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
    }

    @Test
    fun storePageFallsBackToTheWebWhenNoAppTakesIt() {
        val main = launch()
        started()
        // Starting an intent that nothing resolves now throws. Only the web page is made
        // resolvable, so the store-page intent fails and the app must fall back.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = shadowOf(app.packageManager).addActivityIfNotPresent(
                ComponentName("browser", "browser.Main"))
        })
        main.binding!!.navView.menu.performIdentifierAction(R.id.nav_rateUs, 0)
        // The one activity started carries the web store URL.
        assertEquals(web.dataString, started().single().dataString)
    }

    @Test
    fun premiumButtonNeedsANetworkThenOpensSubscription() {
        val main = launch()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val premium = main.binding!!.appBarHome.premium
        // Capabilities with no transport count as having no network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        started()
        premium.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The internet-issue message shows, nothing starts and the activity stays.
        assertTrue(shows(main.window.decorView, app.getString(R.string.internet_issue)))
        assertTrue(started().isEmpty())
        assertFalse(main.isFinishing)

        val wifi = ShadowNetworkCapabilities.newInstance()
        // Adding the Wi‑Fi transport makes the network count as usable.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        premium.performClick()
        assertEquals(SubscriptionActivity::class.java.name, started().single().component?.className)
        // Opening the subscription screen also finishes MainActivity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun unpaidBannerAreaHiddenWithoutAdManagerElseHoldsTheStandInBanner() {
        // The static adManager is reached by reflection so it can be set to null. Its old value is
        // saved and put back in finally, so other tests see it unchanged.
        val field = BaseClass::class.java.getDeclaredField("adManager").apply { isAccessible = true }
        val before = field.get(null)
        try {
            // With no manager, the banner area is hidden.
            field.set(null, null)
            var banner = launch().binding!!.inBannerAd
            assertEquals(View.GONE, banner.root.visibility)
            // The first activity is ended before the second launch replaces the controller.
            controller!!.pause().stop().destroy()

            // A manager built for banner ads only.
            BaseClass.adManager = CAS.buildManager().withAdTypes(AdType.Banner).build(app)
            banner = launch().binding!!.inBannerAd
            assertEquals(View.VISIBLE, banner.root.visibility)
            assertTrue(banner.bannerView.getChildAt(0) is CASBannerView) // stays empty: the stand-in has no fill
        } finally {
            field.set(null, before)
        }
    }

    @Test
    fun backAtHomeAsksToExitNoKeepsTheAppYesStopsTheServerAndFinishesAndANewMainStartsItAgain() {
        // A free port, so the server can bind. tearDown() restores the old port.
        AppConstant.port = freePort()
        // The media server runs before the activity is launched.
        app.webServerKotlin.start()
        val main = launch()
        val nav = main.findNavController(R.id.nav_host_fragment_content_home)
        nav.navigate(R.id.action_nav_home_to_nav_screen_mirroring_fragment)
        main.onBackPressed() // away from home, back goes one screen back and asks nothing
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        // Going back from another screen shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        main.pressBack()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        // The dialog shows the exit rationale text.
        assertEquals(app.getString(R.string.exit_rationale), first.findViewById<TextView>(R.id.description).text.toString())
        first.findViewById<View>(R.id.btnCancel).performClick()
        // Cancel closes the dialog and leaves the activity running.
        assertFalse(first.isShowing)
        assertFalse(main.isFinishing)
        Socket("127.0.0.1", AppConstant.port).close() // still serving

        main.pressBack() // the No reset the guard, so a second dialog comes
        val second = ShadowDialog.getLatestDialog()
        // A new dialog, not the first one shown again.
        assertNotSame(first, second)
        assertTrue(second.isShowing)
        second.findViewById<View>(R.id.btnAllow).performClick()
        assertTrue(main.isFinishing)
        // The connection is refused, so Allow stopped the server as well as finishing the
        // activity.
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", AppConstant.port).close() }

        controller!!.pause().stop().destroy()
        // launch() keeps the new controller, so tearDown() ends this second activity.
        launch() // opened again in the same process
        // Any HTTP answer, 404 here, shows that the new MainActivity started the server again; a
        // refused connection would throw instead.
        assertEquals(404, mediaServerGet().responseCode)
    }

    @Test
    fun rotationKeepsTheActivityAndTheMediaServerAndRecoloursTheToolbar() {
        AppConstant.port = freePort()
        app.webServerKotlin.start()
        // A one-byte file for the server to serve; tearDown() resets the media path.
        AppConstant.mediaPath = File(app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(7)) }.path
        val main = launch()
        fun toolbarColour() = (main.binding!!.appBarHome.toolbar.background as ColorDrawable).color
        fun turn(qualifier: String) {
            // The qualifier change switches orientation, and configurationChange() delivers it to
            // the activity.
            RuntimeEnvironment.setQualifiers(qualifier)
            controller!!.configurationChange()
            shadowOf(Looper.getMainLooper()).idle()
            // The same instance stays, so the activity was not recreated.
            assertSame(main, controller!!.get())
        }
        turn("+land")
        // The toolbar is black in landscape and back to app_color in portrait.
        assertEquals(Color.BLACK, toolbarColour())
        turn("+port")
        assertEquals(ContextCompat.getColor(app, R.color.app_color), toolbarColour())
        // The renderer can still fetch what is cast.
        assertEquals(200, mediaServerGet().responseCode)
    }

    /**
     * Passes the control point's search on to each renderer and their answers back, as the multicast group of a
     * network with several TVs does; closing the socket ends it.
     */
    private fun searchRelay(renderers: List<RendererStandIn>): DatagramSocket {
        // A UDP socket on a free loopback port. The test points the control point's SSDP address
        // at it.
        val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            var searcher: SocketAddress? = null
            while (!socket.isClosed) {
                val packet = DatagramPacket(ByteArray(4096), 4096)
                // receive() throws once the socket is closed, which ends the thread.
                try { socket.receive(packet) } catch (e: IOException) { return@thread }
                // An M-SEARCH is a search: its sender is remembered and a copy goes to each
                // renderer's port, taken after ':' in its ssdpAddress. Any other packet is treated
                // as an answer and sent to the last searcher.
                if (String(packet.data, 0, packet.length).startsWith("M-SEARCH")) {
                    searcher = packet.socketAddress
                    renderers.forEach { socket.send(DatagramPacket(packet.data, packet.length,
                        InetSocketAddress("127.0.0.1", it.ssdpAddress.substringAfter(':').toInt()))) }
                } else socket.send(DatagramPacket(packet.data, packet.length, searcher))
            }
        }
        return socket
    }

    @Test
    fun discoveryFillsDevicesWithEachRendererOnThisMachine() {
        // Both renderers are started before the relay, so forwarded searches reach them.
        val renderers = listOf(RendererStandIn("Living Room TV"), RendererStandIn("Bedroom TV")).onEach { it.start() }
        val relay = searchRelay(renderers)
        // The old value of the property is saved so finally can restore it or clear it.
        val ssdp = System.getProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
        // The control point will send its searches to the relay instead of a multicast group.
        System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, "127.0.0.1:${relay.localPort}")
        try {
            val main = launch()
            val home = main.supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.primaryNavigationFragment as HomeFragment
            // Launching the activity set up the discovery observer.
            assertNotNull(home.appRepository.dlnaObserver)
            // Discovery runs on other threads, so the test polls until both devices are listed.
            waitFor("both renderers") { MainActivity.devices.size == 2 }
            // Both friendly names appear, compared as a set since the order of discovery can vary.
            assertEquals(setOf("Living Room TV", "Bedroom TV"), MainActivity.devices.map { it.details.friendlyName }.toSet())
        } finally {
            // The controller is set to null after destroying the activity, so tearDown() does not
            // destroy it again.
            controller?.pause()?.stop()?.destroy()
            controller = null
            relay.close()
            renderers.forEach { it.stop() }
            if (ssdp == null) System.clearProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
            else System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, ssdp)
        }
    }

    @Test
    fun promotionExtraOpensThatPackagesStorePage() {
        // The promotion extras name another package.
        launch(Intent(app, MainActivity::class.java)
            .putExtra(AppConstant.NOTIFICATION.TYPE, AppConstant.NOTIFICATION.PROMOTION)
            .putExtra(AppConstant.NOTIFICATION.PACKAGE, "com.example.promoted"))
        // Only the one ACTION_VIEW intent among the started activities is checked.
        val page = started().single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promoted", page.dataString)
    }

    /** navigateSafely follows an action only when the current destination (or the graph) has it and it leads elsewhere. */
    @Test
    fun navigateSafelyIgnoresUnknownActionsAndActionsToTheCurrentScreen() {
        val nav = launch().findNavController(R.id.nav_host_fragment_content_home)
        fun stack() = nav.currentBackStack.value.map { it.destination.id }
        val toMirror = R.id.action_nav_home_to_nav_screen_mirroring_fragment
        // The first call leads from home to the mirroring screen.
        nav.navigateSafely(toMirror)
        nav.navigateSafely(toMirror) // a second tap: the mirroring screen has no such action
        nav.navigateSafely(R.id.nav_home) // a destination id is not an action
        // The stack is the graph, then home, then one mirroring screen: the two ignored calls
        // added nothing.
        assertEquals(listOf(R.id.screen_mirror_navigation, R.id.nav_home, R.id.nav_screen_mirroring_fragment), stack())

        val toHome = View.generateViewId() // an app-wide action, found through the graph
        // The action is put on the graph itself, so it can be found from any destination.
        nav.graph.putAction(toHome, NavAction(R.id.nav_home))
        nav.navigateSafely(toHome)
        // The graph-level action leads home from the mirroring screen.
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        val size = stack().size
        nav.navigateSafely(toHome) // already there
        // The stack does not grow, since the action leads to the current screen.
        assertEquals(size, stack().size)
    }
}
