package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

import android.graphics.Point
import android.view.View

/**
 * currentViewPosition holds layout param x and y, whose origin depends on the gravity. Touch
 * points are raw screen coordinates. Velocities are in pixels per 5 ms.
 */
interface DraggableWindowItemEventListener {
    /**
     * @param view - View from which the touch event is emitted
     * @param currentViewPosition - Current position of the view
     * @param currentTouchPoint - Raw Current touch point
     * @param eventType - The type of event that occurs
     */
    fun onTouchEventChanged(
        view: View,
        currentViewPosition: Point,
        currentTouchPoint: Point,
        velocityX: Float,
        velocityY: Float,
        eventType: DraggableWindowItemTouchEvent
    )
}
