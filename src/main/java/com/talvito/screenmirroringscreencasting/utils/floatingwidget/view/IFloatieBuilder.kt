package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

import android.content.Context

/**
 * An interface to implement the builder pattern as required.
 */
interface IFloatieBuilder {

  /**
   *
   * @param context the activity context
   * @return - Instance of IFloatieBuilder
   */
  fun with(context: Context): IFloatieBuilder

  /***
   *
   * @param view - [View] to be used as the view in the window
   * @return Instance of an object implementing [IFloatieBuilder]
   */
  fun setDraggableItem(view: FloatWidgetDraggableItem): IFloatieBuilder

  /***
   *
   * @param listener - [FloatWidgetInteractionListener] to be set to the drop widget interface
   * @return Instance of an object implementing [IFloatieBuilder]
   */
  fun setListener(listener: FloatWidgetInteractionListener): IFloatieBuilder

  /**
   * Create an instance of instance of floatie
   * This instance will be used to add the view to the screen
   */
  fun build(): Floatie
}
