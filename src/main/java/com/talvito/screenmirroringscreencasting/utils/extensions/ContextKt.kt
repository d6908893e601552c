/*
 * Logs a Firebase Analytics event whose bundle holds the event name as both key and value. Nothing
 * is logged when the analytics instance is null.
 */
package com.talvito.screenmirroringscreencasting.utils.extensions

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

fun Context.postAnalytics(event: String,myFirebaseAnalytics: FirebaseAnalytics?){
    val bundle=Bundle()
    bundle.putString(event,event)
    myFirebaseAnalytics?.logEvent(event,bundle)
}

/**
 * Without the JVM rename, both functions would compile to the same static method signature.
 */
@JvmName("postAnalyticsFor")
fun postAnalytics(context: Context, event: String, myFirebaseAnalytics: FirebaseAnalytics?) =
    context.postAnalytics(event, myFirebaseAnalytics)
