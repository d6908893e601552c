/*
 * Helpers shared by the cast tests. waitFor sets the pace: renderer and server threads post
 * results to the main looper, and it drains that looper in 20 ms steps until a condition holds or
 * ten seconds pass. openScreen and activity() reach MainActivity inside an ActivityScenario, and
 * shows searches a view tree. assertCastReceived checks the first two renderer actions, while
 * freePort and mediaServerGet deal with AppConstant.port.
 */
package com.talvito.screenmirroringscreencasting.cast

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import dlna.renderer.RendererStandIn
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Binding port 0 lets the system pick an unused port, whose number is returned after the socket
 * closes.
 */
internal fun freePort(): Int = ServerSocket(0).use { it.localPort }

/** A GET on the app's media server, as a renderer sends it. */
internal fun mediaServerGet() = URL("http://127.0.0.1:${AppConstant.port}/").openConnection() as HttpURLConnection

/** Runs what other threads posted to the main looper until done() holds, for ten seconds at most. */
internal fun waitFor(what: String, done: () -> Boolean) {
    // After ten seconds, check throws IllegalStateException with a message such as "timed out
    // waiting for discovery".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // done() is tested before every idle, so a condition that already holds returns without
        // touching the looper.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        // The pause gives background threads time to post their next result.
        Thread.sleep(20)
    }
}

/**
 * Grants the media permissions, launches MainActivity, runs beforeNavigating on it, then opens destination of
 * its navigation graph with path under key, as the gallery does. The caller closes the scenario.
 */
internal fun openScreen(
    destination: Int, key: String, path: String, beforeNavigating: (MainActivity) -> Unit = {}
): ActivityScenario<MainActivity> {
    // Granted before launch, so MainActivity starts with the media permissions already held.
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .grantPermissions(*AppConstant.PERMISSIONS_FOR_HIGHER, Manifest.permission.READ_EXTERNAL_STORAGE)
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    val activity = scenario.activity()
    beforeNavigating(activity)
    // The destination finds the file path under key in its arguments, for example "galleryVideo".
    activity.findNavController(R.id.nav_host_fragment_content_home).navigate(destination, bundleOf(key to path))
    shadowOf(Looper.getMainLooper()).idle() // the fragment transaction
    return scenario
}

internal fun ActivityScenario<MainActivity>.activity(): MainActivity {
    // onActivity runs its block synchronously on the main thread, so activity is set by the time
    // it is returned.
    lateinit var activity: MainActivity
    onActivity { activity = it }
    return activity
}

/** True when a shown TextView under view holds exactly text. */
internal fun shows(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text && view.isShown
    is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    else -> false
}

/** The renderer got SetAVTransportURI with the app server's URL and itemClass metadata, fetched media, then Play. */
internal fun assertCastReceived(renderer: RendererStandIn, itemClass: String, media: ByteArray) {
    // Destructuring takes the first two actions, and component2 throws if fewer than two were
    // recorded.
    val (setUri, play) = renderer.actions
    assertEquals("SetAVTransportURI", setUri.name)
    // The URL is the loopback address and AppConstant.port with no path, because the tests set the
    // Wi-Fi address to loopback.
    assertEquals("http://127.0.0.1:${AppConstant.port}", setUri.args["CurrentURI"])
    // itemClass has to appear as upnp:class inside the DIDL metadata sent with the URI.
    assertTrue(setUri.args["CurrentURIMetaData"]!!.contains("<upnp:class>$itemClass</upnp:class>"))
    assertArrayEquals(media, renderer.mediaBytes)
    assertEquals("Play", play.name)
}
