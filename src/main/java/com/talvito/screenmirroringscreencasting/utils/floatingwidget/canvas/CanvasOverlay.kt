/*
 * Shows a full-screen translucent drawing overlay above other apps. The constructor prepares the
 * window parameters, inflates the binding and fetches the WindowManager. open attaches the root
 * view, adds a CanvasView sized to the display, and wires the colour palette, stroke seek bar and
 * buttons to that canvas. Palette taps arrive as a (name, index) pair: the name recolours the
 * canvas and the index moves the selection mark. isAttached is the state that open sets and close
 * clears. close removes the window and makes the anchor view visible again.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.canvas

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.local.entities.ColourPallet
import com.talvito.screenmirroringscreencasting.databinding.CanvasOverlayBinding
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CanvasOverlay(val context: Context,private val anchorView:View?) {
    private val scope = CoroutineScope(Job())
    private var layoutInflater: LayoutInflater? = null
    private var mParams: WindowManager.LayoutParams? = null
    private var mView: View? = null
    private var binding: CanvasOverlayBinding? = null
    private var isAttached = false
    private var mWindowManager: WindowManager? = null
    private var selectedColor: String? = null
    private var selectedStroke: Float? = 10f
    var adapter: PalletAdapter? = null


    init {
        // From Android O, app overlay windows must use TYPE_APPLICATION_OVERLAY, while earlier
        // versions take TYPE_SYSTEM_ALERT. Both variants fill the screen, are translucent, and are
        // FLAG_NOT_FOCUSABLE so the window never takes key focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        } else {
            mParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        }
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (layoutInflater != null) {
            // Inflated with no parent. Its root becomes mView, the view later handed to
            // WindowManager as the overlay window.
            binding = CanvasOverlayBinding.inflate(layoutInflater!!, null, false)
            mView=binding?.root
            mParams?.gravity = Gravity.CENTER
            mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        }
    }

    fun open() {
        try {
            // A null window token means the view is not shown in any window, so calling open while
            // the overlay is displayed does nothing.
            if (mView?.getWindowToken() == null) {
                // isAttached is set only after addView returns. If addView throws, the catch below
                // absorbs it and close stays a no-op.
                if (mView?.getParent() == null) {
                    mWindowManager?.addView(mView, mParams)
                    isAttached = true
                }

                // The canvas gets the full display size in pixels from the helpers below and is
                // placed inside frameLayout.
                val screenWidth=getScreenWidth(context)
                val screenHeight=getScreenHeight(context)
                val canvasView = CanvasView(context,screenWidth,screenHeight)
                binding?.frameLayout?.addView(canvasView)
                val list = ArrayList<ColourPallet>()
                // Nine entries in this fixed order, with BLACK at index 0 as the only one starting
                // selected. These positions are what pair.second refers to in the callback.
                list.add(ColourPallet("BLACK", context.getColor(R.color.black), true))
                list.add(ColourPallet("VIOLET", context.getColor(R.color.violet), false))
                list.add(ColourPallet("INDIGO", context.getColor(R.color.indigo), false))
                list.add(ColourPallet("BLUE", context.getColor(R.color.blue), false))
                list.add(ColourPallet("YELLOW", context.getColor(R.color.yellow), false))
                list.add(ColourPallet("GREEN", context.getColor(R.color.green), false))
                list.add(ColourPallet("ORANGE", context.getColor(R.color.orange), false))
                list.add(ColourPallet("RED", context.getColor(R.color.red), false))
                list.add(ColourPallet("PINK", context.getColor(R.color.pink), false))
                binding?.let { binding->
                    adapter = PalletAdapter(context, {
                            // The when maps each of the nine names to its colour resource and
                            // invalidates the canvas to redraw it. A name outside the nine leaves
                            // the colour unchanged.
                            pair->
                        when (pair.first) {
                            "BLACK" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.black))
                                canvasView.invalidate()
                            }
                            "BLUE" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.blue))
                                canvasView.invalidate()
                            }
                            "GREEN" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.green))
                                canvasView.invalidate()
                            }
                            "INDIGO" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.indigo))
                                canvasView.invalidate()
                            }
                            "ORANGE" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.orange))
                                canvasView.invalidate()
                            }
                            "PINK" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.pink))
                                canvasView.invalidate()
                            }
                            "RED" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.red))
                                canvasView.invalidate()
                            }
                            "VIOLET" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.violet))
                                canvasView.invalidate()
                            }
                            "YELLOW" -> {
                                canvasView.setColour(ContextCompat.getColor(context, R.color.yellow))
                                canvasView.invalidate()
                            }
                        }
                        // Marks only the tapped index as selected. Example: a pair ("BLUE", 3)
                        // sets list[3] selected and clears list[0], BLACK.
                        for((i,pallet) in list.withIndex()){
                            pallet.isSelected = i==pair.second
                            list[i]=pallet
                        }

                        // pair.second must lie in 0..8, or this line throws. The callback runs
                        // later, outside open's try/catch.
                        list[pair.second].isSelected=true
                        // The same list object is resubmitted with its entries changed in place,
                        // and notifyDataSetChanged then rebinds every row.
                        adapter?.differ?.submitList(list)
                        adapter?.notifyDataSetChanged()
                    })

                    binding.rvColours.adapter = adapter
                    adapter?.differ?.submitList(list)
                    binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            // Progress is used directly as the stroke width, so progress 25 gives
                            // a 25f stroke.
                            canvasView.setStroke(progress.toFloat())
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                        }
                    })

                    // done and pallet only hide or show the canvasSettings panel; the drawing is
                    // untouched.
                    binding.done.setOnClickListener {
                        binding.canvasSettings.gone()
                    }

                    binding.pallet.setOnClickListener {
                        binding.canvasSettings.visible()
                    }

                    binding.undo.setOnClickListener {
                        canvasView.onClickUndo()
                    }

                    binding.cancel.setOnClickListener {
                        // Resets the stroke to 10f before close removes the window and reshows the
                        // anchor.
                        canvasView.setStroke(10f)
                        close()
                    }



                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun close() {
        // The isAttached guard stops a second close, or a close without an open, from calling
        // removeView on a detached view.
        if (isAttached) {
            mWindowManager?.removeView(mView)
            mView?.invalidate()
            isAttached = false
            // In the floating widget, the anchor is the icon that was hidden when the popup
            // opened.
            anchorView?.visible()
        }
    }

    val isShowing: Boolean
        get() = isAttached

    /**
     * Both helpers read the default display's metrics in pixels. For example, a 1080×2400 display
     * gives width 1080 and height 2400, which open passes to CanvasView.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    // Method to get screen height
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

}
