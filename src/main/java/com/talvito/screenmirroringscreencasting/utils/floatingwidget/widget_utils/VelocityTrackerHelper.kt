/*
 * Manages one pooled VelocityTracker per gesture. setVelocityTracker starts or clears it on down.
 * calculateVelocity feeds moves and updates velocityX and velocityY. recycleVelocityTracker
 * returns it to the pool.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

import android.view.MotionEvent
import android.view.VelocityTracker

class VelocityTrackerHelper {
    private var velocityTracker: VelocityTracker? = null
    var velocityX = 0f
    var velocityY = 0f

    fun setVelocityTracker(event: MotionEvent) {
        velocityTracker?.clear()
        // An existing tracker is cleared and reused; a new one is obtained only when none is held.
        velocityTracker = velocityTracker ?: VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
    }

    fun calculateVelocity(event: MotionEvent) {
        // With no tracker, for example after a recycle, the old velocities are kept unchanged.
        velocityTracker?.apply {
            val pointerId = event.getPointerId(event.actionIndex)
            addMovement(event)
            // A unit of 5 gives pixels per 5 ms rather than per second.
            computeCurrentVelocity(5)
            velocityX = getXVelocity(pointerId)
            velocityY = getYVelocity(pointerId)
        }
    }

    fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
