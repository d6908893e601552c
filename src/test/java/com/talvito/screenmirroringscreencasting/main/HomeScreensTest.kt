/*
 * Tests the home screen's permission dialog, the mirror button's chain of settings screens,
 * AboutFragment and PremiumCrouselAdapter. main() builds MainActivity and keeps its controller, so
 * tearDown() can end the activity. started() drains the activities launched since its last call.
 * click() clicks a view and then advances the main looper one second.
 */
package com.talvito.screenmirroringscreencasting.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.data.constant.Preferences
import com.talvito.screenmirroringscreencasting.ui.aboutfragment.AboutFragment
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.premium.PremiumCrouselAdapter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home, screen mirroring, about and the premium carousel. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()
    /**
     * The last built activity's controller. It stays null when a test builds no activity, and then
     * tearDown() does nothing.
     */
    private var controller: ActivityController<out FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Each call empties the queue of started activities.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
    }

    /** Images, videos and audios with the permissions granted: gallery/GalleryScreensTest. */
    @Test
    fun homeWithAStoredDenialShowsThePermissionsDialogWhoseButtonOpensTheAppSettings() {
        val main = main() // no media permission: resuming stores the denial
        // The flag is read through AppPrefs from the same preferences file the app uses.
        assertTrue(AppPrefs(app.getSharedPreferences(Preferences.APP_NAME, 0)).shouldShowRationale)
        // Throws away the activities started during launch, so the next check sees only what the
        // click starts.
        started()
        click(main.findViewById(R.id.home_video))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The click shows the dialog but does not leave the home screen.
        assertEquals(R.id.nav_home, main.findNavController(R.id.nav_host_fragment_content_home).currentDestination?.id)
        assertTrue(started().isEmpty()) // the system prompt is not asked again

        dialog.findViewById<View>(R.id.btnAllow).performClick()
        // Allow starts exactly one activity: the app details settings for this package.
        val settings = started().single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun mirrorOpensTheStepsThenWifiDisplayElseCastSettingsElseNotSupported() {
        val main = main()
        val nav = main.findNavController(R.id.nav_host_fragment_content_home)
        click(main.findViewById(R.id.btnMirror))
        assertEquals(R.id.nav_screen_mirroring_fragment, nav.currentDestination?.id)
        for (step in listOf(R.id.step_one, R.id.step_two, R.id.step_three)) {
            assertTrue(main.findViewById<TextView>(step).isShown)
        }
        val mirror = main.findViewById<View>(R.id.btnMirroring)
        started()
        // From here on, starting an intent that no activity resolves throws. So the mirror button
        // can open only the settings screens registered below.
        shadowOf(app).checkActivities(true)

        // With neither settings screen installed, only the not-supported toast shows.
        click(mirror)
        assertEquals(app.getString(R.string.deviceNotSupported), ShadowToast.getTextOfLatestToast())
        assertTrue(started().isEmpty())

        // Registers a settings activity that resolves the given action, as if that screen were
        // installed.
        fun settingsScreen(action: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(action), ResolveInfo().apply {
                activityInfo = shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("settings", action))
            })
        settingsScreen("android.settings.CAST_SETTINGS")
        // With only cast settings present, that screen opens.
        click(mirror)
        assertEquals(listOf("android.settings.CAST_SETTINGS"), started().map { it.action })

        settingsScreen("android.settings.WIFI_DISPLAY_SETTINGS")
        // With both screens present, the Wi‑Fi display screen wins over cast settings.
        click(mirror)
        assertEquals(listOf("android.settings.WIFI_DISPLAY_SETTINGS"), started().map { it.action })
    }

    @Test
    fun aboutShowsItsImage() {
        // A plain FragmentActivity hosts the fragment directly, outside the app's navigation.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutFragment()).commitNow()
        val image = host.findViewById<ImageView>(R.id.image)
        assertTrue(image.isShown)
        // createdFromResId tells which drawable resource the image was loaded from.
        assertEquals(R.drawable.ic_about, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun carouselHasOnePagePerLabelAndPicturesForTheFirstThree() {
        val labels = listOf(R.string.first, R.string.second, R.string.third).map { app.getString(it) }
        // Three known labels plus "Other". The click callback does nothing.
        val adapter = PremiumCrouselAdapter(ArrayList(labels + "Other"), app) {}
        assertEquals(4, adapter.itemCount)
        val parent = FrameLayout(app)
        val pictures = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, position)
            // The picture is read from the icon's background, not from its image.
            holder.binding.icon.background
        }
        assertEquals(
            listOf(R.drawable.crousel_one, R.drawable.crousel_two, R.drawable.crousel_three),
            pictures.take(3).map { shadowOf(it).createdFromResId })
        assertNull(pictures[3]) // a label of none of the three keeps its background
    }
}
