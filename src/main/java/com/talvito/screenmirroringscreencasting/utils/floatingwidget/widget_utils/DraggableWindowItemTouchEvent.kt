/*
 * The touch outcomes reported to DraggableWindowItemEventListener.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

enum class DraggableWindowItemTouchEvent {
    CLICK_EVENT,
    DRAG_EVENT,
    DRAG_STOP_EVENT
}
