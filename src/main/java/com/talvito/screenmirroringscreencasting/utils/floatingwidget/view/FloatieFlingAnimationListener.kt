/*
 * Clears the Floatie's isFlingAnimationLocked flag from onAnimationEnd. Animator also calls
 * onAnimationEnd after a cancel, so a cancelled animation releases the lock too.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Reset the FlingLock to false when animation ends
 */
class FloatieFlingAnimationListener(private val floatie: Floatie) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    floatie.isFlingAnimationLocked.set(false)
    super.onAnimationEnd(animation)
  }
}
