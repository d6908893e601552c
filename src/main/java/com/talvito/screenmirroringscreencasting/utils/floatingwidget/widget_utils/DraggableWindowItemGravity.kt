package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

import android.view.Gravity

// Gravity values used to position the draggable item
enum class DraggableWindowItemGravity(val value: Int) {
    /**
     * value is used as window gravity; x and y offsets count from the edges named here.
     */
    TOP_LEFT(Gravity.TOP.or(Gravity.LEFT)),
    TOP_RIGHT(Gravity.TOP.or(Gravity.RIGHT)),
    BOTTOM_LEFT(Gravity.BOTTOM.or(Gravity.LEFT)),
    BOTTOM_RIGHT(Gravity.BOTTOM.or(Gravity.RIGHT)),
    CENTER_RIGHT(Gravity.CENTER_VERTICAL or Gravity.RIGHT),
    CENTER_LEFT(Gravity.CENTER_VERTICAL or Gravity.LEFT)
}

// x counts from the left edge only for the LEFT gravities; otherwise from the right edge.
fun isViewGravityLeft(gravity: DraggableWindowItemGravity): Boolean =
    (gravity.value and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT

// y counts downwards (from the top or the centre) unless the gravity is a BOTTOM one.
fun isViewGravityTop(gravity: DraggableWindowItemGravity): Boolean =
    (gravity.value and Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM
