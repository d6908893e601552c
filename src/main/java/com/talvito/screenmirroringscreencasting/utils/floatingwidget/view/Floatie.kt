/*
 * Creating a Floatie shows its view. Property initializers run in order before init, so
 * windowManager and params exist when init adds the item's view in a wrap-content overlay window.
 * init then hands the same view, window manager and params to DraggableWindowItemCreator for drag
 * handling. removeViewFromWindow takes the view back out, and the Builder only gathers the context
 * and the item.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager

import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemCreator

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Puts the draggable item's view in its own overlay window when built, at the item's gravity and
 * starting offsets, and lets the finger move it there.
 */
class Floatie private constructor(context: Context, private val draggableItem: FloatWidgetDraggableItem) {
    // The fling lock; FloatieFlingAnimationListener clears it when a fling animation ends.
    val isFlingAnimationLocked = AtomicBoolean(false)

    /**
     * The cast throws ClassCastException if the service returned is not a WindowManager.
     */
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * FLAG_NOT_FOCUSABLE leaves key input with whatever window lies below, and TRANSLUCENT lets
     * transparent pixels of the view show through.
     */
    @Suppress("DEPRECATION")
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        // Both window types need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        // Gravity decides which edges x and y count from; with top-left gravity, for example, x =
        // 100 puts the window's left edge 100 pixels in from the left of the screen.
        gravity = draggableItem.gravity.value
        x = draggableItem.startingXPosition
        y = draggableItem.startingYPosition
    }

    init {
        windowManager.addView(draggableItem.view, params)
        // Receives the very params instance used by addView, so the window and the drag handling
        // start from the same position and gravity.
        DraggableWindowItemCreator().setViewAsDraggableItemOnWindow(
            context,
            draggableItem.view,
            windowManager,
            params,
            draggableItem.listener,
            draggableItem.gravity
        )
    }

    fun removeViewFromWindow() {
        // Only a view still in its window is removed, so a second call does nothing.
        if (draggableItem.view.parent != null) windowManager.removeView(draggableItem.view)
    }

    class Builder : IFloatieBuilder {
        private var context: Context? = null
        private var draggableItem: FloatWidgetDraggableItem? = null

        override fun with(context: Context) = apply { this.context = context }

        override fun setDraggableItem(view: FloatWidgetDraggableItem) =
            apply { draggableItem = view }

        // No remove item is ever shown, so nothing would call this listener back.
        override fun setListener(listener: FloatWidgetInteractionListener) = this

        // with() and setDraggableItem() must have been called first.
        override fun build() = Floatie(context!!, draggableItem!!)
    }
}
