/*
 * Exercises AppRepository's DLNA calls directly, without MainActivity's screens. setUp starts the
 * renderer, points SSDP at it, makes the Wi-Fi address loopback, writes the media file and starts
 * the app's server on a free port. It also sets up a bare ComponentActivity for the repository.
 * Each test discovers the one renderer through getTVDevices and calls repository methods, using
 * send to wait for each result by count on renderer.actions. tearDown destroys the activity, stops
 * the renderer and server, and restores the shared property and constants.
 */
package com.talvito.screenmirroringscreencasting.cast

import android.net.wifi.WifiManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import dlna.renderer.RendererStandIn
import java.io.File
import java.net.InetAddress
import org.fourthline.cling.controlpoint.ControlPoint
import org.fourthline.cling.model.meta.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/**
 * AppRepository's DlnaObserver finds the renderer stand-in on this machine (SSDP to the loopback
 * address the "cling.ssdp.address" setting names) and its actions reach it.
 */
@RunWith(RobolectricTestRunner::class)
class RendererControlTest {
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()
    private val renderer = RendererStandIn("Test TV")
    /**
     * Four bytes written as the served file and compared with what the renderer fetched.
     */
    private val media = byteArrayOf(9, 8, 7, 6)
    private val defaultPort = AppConstant.port
    private val defaultSsdpAddress: String? = System.getProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
    /**
     * Its activity is passed for all three parameters of getTVDevices and to the repository's cast
     * calls.
     */
    private lateinit var controller: ActivityController<ComponentActivity>

    @Before
    fun setUp() {
        renderer.start()
        System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, renderer.ssdpAddress)
        // The cast URL is built from the Wi-Fi address, this machine's loopback here.
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress())
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        AppConstant.mediaPath = File(app.cacheDir, "clip.mp4").apply { writeBytes(media) }.path
        AppConstant.port = freePort()
        app.webServerKotlin.start()
        // setup() takes the activity through create, start and resume before the test body runs.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy() // ends discovery
        renderer.stop()
        app.webServerKotlin.stop()
        if (defaultSsdpAddress == null) System.clearProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
        else System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, defaultSsdpAddress) // the build's loopback setting
        AppConstant.port = defaultPort
        AppConstant.mediaPath = ""
    }

    @Test
    fun castAndControlsReachTheDiscoveredRenderer() {
        val repository = AppRepository()
        val activity = controller.get()
        val tv = discover(repository)
        assertEquals("Test TV", tv.details.friendlyName)

        repository.startCastVideo(tv, activity, AppConstant.videoType)
        // The toast text names the renderer's friendly name.
        waitFor("the casting toast") { ShadowToast.getTextOfLatestToast() == "Casting to Test TV Please wait" }
        assertCastReceived(renderer, "object.item.videoItem", media)

        // Counts grow by one for pause, resume, seek and stop, and by two for each volume step: 3,
        // 4, 6, 8, 9, 10.
        send(3) { repository.pauseCasting(activity) }
        send(4) { repository.resumeCasting(activity) }
        send(6) { repository.setVolumeUp() }
        // Index 5 is the SetVolume of the up step, since index 4 is its GetVolume.
        assertEquals("51", renderer.actions[5].args["DesiredVolume"])
        send(8) { repository.setVolumeDown() }
        assertEquals("50", renderer.actions[7].args["DesiredVolume"])
        send(9) { repository.seekAudio(activity) }
        // The seek is relative time, to 45 seconds into the media.
        assertEquals(mapOf("InstanceID" to "0", "Unit" to "REL_TIME", "Target" to "00:00:45"), renderer.actions[8].args)
        send(10) { repository.stopCasting() }
        assertEquals(
            listOf("SetAVTransportURI", "Play", "Pause", "Play", "GetVolume", "SetVolume", "GetVolume", "SetVolume", "Seek", "Stop"),
            renderer.actions.map { it.name })
    }

    @Test
    fun rendererFaultsReachTheFailureToasts() {
        val repository = AppRepository()
        val activity = controller.get()
        val tv = discover(repository)
        // From here on the renderer refuses every action it receives.
        renderer.failActions = true

        repository.startCastVideo(tv, activity, AppConstant.imageType)
        waitFor("the casting-failed toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.castingFail) }
        // The refused SetAVTransportURI is the only action, with no Play after it.
        assertEquals(listOf("SetAVTransportURI"), renderer.actions.map { it.name }) // no Play after a refused URI

        repository.pauseCasting(activity)
        // The toast carries the renderer's fault text, checked through its "Action Failed" part.
        waitFor("the renderer's error in a toast") { ShadowToast.getTextOfLatestToast()?.contains("Action Failed") == true }
    }

    private fun discover(repository: AppRepository): Device<*, *, *> {
        val activity = controller.get()
        // The returned list fills in as discovery finds devices, and waitFor drains the main
        // looper until it has one.
        val devices = repository.getTVDevices(activity, activity, activity)
        waitFor("discovery") { devices.isNotEmpty() }
        // single() fails if more than one device answered, so it only passes when just the one
        // renderer is found.
        return devices.single()
    }

    private fun send(actionsAfter: Int, action: () -> Unit) {
        action()
        // Waits for an exact count, just as click does in CastScreensTest.
        waitFor("action ${renderer.actions.size + 1}") { renderer.actions.size == actionsAfter }
    }
}
