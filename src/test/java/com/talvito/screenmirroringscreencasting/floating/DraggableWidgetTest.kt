/*
 * Checks, under Robolectric, how a window built through Floatie.Builder with a
 * FloatWidgetDraggableItem reacts to touch gestures. It covers which event type the listener gets
 * when the finger lifts, and how the x and y in the window's WindowManager.LayoutParams move. Each
 * test builds a fresh window with widget(), feeds MotionEvents through touch() or drag(), and then
 * reads the recorded events or position(). The events list and the time counter belong to the test
 * instance, so every test starts with no events. A test that checks a second gesture clears events
 * first.
 */
package com.talvito.screenmirroringscreencasting.floating

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.FloatWidgetDraggableItem
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.Floatie
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemEventListener
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemGravity
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemTouchEvent
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemTouchEvent.CLICK_EVENT
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemTouchEvent.DRAG_EVENT
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemTouchEvent.DRAG_STOP_EVENT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The click and drag rules of the widget window (DraggableWindowItemCreator, through Floatie). */
@RunWith(RobolectricTestRunner::class)
class DraggableWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each listener callback's type and the window position it reported, in call order. Tests
     * compare whole lists, so both the order and the count matter.
     */
    private val events = mutableListOf<Pair<DraggableWindowItemTouchEvent, Point>>()
    private val listener = object : DraggableWindowItemEventListener {
        override fun onTouchEventChanged(
            view: View, currentViewPosition: Point, currentTouchPoint: Point,
            velocityX: Float, velocityY: Float, eventType: DraggableWindowItemTouchEvent
        ) {
            // Only the type and the view position are kept; the touch point and the velocities are
            // dropped.
            events += eventType to currentViewPosition
        }
    }
    /**
     * Event time for the next MotionEvent. It goes up by one per touch, so the events of one
     * gesture carry increasing times.
     */
    private var time = 0L

    /** A widget window at offsets (50, 50) from the gravity's edges. */
    private fun widget(gravity: DraggableWindowItemGravity): View {
        // This bare View becomes the window's layout. position() later reads its layoutParams as
        // WindowManager.LayoutParams, so the view returned here is the one the window manager
        // moves.
        val view = View(context)
        // The built Floatie is not kept; the test reaches the window only through the view.
        Floatie.Builder().with(context).setDraggableItem(
            FloatWidgetDraggableItem.Builder().setLayout(view).setGravity(gravity)
                .setStartingXPosition(50).setStartingYPosition(50).setListener(listener).build()
        ).build()
        return view
    }

    private fun touch(view: View, action: Int, x: Int, y: Int): Boolean {
        // Down time is always 0 and meta state is 0. The event is recycled after dispatch, and the
        // caller gets whether the view consumed it.
        val event = MotionEvent.obtain(0, time++, action, x.toFloat(), y.toFloat(), 0)
        return view.dispatchTouchEvent(event).also { event.recycle() }
    }

    /**
     * These offsets count from the edges named by the gravity, not always from the top left.
     */
    private fun position(view: View) =
        (view.layoutParams as WindowManager.LayoutParams).let { Point(it.x, it.y) }

    /**
     * One down at (100, 100), a single move by (dx, dy), then up at the same place. With only one
     * move, each test can predict the window moving by exactly dx and dy.
     */
    private fun drag(view: View, dx: Int, dy: Int) {
        touch(view, MotionEvent.ACTION_DOWN, 100, 100)
        touch(view, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy)
        touch(view, MotionEvent.ACTION_UP, 100 + dx, 100 + dy)
    }

    @Test
    fun releaseIsAClickUnlessAMoveWentBeyondThreePixels() {
        val view = widget(DraggableWindowItemGravity.TOP_LEFT)
        // The finger moves 3 right and 3 up, so the window goes from (50, 50) to (53, 47). Neither
        // axis moved more than three pixels, so the release counts as a click.
        drag(view, 3, -3)
        // The small move still moved the window, and the listener saw the new place.
        assertEquals(listOf(DRAG_EVENT to Point(53, 47), CLICK_EVENT to Point(53, 47)), events)

        events.clear()
        // Four pixels on x is beyond the three-pixel limit, so the release reports DRAG_STOP_EVENT
        // instead of CLICK_EVENT. This gesture starts from (53, 47), where the first one left the
        // window.
        drag(view, 4, 0)
        assertEquals(listOf(DRAG_EVENT, DRAG_STOP_EVENT), events.map { it.first })
    }

    @Test
    fun dragMovesTheWindowAwayFromTheGravityEdges() {
        val topLeft = widget(DraggableWindowItemGravity.TOP_LEFT)
        drag(topLeft, 40, 30)
        // 50 + 40 = 90 and 50 + 30 = 80: with TOP_LEFT both offsets grow with the finger.
        assertEquals(Point(90, 80), position(topLeft))

        // Offsets count from the right and bottom edges, so they shrink as the finger goes there.
        val bottomRight = widget(DraggableWindowItemGravity.BOTTOM_RIGHT)
        drag(bottomRight, 40, 30)
        // 50 − 40 = 10 and 50 − 30 = 20.
        assertEquals(Point(10, 20), position(bottomRight))

        // A centred widget (the app's CENTER_RIGHT) follows the finger down.
        val centreRight = widget(DraggableWindowItemGravity.CENTER_RIGHT)
        drag(centreRight, 40, 30)
        // x counts from the right edge, 50 − 40 = 10, while y grows with the finger, 50 + 30 = 80.
        assertEquals(Point(10, 80), position(centreRight))
    }

    @Test
    fun movesCountFromTheDownOfEachGesture() {
        val view = widget(DraggableWindowItemGravity.TOP_LEFT)
        touch(view, MotionEvent.ACTION_DOWN, 100, 100)
        touch(view, MotionEvent.ACTION_MOVE, 120, 100)
        // This move is measured from the down at x 100, not from the earlier move at 120. So x
        // ends at 50 + 30 = 80, not at 50 + 20 + 30 = 100.
        touch(view, MotionEvent.ACTION_MOVE, 130, 100)
        touch(view, MotionEvent.ACTION_UP, 130, 100)
        assertEquals(Point(80, 50), position(view))

        // The next gesture starts from where the last one left the window.
        drag(view, -10, 5)
        // 80 − 10 = 70 and 50 + 5 = 55.
        assertEquals(Point(70, 55), position(view))
    }

    @Test
    fun releaseWithoutDownIsADragStopAndCancelIsNotConsumed() {
        val view = widget(DraggableWindowItemGravity.TOP_LEFT)
        // No down came first, yet the release still reports a drag stop.
        touch(view, MotionEvent.ACTION_UP, 100, 100)
        assertEquals(listOf(DRAG_STOP_EVENT), events.map { it.first })

        events.clear()
        // Dispatching a cancel returns false and sends the listener nothing.
        assertFalse(touch(view, MotionEvent.ACTION_CANCEL, 100, 100))
        assertEquals(emptyList<Any>(), events)
    }
}
