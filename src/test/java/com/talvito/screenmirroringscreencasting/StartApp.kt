/*
 * A JUnit class run by hand that launches the app in Robolectric and prints which screen it ends
 * up on. The Runner's companion init sets the graphics-mode system property before any test
 * starts, and screenshot reads that same property to decide whether to draw. start calls
 * startFromLauncher twice on one application, before and after granting
 * PermissionUtils.PERMISSIONS, so only the second run has them. Each run opens the launcher
 * activity, advances the main looper, follows the last activity it started, and captures both
 * screens.
 */
package com.talvito.screenmirroringscreencasting

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the app in Robolectric as a user would (README):
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Robolectric makes the application from the manifest; the manifest's launcher activity opens, time
 * passes as a user waits, and the screen reached is printed: first with the media permissions not
 * granted, then with them granted. Screenshots go to target/screens/ where Robolectric's native
 * graphics exist (x86_64, Mac); elsewhere the start runs and prints without them.
 * Not a test: surefire's *Test patterns leave it out of `mvn test`.
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    /** Robolectric, with native graphics switched on where its native runtime ships. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        /**
         * A companion init runs once, when Runner is first loaded, which happens before its
         * constructor hands the class to RobolectricTestRunner.
         */
        companion object {
            init {
                val arch = System.getProperty("os.arch")
                val mac = System.getProperty("os.name").startsWith("Mac")
                // For example, os.arch aarch64 on Linux leaves the property unset, so screenshot
                // later does nothing.
                if (mac || arch == "amd64" || arch == "x86_64") System.setProperty(GRAPHICS, "NATIVE")
            }
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A relative path, resolved against the working directory the build runs in.
     */
    private val shots = File("target/screens")

    @Test
    fun start() {
        println("Application: ${app.javaClass.name}")
        startFromLauncher(1, "media permissions not granted")
        // The grant persists on the same application object, so the second run sees it.
        shadowOf(app).grantPermissions(*PermissionUtils.PERMISSIONS)
        startFromLauncher(2, "media permissions granted")
    }

    private fun startFromLauncher(run: Int, case: String) {
        // The !! makes the run fail at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launch).use { launcher ->
            launcher.onActivity { println("Start $run ($case): ${it.javaClass.name} shows"); screenshot(it, "$run-splash") }
            // idleFor moves Robolectric's clock forward by WAIT_SECONDS and runs everything posted
            // to come due in that span, for example a runnable delayed by 3 s on the splash
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(WAIT_SECONDS))
            // Each nextStartedActivity call removes one recorded intent and gives null once none
            // remain, so the sequence drains them all and keeps the newest.
            val next = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()
            if (next == null) {
                println("Start $run ($case): still on the launcher after $WAIT_SECONDS s")
                return
            }
            // Robolectric only records started intents, so the recorded one is launched here in
            // its own scenario.
            ActivityScenario.launch<Activity>(next).use { reached ->
                shadowOf(Looper.getMainLooper()).idle()
                reached.onActivity {
                    println("Start $run ($case): after $WAIT_SECONDS s the screen is ${it.javaClass.name}")
                    screenshot(it, "$run-${it.javaClass.simpleName}")
                }
            }
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        // Only draws when Runner switched on native graphics; otherwise it returns without writing
        // a file.
        if (System.getProperty(GRAPHICS) != "NATIVE") return
        try {
            val view = activity.window.decorView
            // createBitmap throws if the decor view has zero width or height, and the catch below
            // turns that into a printed line.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(shots.apply { mkdirs() }, "$name.png")
            // PNG is lossless, so the quality of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("  no screenshot: $e")
        }
    }

    private companion object {
        const val GRAPHICS = "robolectric.graphicsMode"
        /**
         * Seconds passed to idleFor, and also quoted in the printed lines.
         */
        const val WAIT_SECONDS = 20L
    }
}
