package com.talvito.screenmirroringscreencasting.cast

import android.os.Looper
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf

internal fun freePort(): Int = ServerSocket(0).use { it.localPort }

/** Runs what other threads posted to the main looper until done() holds, for ten seconds at most. */
internal fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
