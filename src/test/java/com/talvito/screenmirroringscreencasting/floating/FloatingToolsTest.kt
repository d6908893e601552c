/*
 * Drives the floating tools from one end to the other under Robolectric. MainActivity is launched
 * with overlay drawing allowed, and FloatingWidgetService is started from the intent the home
 * screen queued. The widget and the paint overlay are then found among the window manager's views.
 * The test opens the popup, picks a colour and a stroke width, draws one stroke, undoes it,
 * cancels the overlay and destroys the service, checking that each window comes and goes. LEGACY
 * graphics mode lets the shadow canvas record every drawn path's Paint, which drawnStrokes() reads
 * back. The second test checks that revoking overlay drawing while the service runs stops the
 * service and clears the widget-enabled preference.
 */
package com.talvito.screenmirroringscreencasting.floating

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.ui.homefragment.HomeFragment
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.FloatingWidgetService
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.canvas.CanvasView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating tools, from the home screen to the canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the canvas records drawn paths
class FloatingToolsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The views currently added through the window manager. The shadow's list changes as windows
     * are added and removed, so tests use it to see windows appear and vanish.
     */
    private fun windowViews(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Both the down time and the event time are 0; the event is recycled once dispatched.
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * An exact 1080×1920 measure and layout lets the RecyclerView bind rows. Without a layout,
     * findViewHolderForAdapterPosition finds no holder to click.
     */
    private fun layOut(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** The paints of the paths the view draws now. */
    private fun drawnStrokes(view: View): List<Paint> {
        // The 100×100 bitmap only backs the canvas; the shadow records drawn paths whatever the
        // bitmap's size.
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val shadow = shadowOf(canvas)
        // One Paint per recorded path, in drawing order.
        return (0 until shadow.pathPaintHistoryCount).map { shadow.getDrawnPathPaint(it) }
    }

    /**
     * Drains the queue of started-service intents. Each call sees only the starts made since the
     * previous drain.
     */
    private fun startedServices() =
        generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()

    @Test
    fun homeStartsTheWidgetAndItsCanvasDrawsAndUndoes() {
        // Allowed before setup; the second test shows the widget being stopped and disabled when
        // it is not.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

        // HomeFragment.onResume asked for the service; run it as the system would.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == FloatingWidgetService::class.java.name }
        // create() and then startCommand(flags 0, start id 1) run the service the way the system
        // would start it.
        val service = Robolectric.buildService(FloatingWidgetService::class.java, intent)
            .create().startCommand(0, 1)

        // single() fails unless exactly one added window has the widget id.
        val widget = windowViews().single { it.id == R.id.widget }
        val icon = widget.findViewById<View>(R.id.widget_icon)
        // A down and an up at the same point make a click, which opens the popup and hides the
        // icon.
        touch(widget, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(widget, MotionEvent.ACTION_UP, 10f, 10f)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.popup_view).visibility)
        assertEquals(View.INVISIBLE, icon.visibility)

        // Home opens MainActivity once it is no longer in front.
        activity.pause()
        // Empties the queue of started activities, so the next read holds only what the Home
        // button starts.
        while (shadowOf(app).nextStartedActivity != null) {}
        widget.findViewById<View>(R.id.home).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        widget.findViewById<View>(R.id.paint).performClick()
        // The paint overlay is the one added window whose tree contains the colour list.
        val overlay = windowViews().single { it.findViewById<View>(R.id.rvColours) != null }
        val canvasView = overlay.findViewById<FrameLayout>(R.id.frameLayout).getChildAt(0) as CanvasView

        overlay.findViewById<View>(R.id.pallet).performClick()
        // The overlay is laid out after the palette is opened so the colour rows get holders that
        // can be clicked.
        layOut(overlay)
        val colours = overlay.findViewById<RecyclerView>(R.id.rvColours)
        colours.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // BLUE
        // This progress value is later seen as the stroke width 25f.
        overlay.findViewById<SeekBar>(R.id.seekbar).progress = 25
        overlay.findViewById<View>(R.id.done).performClick()
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.canvas_settings).visibility)

        touch(canvasView, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(canvasView, MotionEvent.ACTION_MOVE, 60f, 40f)
        // One down-move-up gesture makes one stroke. single() below fails if nothing or more than
        // one path was drawn.
        touch(canvasView, MotionEvent.ACTION_UP, 80f, 60f)
        val stroke = drawnStrokes(canvasView).single()
        assertEquals(app.getColor(R.color.blue), stroke.color)
        assertEquals(25f, stroke.strokeWidth)

        overlay.findViewById<View>(R.id.undo).performClick()
        // After undo, the view draws no paths at all.
        assertTrue(drawnStrokes(canvasView).isEmpty())

        overlay.findViewById<View>(R.id.cancel).performClick()
        // Cancel removes the overlay window and brings back the icon that the click had hidden.
        assertFalse(windowViews().contains(overlay))
        assertEquals(View.VISIBLE, icon.visibility)

        service.destroy()
        // Destroying the service also removes the widget window.
        assertFalse(windowViews().contains(widget))
    }

    @Test
    fun withoutOverlayPermissionTheRunningWidgetIsStoppedAndDisabled() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navHost = activity.get().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_home) as NavHostFragment
        val home = navHost.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // This drain consumes the start made at launch, so the later check sees only starts made
        // after the resume.
        assertTrue(FloatingWidgetService::class.java.name in startedServices())
        assertTrue(home.prefs.getWidgetEnabled())
        // Reports the service to ActivityManager as running, so the resume finds a running widget
        // to stop.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
            listOf(ActivityManager.RunningServiceInfo().apply {
                service = ComponentName(app, FloatingWidgetService::class.java)
            })
        )

        // The user withdraws drawing over other apps and comes back.
        ShadowSettings.setCanDrawOverlays(false)
        // The pause and resume run the home screen's resume handling again, now with overlay
        // drawing denied.
        activity.pause().resume()

        // The service is stopped rather than left running.
        assertEquals(FloatingWidgetService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        // The resume did not start the service again.
        assertFalse(FloatingWidgetService::class.java.name in startedServices())
        // The stored preference is turned off as well.
        assertFalse(home.prefs.getWidgetEnabled())
    }
}
