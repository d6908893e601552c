/*
 * Drives PermissionsActivity under Robolectric through the media permission flow: the rows it
 * lists, a tap on Allow, the system request and the user's answer. allowAndAnswer clicks Allow,
 * checks that the request was started, grants the chosen permissions on the shadow application,
 * feeds matching results to onRequestPermissionsResult, then drains the main looper so that
 * follow-up navigation and dialogs exist before the asserts. started() empties the queue of
 * started activities, so each call sees only what began since the previous call, and tests call it
 * in step with each action. The second test cycles the scenario through STARTED and RESUMED to
 * replay a return from the settings page.
 */
package com.talvito.screenmirroringscreencasting.permissions

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.permissions.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The media permissions screen, its request, and what a grant or a denial leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp") // a phone screen tall enough for the three rows
class PermissionsTest {

    /**
     * The application whose shadow records started activities and holds granted permissions; every
     * helper below goes through it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The three media permissions; comparisons turn them into sets, so the order in which the
     * activity requests them does not matter.
     */
    private val media = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO
    )

    /** The last activity started since the previous call, or null. */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    /**
     * Runs every task queued on the main looper; without it, work posted from the result callback
     * would not have run when the asserts look.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps Allow and answers the system's request as the user does; returns what was asked. */
    private fun allowAndAnswer(activity: PermissionsActivity, vararg granted: String): Array<String> {
        // The assert on the next line also empties the started-activity queue, so later started()
        // calls see only what follows the answer.
        activity.requireViewById<View>(R.id.btnAllow).performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started()?.action) // the system asks the user
        // The request as Robolectric recorded it, giving the request code and the exact permission
        // names the activity asked for.
        val request = shadowOf(activity).lastRequestedPermission
        // Grants on the shadow application first, so any later permission check by the activity
        // agrees with the results delivered below.
        shadowOf(app).grantPermissions(*granted)
        // Builds one result per requested name, in the request's order: for example, with images
        // and audio granted, video's entry is DENIED and the other two GRANTED.
        val results = request.requestedPermissions.map {
            if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // Delivers the answer by hand, because no real system dialog is shown that could reply.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        idle()
        // Returns the requested names so that callers can check what was asked for.
        return request.requestedPermissions
    }

    /**
     * With nothing granted, the screen lists Images, Videos and Audios in that order, with their
     * icons and a non-empty description. It starts nothing on its own, and a full grant opens
     * MainActivity and finishes the screen.
     */
    @Test
    fun showsTheThreeMediaRowsAndAllGrantedOpensMain() {
        ActivityScenario.launch(PermissionsActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val rows = activity.requireViewById<RecyclerView>(R.id.rv_permissions)
                // Uses the laid-out children; the tall screen qualifier makes sure that all three
                // rows are bound.
                val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
                assertEquals(listOf("Images", "Videos", "Audios"), shown.map { it.requireViewById<TextView>(R.id.title).text })
                // Icons are compared by the drawable resource each background was created from,
                // which is read from the drawable's shadow.
                assertEquals(
                    listOf(R.drawable.ic_image_icon, R.drawable.ic_video_icon, R.drawable.ic_audio_icon),
                    shown.map { shadowOf(it.requireViewById<View>(R.id.permission_icon).background).createdFromResId }
                )
                assertTrue(shown.all { it.requireViewById<TextView>(R.id.description).text.isNotEmpty() })
                // Nothing has started yet: the screen waits for the user instead of asking at
                // launch.
                assertNull(started())

                assertEquals(media.toSet(), allowAndAnswer(activity, *media).toSet())
                assertEquals(MainActivity::class.java.name, started()?.component?.className)
                assertTrue(activity.isFinishing)
            }
        }
    }

    /**
     * Granting only images and audio leaves video denied. No navigation follows, and a dialog
     * appears whose Allow opens this app's page in Settings and closes. A second tap on the
     * screen's Allow opens a new dialog instead of a new system request. The rationale flag stays
     * true until video is granted and the activity resumes.
     */
    @Test
    fun aDenialShowsTheDialogToSettingsUntilAccessIsGrantedThere() {
        ActivityScenario.launch(PermissionsActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                allowAndAnswer(activity, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
                // Video was denied, so nothing is started; the explaining dialog is the only
                // response.
                assertNull(started())
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue(dialog.isShowing)

                // The dialog's button carries the btnAllow id as well, so it is looked up inside
                // the dialog and not in the activity.
                dialog.requireViewById<View>(R.id.btnAllow).performClick()
                val settings = started()!!
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
                // The package Uri makes Settings open this app's own details page.
                assertEquals(Uri.parse("package:${app.packageName}"), settings.data)
                assertFalse(dialog.isShowing)

                // Once denied, Allow explains again rather than asking the system a second time.
                val asked = shadowOf(activity).lastRequestedPermission
                activity.requireViewById<View>(R.id.btnAllow).performClick()
                // The request object is the same one as before, so no second system request was
                // made.
                assertSame(asked, shadowOf(activity).lastRequestedPermission)
                // A showing dialog that is not the dismissed one proves the explanation was opened
                // again.
                assertNotNull(ShadowDialog.getLatestDialog().takeIf { it !== dialog && it.isShowing })
                assertTrue(activity.prefs.shouldShowRationale)
            }
            // Granted on the settings page: back on this screen the app goes on to the main screen.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
            // Going down to STARTED and back to RESUMED runs onResume again, as a return from
            // Settings does, and the activity then finds every permission granted.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            scenario.onActivity { activity ->
                assertEquals(MainActivity::class.java.name, started()?.component?.className)
                // The rationale flag is cleared once all three permissions are held.
                assertFalse(activity.prefs.shouldShowRationale)
            }
        }
    }
}
