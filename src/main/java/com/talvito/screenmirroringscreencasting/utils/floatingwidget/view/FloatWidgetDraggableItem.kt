/*
 * Holds what Floatie needs to place one view in an overlay window: the view, the gravity its
 * offsets are measured from, the starting x and y, and an optional listener for its touch events.
 * The private constructor leaves Builder as the only way to make one. Each setter returns the same
 * builder for chaining, and build copies the gathered values into an immutable item.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

import android.view.View

import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.builder.FloatWidgetDraggableItemBuilder
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemEventListener
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemGravity

/**
 * The view that Floatie puts in its own overlay window, with where it starts and who hears its
 * touch events.
 */
class FloatWidgetDraggableItem private constructor(
    val view: View,
    val gravity: DraggableWindowItemGravity,
    val startingXPosition: Int,
    val startingYPosition: Int,
    val listener: DraggableWindowItemEventListener?
) {

    class Builder : FloatWidgetDraggableItemBuilder {
        private var layout: View? = null
        /**
         * Without setGravity the offsets count from the top-left corner, and without the position
         * setters the view starts at 0,0 from that corner.
         */
        private var gravity = DraggableWindowItemGravity.TOP_LEFT
        private var xPos = 0
        private var yPos = 0
        /**
         * Stays null unless setListener is called, and the built item then carries no listener.
         */
        private var listener: DraggableWindowItemEventListener? = null

        override fun setLayout(layout: View) = apply { this.layout = layout }

        override fun setGravity(gravity: DraggableWindowItemGravity) = apply { this.gravity = gravity }

        override fun setStartingXPosition(xPos: Int) = apply { this.xPos = xPos }

        override fun setStartingYPosition(yPos: Int) = apply { this.yPos = yPos }

        override fun setListener(listener: DraggableWindowItemEventListener) =
            apply { this.listener = listener }

        // setLayout must have been called first.
        override fun build() = FloatWidgetDraggableItem(layout!!, gravity, xPos, yPos, listener)
    }
}
