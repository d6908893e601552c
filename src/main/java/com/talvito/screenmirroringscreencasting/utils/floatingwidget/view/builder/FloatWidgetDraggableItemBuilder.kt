package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.builder

import android.view.View

import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.FloatWidgetDraggableItem
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemEventListener
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemGravity

/**
 * Builder for a FloatWidgetDraggableItem. Starting X and Y are window offsets measured from the
 * edges named by the gravity. With a right gravity, a larger X places the item further left. With
 * a bottom gravity, a larger Y places it higher.
 */
interface FloatWidgetDraggableItemBuilder {
    /**
     *
     * @param layout - To set the default layout [View] instance
     */
    fun setLayout(layout: View): FloatWidgetDraggableItemBuilder

    /**
     *
     * @param gravity - To set the gravity of the view
     */
    fun setGravity(gravity: DraggableWindowItemGravity): FloatWidgetDraggableItemBuilder

    /**
     * @param xPos - To set the starting X position of the view offset to the position mentioned in the gravity
     */
    fun setStartingXPosition(xPos: Int): FloatWidgetDraggableItemBuilder

    /**
     * @param yPos - To set the starting Y position of the view offset to the position mentioned in the gravity
     */
    fun setStartingYPosition(yPos: Int): FloatWidgetDraggableItemBuilder

    /**
     * @param listener - Callback to listen to drag & touch event of the view
     */
    fun setListener(listener: DraggableWindowItemEventListener): FloatWidgetDraggableItemBuilder

    /**
     * After all the information required for view creation is set, build an instance of [FloatWidgetDraggableItem]
     */
    fun build(): FloatWidgetDraggableItem
}
