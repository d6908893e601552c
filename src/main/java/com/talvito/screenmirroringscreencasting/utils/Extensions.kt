package com.talvito.screenmirroringscreencasting.utils

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvito.screenmirroringscreencasting.data.constant.AppConstant

/**
 * Clicks closer together than this, in milliseconds, count as one.
 */
private const val SAFE_CLICK_INTERVAL = 1000L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * Like setOnClickListener, but a click within SAFE_CLICK_INTERVAL of the last handled one is
 * ignored, so a double tap does not run the action twice.
 */
fun View.setOnSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

/**
 * Hands a key press to the screens listening in this process (the cast video screen maps the
 * volume and back keys to its controls).
 */
fun sendKeyEventBroadcast(context: Context, keyCode: Int) {
    val intent = Intent(AppConstant.EVENTS.KEY_EVENT_BROADCAST)
    intent.putExtra(AppConstant.EVENTS.KEY_CODE, keyCode)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
