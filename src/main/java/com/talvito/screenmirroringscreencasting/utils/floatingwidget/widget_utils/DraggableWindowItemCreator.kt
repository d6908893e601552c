/*
 * Makes a window-hosted view draggable by installing a touch listener that moves the view's
 * WindowManager layout params. During a gesture, down records the start point, each move offsets
 * the window from that point and calls updateViewLayout, and up reports either a click or the end
 * of a drag. Every step reports the view position, raw touch point and velocity to the stored
 * listener. One shared VelocityTrackerHelper is reset on down, fed on each move and recycled on
 * up.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs

class DraggableWindowItemCreator() {
    /**
     * The touch listener reads this at event time, so the last listener set applies to every view
     * set up through this creator.
     */
    private var listener: DraggableWindowItemEventListener? = null

    private var velocityTrackerHelper = VelocityTrackerHelper()

    fun setViewAsDraggableItemOnWindow(
        context: Context,
        view: View,
        windowManager: WindowManager,
        params: WindowManager.LayoutParams,
        listener: DraggableWindowItemEventListener? = null,
        gravity: DraggableWindowItemGravity
    ): DraggableWindowItemCreator {
        view.setOnTouchListener(
            DraggableViewTouchListener(
                context,
                windowManager,
                params,
                gravity
            )
        )
        this.listener = listener
        return this
    }

    private inner class DraggableViewTouchListener(
        private val context: Context,
        private val windowManager: WindowManager,
        private val params: WindowManager.LayoutParams,
        private val gravity: DraggableWindowItemGravity
    ) : View.OnTouchListener {
        /**
         * Stays ACTION_DOWN until a move travels more than 3 px, and the up event uses this to
         * choose between a click and a drag stop.
         */
        private var lastAction: Int? = null
        /**
         * The window position when the gesture started. Each move adds the total finger travel
         * since down to this value, not the step since the last move.
         */
        private var prevX = params.x
        private var prevY = params.y
        private var prevTouchX = -1f
        private var prevTouchY = -1f
        private var deltaX = -1f
        private var deltaY = -1f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Screen-absolute touch point, truncated to whole pixels.
            val pointRawCoordinate = Point(event.rawX.toInt(), event.rawY.toInt())
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    velocityTrackerHelper.setVelocityTracker(event)
                    prevX = params.x
                    prevY = params.y
                    prevTouchX = event.rawX
                    prevTouchY = event.rawY
                    lastAction = event.action
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // Example: a down followed by a 2 px move keeps lastAction at DOWN, so up
                    // reports CLICK_EVENT. A 5 px move sets it to MOVE, so up reports
                    // DRAG_STOP_EVENT.
                    if (lastAction == null || lastAction != MotionEvent.ACTION_DOWN) {
                        listener?.onTouchEventChanged(
                            view,
                            Point(params.x, params.y),
                            pointRawCoordinate,
                            velocityTrackerHelper.velocityX,
                            velocityTrackerHelper.velocityY,
                            DraggableWindowItemTouchEvent.DRAG_STOP_EVENT
                        )
                    } else {
                        listener?.onTouchEventChanged(
                            view,
                            Point(params.x, params.y),
                            pointRawCoordinate,
                            velocityTrackerHelper.velocityX,
                            velocityTrackerHelper.velocityY,
                            DraggableWindowItemTouchEvent.CLICK_EVENT
                        )
                    }
                    lastAction = event.action
                    // Velocities are reported before this call. The helper's velocityX and
                    // velocityY keep their last values after recycling.
                    velocityTrackerHelper.recycleVelocityTracker()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    velocityTrackerHelper.calculateVelocity(event)
                    deltaX = event.rawX - prevTouchX
                    deltaY = event.rawY - prevTouchY

                    // Update the layout with new X & Y coordinate
                    params.x =
                        if (isViewGravityLeft(gravity)) prevX + deltaX.toInt() else prevX - deltaX.toInt()
                    // Only BOTTOM gravities flip y. Top and vertically centred gravities add
                    // deltaY.
                    params.y =
                        if (isViewGravityTop(gravity)) prevY + deltaY.toInt() else prevY - deltaY.toInt()

                    windowManager.updateViewLayout(view, params)


                    listener?.onTouchEventChanged(
                        view,
                        Point(params.x, params.y),
                        pointRawCoordinate,
                        velocityTrackerHelper.velocityX,
                        velocityTrackerHelper.velocityY,
                        DraggableWindowItemTouchEvent.DRAG_EVENT
                    )

                    // Movement beyond a small threshold in any direction counts as a drag, not a click
                    if (abs(deltaX) > 3 || abs(deltaY) > 3) lastAction = event.action
                    return true
                }
            }
            // Any other action is left unconsumed.
            return false
        }
    }
}
