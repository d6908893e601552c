package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

/**
 * All interactions that can happen between the [FloatWidgetDraggableItem]
 * and the [FloatWidgetRemoveItem] are called here
 */
interface FloatWidgetInteractionListener {
  /**
   * Called during a drag while the item overlaps the remove item.
   */
  fun onOverlappingRemoveItemOnDrag(draggableItem: FloatWidgetDraggableItem)

  /**
   * Called during a drag once the item no longer overlaps the remove item.
   */
  fun onNotOverlappingRemoveItemOnDrag(draggableItem: FloatWidgetDraggableItem)

  /***
   * Callback for easy removal of item
   * @param draggableItem - The item that is removed from the screen
   */
  fun onDropInRemoveItem(draggableItem: FloatWidgetDraggableItem)
}
