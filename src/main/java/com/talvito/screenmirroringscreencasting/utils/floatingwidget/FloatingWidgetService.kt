/*
 * Runs the floating widget. createFloatie builds a Floatie around a draggable item inflated from
 * layout_widget and pinned to the right-centre edge, with this service as the listener for both.
 * createDraggableItem also caches the icon and popup views, so it must have run before any touch
 * event arrives. A click while the popup is hidden swaps the icon for the popup and wires its
 * buttons. Paint opens a CanvasOverlay anchored to the icon, close restores the icon, and home
 * launches MainActivity.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.inVisible
import com.talvito.screenmirroringscreencasting.utils.visible
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.canvas.CanvasOverlay
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.FloatBaseService
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.FloatWidgetDraggableItem
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.FloatWidgetInteractionListener
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.view.Floatie
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemEventListener
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemGravity
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils.DraggableWindowItemTouchEvent

class FloatingWidgetService : FloatBaseService(), DraggableWindowItemEventListener,
    FloatWidgetInteractionListener {

    private var isPopupVisible=false
    private var canvasOverlay: CanvasOverlay?=null

    private var context: Context? = null
    private var widgetIcon: ImageView? = null
    private var popupWindow: PopupWindow? = null
    private var popupView: ConstraintLayout? = null
    private var rootView: ConstraintLayout? = null



    override fun createFloatie(): Floatie {
        return Floatie.Builder()
            .with(this)
            .setDraggableItem(createDraggableItem())
            .setListener(this)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
    }


    private fun createDraggableItem(): FloatWidgetDraggableItem {
        // Inflated with no parent and handed to the item builder. The lookups below keep
        // references into this same view tree for the click and popup handling.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_widget, null)
        widgetIcon = view.findViewById(R.id.widget_icon)
        popupView = view.findViewById(R.id.popup_view)
        rootView = view.findViewById(R.id.widget)
        return FloatWidgetDraggableItem.Builder()
            .setLayout(view)
            .setGravity(DraggableWindowItemGravity.CENTER_RIGHT)
            .setListener(this)
            .build()
    }

    override fun onTouchEventChanged(
        view: View,
        currentViewPosition: Point,
        currentTouchPoint: Point,
        velocityX: Float,
        velocityY: Float,
        draggableWindowItemTouchEvent: DraggableWindowItemTouchEvent
    ) {
        // Only CLICK_EVENT is handled here; every other touch event type falls to the empty else
        // branch.
        when (draggableWindowItemTouchEvent) {
            DraggableWindowItemTouchEvent.CLICK_EVENT -> {
                // The comparison is with false rather than a negation, so a null popupView skips
                // the branch. A click while the popup already shows also does nothing.
                if (popupView?.isVisible == false) {
                    isPopupVisible = true
                    widgetIcon?.inVisible()
                    popupView?.visible()
                    showPopupWindow(this, view)
                }

            }
            else -> {}
        }
    }

    override fun onOverlappingRemoveItemOnDrag(draggableItem: FloatWidgetDraggableItem) {
        /**
         * This will get called when floating widget item view is being dragged and has
         * overlapping with removable cancel view item.
         */
    }

    override fun onNotOverlappingRemoveItemOnDrag(draggableItem: FloatWidgetDraggableItem) {
        /**
         * This will get called when floating widget item view is being dragged and is
         * not overlapping with removable cancel view item.
         */
    }

    override fun onDropInRemoveItem(draggableItem: FloatWidgetDraggableItem) {
        /**
         * This will get called when floating widget item view has been released/removed and has
         * overlapping with removable cancel view item.
         */
    }


    private fun showPopupWindow(context: Context, anchor: View) {
        // Returns without wiring anything when popupView is null. setOnClickListener replaces any
        // earlier listener, so reopening the popup never stacks handlers.
        val popup = popupView ?: return
        val close = popup.findViewById<ConstraintLayout>(R.id.close)
        val home = popup.findViewById<ConstraintLayout>(R.id.home)
        val paint = popup.findViewById<ConstraintLayout>(R.id.paint)

        paint.setOnClickListener {
            // A fresh overlay is built on each paint tap, anchored to widgetIcon. The icon stays
            // hidden while the canvas is open, and the overlay's close makes it visible again.
            canvasOverlay=CanvasOverlay(context,widgetIcon)
            canvasOverlay?.open()
            popup.gone()
        }

        // Set click listeners for buttons
        close.setOnClickListener {
            // Reverses the click branch, so the next click, which checks popupView's visibility,
            // can reopen the popup.
            popup.gone()
            widgetIcon?.visible()
            isPopupVisible=false
        }

        home.setOnClickListener {
            // Launches only when BaseClass reports the activity as not visible; otherwise the tap
            // does nothing and the popup stays open.
            if(!BaseClass.isActivityVisible){
                try {
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    // NEW_TASK is required to start an activity from the application context.
                    // CLEAR_TOP drops any activities above an existing MainActivity in its task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    applicationContext.startActivity(intent)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

    }

}
