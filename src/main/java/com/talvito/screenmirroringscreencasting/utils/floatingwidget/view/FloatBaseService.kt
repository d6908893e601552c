/*
 * Runs a lifecycle-aware foreground service that owns one floating widget, which a subclass builds
 * through createFloatie. onCreate publishes the running instance in the companion object. Each
 * start command rebuilds the notification, calls startForeground again and records the service as
 * lifecycleOwner, but only the start with startId 1 creates the Floatie. onDestroy removes the
 * widget's view from the window.
 */
package com.talvito.screenmirroringscreencasting.utils.floatingwidget.view

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService

import com.talvito.screenmirroringscreencasting.R

abstract class FloatBaseService : LifecycleService() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the service is created throws, because it is
         * lateinit.
         */
        lateinit var INSTANCE: FloatBaseService
        /**
         * Assigned in onStartCommand rather than onCreate, so it stays unset until the first start
         * command.
         */
        lateinit var lifecycleOwner: LifecycleOwner
    }

    private var floatie: Floatie? = null
    private lateinit var notification: Notification

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Only startId 1 creates the widget, so later start requests keep the existing Floatie
        // instead of adding a second one.
        if (startId == 1) {
            floatie = createFloatie()
        }
        notification = createNotification()
        // Called on every start command with the same id, so the existing notification is replaced
        // rather than a second one being added.
        startForeground(101, notification)
        lifecycleOwner = this
        return START_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
        floatie?.removeViewFromWindow()
        stopSelf()
        stopForeground(STOP_FOREGROUND_DETACH)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    /**
     * Only the first start command calls this, and onDestroy removes the view it returns.
     */
    abstract fun createFloatie(): Floatie

    private fun createNotification(): Notification {
        val screen_mirroring_notification_channel_id = getString(R.string.screen_mirroring_notification)
        val screen_mirroring_notification_channel_name = getString(R.string.screen_mirroring_channel)

        // Notification channels exist only from API 26. On older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                screen_mirroring_notification_channel_id,
                screen_mirroring_notification_channel_name,
                NotificationManager.IMPORTANCE_HIGH
            )

            getSystemService(NotificationManager::class.java)?.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, screen_mirroring_notification_channel_id)
        return notificationBuilder
            .setSmallIcon(R.mipmap.app_launcher_logo)
            .setContentIntent(null)
            .setContentTitle(applicationContext.resources.getString(R.string.app_name))
            .setContentText(applicationContext.resources.getString(R.string.widget_description))
            .build()
    }
}
