/*
 * Drives MainActivity's view-image, cast-video and cast-audio screens end to end in Robolectric
 * against a DLNA renderer running on this machine. setUp points the Wi-Fi address at loopback and
 * moves AppConstant.port to a free port. Each test calls open, which optionally starts the
 * renderer, confines SSDP discovery to this machine, starts the app's web server and waits for
 * discovery before navigating. Tests act through real views and the picker dialog, and check
 * renderer.actions by count and order. tearDown restores the port, media path and SSDP property
 * because they are shared by the whole process.
 */
package com.talvito.screenmirroringscreencasting.cast

import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.drawable.CrossfadeDrawable
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.dialouge.MyCustomDialog
import dlna.renderer.RendererStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import javax.imageio.ImageIO
import org.fourthline.cling.controlpoint.ControlPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The view image, cast video and cast audio screens reached through MainActivity's
 * navigation graph, casting through its discovery and the device picker to the renderer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CastScreensTest {
    /**
     * BaseClass owns webServerKotlin, which open starts and tearDown stops.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()
    private val renderer = RendererStandIn("Test TV")
    /**
     * Read when the test object is built, before setUp changes the port, so tearDown can put back
     * the value other test classes expect.
     */
    private val defaultPort = AppConstant.port
    /**
     * Null when the property was never set, in which case tearDown clears it instead of setting
     * it.
     */
    private val defaultSsdpAddress: String? = System.getProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
    /**
     * Assigned only in open, so every test has to call open; otherwise scenario.close in tearDown
     * throws for an uninitialized property.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // The cast URL is built from the Wi-Fi address, this machine's loopback here (Robolectric's default
        // networks are connected, so the picker opens).
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress())
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        // A port found free just now, used both by the app's server and in the cast URL that
        // assertCastReceived checks.
        AppConstant.port = freePort()
    }

    @After
    fun tearDown() {
        scenario.close()
        renderer.stop()
        app.webServerKotlin.stop()
        if (defaultSsdpAddress == null) System.clearProperty(ControlPoint.SSDP_ADDRESS_PROPERTY)
        else System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, defaultSsdpAddress)
        AppConstant.port = defaultPort
        AppConstant.mediaPath = ""
    }

    /** Starts MainActivity (its discovery) with or without the renderer on this machine, then opens a screen. */
    private fun open(destination: Int, key: String, file: File, withRenderer: Boolean = true) {
        if (withRenderer) renderer.start()
        // Discovery searches this machine only: the renderer, or a port where nothing answers.
        System.setProperty(ControlPoint.SSDP_ADDRESS_PROPERTY, if (withRenderer) renderer.ssdpAddress else "127.0.0.1:${freePort()}")
        scenario = openScreen(destination, key, file.path) {
            app.webServerKotlin.start() // the app's server, on the free port
            // Runs before navigation, so the screen opens with MainActivity.devices already
            // filled; without a renderer nothing is awaited and the list stays empty.
            if (withRenderer) waitFor("discovery") { MainActivity.devices.isNotEmpty() }
        }
        activity = scenario.activity()
        // Kept so tests can leave a screen with popBackStack, the way the back button would.
        nav = activity.findNavController(R.id.nav_host_fragment_content_home)
    }

    /**
     * Writes bytes to a new file in the app's files directory and returns it, so its path can be
     * passed to open and its bytes compared later.
     */
    private fun media(name: String, bytes: ByteArray) = File(app.filesDir, name).apply { writeBytes(bytes) }

    /**
     * Throws ClassCastException when the newest dialog is some other kind, such as the offline
     * alert.
     */
    private fun picker(): MyCustomDialog = ShadowDialog.getLatestDialog() as MyCustomDialog

    /** Taps the renderer's name in the open picker; returns once the renderer got SetAVTransportURI and Play. */
    private fun chooseRenderer(itemClass: String, media: ByteArray) {
        val list = picker().binding.recyclerViewDevices
        // Exactly one row is expected, because only the one renderer answers discovery.
        waitFor("the picker rows") { list.childCount == 1 }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.textDeviceName)
        assertEquals("Test TV", name.text.toString())
        name.performClick()
        // Exactly two actions, SetAVTransportURI and then Play, which assertCastReceived checks in
        // that order.
        waitFor("SetAVTransportURI and Play") { renderer.actions.size == 2 }
        assertCastReceived(renderer, itemClass, media)
    }

    private fun click(id: Int, actionsAfter: Int) {
        activity.findViewById<View>(id).performClick()
        // The label is built before waiting: with 2 actions recorded and actionsAfter 4 it reads
        // action 3. The wait needs an exact count, so overshooting it before a check times out.
        waitFor("action ${renderer.actions.size + 1}") { renderer.actions.size == actionsAfter }
    }

    /**
     * Names of the actions after the first from; with 14 recorded, names(13) is a single name.
     */
    private fun names(from: Int) = renderer.actions.drop(from).map { it.name }

    @Test
    fun viewImageShowsTheFileAndCastsItThroughThePicker() {
        // ImageIO writes a 7 by 5 RGB PNG, so the size shown can be told apart from the
        // placeholder.
        val png = File(app.filesDir, "photo.png").apply { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", this) }
        open(R.id.nav_view_image_fragment, "galleryImage", png)
        val image = activity.findViewById<ImageView>(R.id.showImage)
        // Coil crossfades from the placeholder to the file's 7x5 bitmap.
        waitFor("the image") {
            ((image.drawable as? CrossfadeDrawable)?.end as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == 7 to 5
        }

        activity.findViewById<View>(R.id.casting_icon).performClick()
        chooseRenderer("object.item.imageItem", png.readBytes())
        // The renderer's recorded media type matches the .png file that was served.
        assertEquals("image/png", renderer.mediaType)
    }

    @Test
    fun pickerWithoutRenderersSaysNotFoundRefreshReopensAndOfflineGivesTheAlert() {
        // The one-byte file is never fetched, since no renderer is found and no cast starts.
        open(R.id.nav_view_image_fragment, "galleryImage", media("a.jpg", byteArrayOf(1)), withRenderer = false)
        activity.findViewById<View>(R.id.casting_icon).performClick()
        val first = picker()
        assertEquals(View.VISIBLE, first.binding.textDeviceNotFound.visibility)
        assertEquals(View.GONE, first.binding.recyclerViewDevices.visibility)

        first.binding.textRefresh.performClick()
        // Refresh dismisses the first picker and shows a new one, which is still the not-found
        // picker.
        assertNotSame(first, picker())
        assertTrue(picker().isShowing && !first.isShowing)
        assertEquals(View.VISIBLE, picker().binding.textDeviceNotFound.visibility)

        picker().dismiss()
        // With no active network, the cast icon shows the connectivity alert instead of a picker.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.findViewById<View>(R.id.casting_icon).performClick()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert !is MyCustomDialog && alert.isShowing)
        assertEquals(app.getString(R.string.ConnectivityIssue), alert.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun castVideoCastsAndItsButtonsKeysAndLeavingReachTheRenderer() {
        val bytes = byteArrayOf(4, 3, 2, 1)
        open(R.id.nav_cast_video_fragment, "galleryVideo", media("clip.mp4", bytes)) // no running device: the picker
        chooseRenderer("object.item.videoItem", bytes)

        // Each volume button costs two actions, GetVolume and then SetVolume: 2 after casting, 4
        // after plus, 6 after minus, and the volume keys bring it to 8 and 10.
        click(R.id.imgPlus, 4)
        click(R.id.imgMinus, 6)
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        waitFor("volume key up") { renderer.actions.size == 8 }
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        waitFor("volume key down") { renderer.actions.size == 10 }
        // Steps alternate up and down by one, so the desired volumes alternate between 51 and 50.
        assertEquals(listOf("51", "50", "51", "50"),
            renderer.actions.filter { it.name == "SetVolume" }.map { it.args["DesiredVolume"] })

        click(R.id.imgPlay, 13) // casts again to the running renderer: Stop, SetAVTransportURI, Play
        assertEquals(listOf("Play", "SetAVTransportURI", "Stop"), names(10).sorted()) // Stop runs beside the new URI
        // Pause on the video screen sends a single Stop, the 14th action.
        click(R.id.imgPause, 14)
        assertEquals("Stop", names(13).single())

        // Leaving the screen sends one more Stop, the 15th action.
        nav.popBackStack()
        waitFor("Stop on leaving") { renderer.actions.size == 15 }
        assertEquals("Stop", names(14).single())
    }

    @Test
    fun castAudioCastsPausesResumesStepsVolumeAndStopsOnLeaving() {
        val bytes = byteArrayOf(7, 7, 7)
        open(R.id.nav_cast_audio_fragment, "galleryAudio", media("song.mp3", bytes))
        chooseRenderer("object.item.audioItem", bytes)

        click(R.id.imgPlus, 4)
        click(R.id.imgMinus, 6)
        // On the audio screen Pause is one action, and Play on a running device is a single
        // resume, unlike video's three-action recast.
        click(R.id.imgPause, 7)
        click(R.id.imgPlay, 8) // a running device: resume
        // names(2) skips the SetAVTransportURI and Play of the initial cast.
        assertEquals(listOf("GetVolume", "SetVolume", "GetVolume", "SetVolume", "Pause", "Play"), names(2))
        assertEquals(listOf("51", "50"), renderer.actions.filter { it.name == "SetVolume" }.map { it.args["DesiredVolume"] })

        nav.popBackStack()
        waitFor("Stop on leaving") { renderer.actions.size == 9 }
        assertEquals("Stop", names(8).single())
    }
}
