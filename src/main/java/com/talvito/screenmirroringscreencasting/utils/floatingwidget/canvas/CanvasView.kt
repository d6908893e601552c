/*
 * Collects finger strokes as path and paint pairs in drawing order, and repaints all of them on
 * every draw. A touch-down builds a fresh Paint from the current colour and width, so later
 * setColour or setStroke calls only change strokes begun after them. Moves and the up extend the
 * open path, and the up closes it. Undo pops the newest pair and redraws. The view asks for
 * canvasWidth by canvasHeight, within whatever the parent's measure specs allow.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.canvas

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/**
 * A transparent layer of canvasWidth x canvasHeight pixels drawn on with the finger. Each stroke
 * keeps the colour and width chosen when it began; undo drops the newest one.
 */
@SuppressLint("ViewConstructor")
class CanvasView(context: Context, private val canvasWidth: Int, private val canvasHeight: Int) :
    View(context) {

    /**
     * Drawn first to last, so a later stroke covers an earlier one where they cross; the last
     * element is the one undo removes.
     */
    private val strokes = ArrayList<Pair<Path, Paint>>()
    private var colour = Color.BLACK
    private var strokeWidth = 10f
    /**
     * Non-null only between a down and its up; the same Path object is also held in strokes, so
     * extending it here changes what onDraw paints.
     */
    private var currentPath: Path? = null

    fun setColour(colour: Int) {
        this.colour = colour
    }

    fun setStroke(width: Float) {
        strokeWidth = width
    }

    fun onClickUndo() {
        if (strokes.isNotEmpty()) {
            strokes.removeAt(strokes.size - 1)
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the requested size when the spec is UNSPECIFIED, caps it under
        // AT_MOST, and takes the spec's size under EXACTLY; for example, canvasWidth 1080 against
        // AT_MOST 720 gives 720.
        setMeasuredDimension(
            resolveSize(canvasWidth, widthMeasureSpec),
            resolveSize(canvasHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((path, paint) in strokes) canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new Paint for each stroke, rather than one shared Paint, keeps every stroke's
                // colour and width fixed once it begins.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = colour
                    strokeWidth = this@CanvasView.strokeWidth
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                }
                currentPath = Path().apply { moveTo(event.x, event.y) }
                // The pair is added at the down, before any move arrives, so a tap with no move
                // still leaves a one-point path in the list.
                strokes.add(currentPath!! to paint)
            }
            // Moves outside a stroke (no down since the last up) are ignored.
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                currentPath?.lineTo(event.x, event.y)
                currentPath = null
            }
            else -> return false
        }
        // Every handled action redraws, so the stroke grows on screen while the finger moves.
        invalidate()
        // Returning true for the down is what makes the system deliver the following moves and the
        // up to this view.
        return true
    }
}
