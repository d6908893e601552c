/*
 * Adds a View extension that animates the view's translation back to zero with an overshoot, using
 * the caller's update and end listeners.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.widget_utils

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator

fun View.createFlingAnimator(
    animationDuration: Long,
    overshootInterpolatorTension: Float,
    flingAnimationUpdateListener: ValueAnimator.AnimatorUpdateListener,
    animatorListener: AnimatorListenerAdapter? = null
): ViewPropertyAnimator {
    // ViewPropertyAnimator starts itself on the next frame without a start() call. A null listener
    // clears any listener set earlier.
    return animate()
        .translationX(0f)
        .translationY(0f)
        .setDuration(animationDuration)
        .setInterpolator(OvershootInterpolator(overshootInterpolatorTension))
        .setListener(animatorListener)
        .setUpdateListener(flingAnimationUpdateListener)
}
