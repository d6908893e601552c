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
