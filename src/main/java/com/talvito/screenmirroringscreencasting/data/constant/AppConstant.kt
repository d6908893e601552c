/*
 * Gathers app-wide constants: storage permission sets, media type codes and labels, bundle keys,
 * notification channel, store links, billing product ids and analytics event names. It also keeps
 * mutable process-wide state (subscription flag, counter, media path and name, port) that any
 * caller can read and overwrite, with no synchronization. The nested PRODUCTS, EVENTS and
 * NOTIFICATION objects group related string keys, and getBaseName strips a file extension.
 */
package com.talvito.screenmirroringscreencasting.data.constant

import android.Manifest

object AppConstant {

    /**
     * Legacy read/write storage pair; PERMISSIONS_FOR_HIGHER holds the granular media permissions
     * that Android 13 uses in their place.
     */
    val PERMISSIONS_FOR_LOWER = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val PERMISSIONS_FOR_HIGHER = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    const val EMPTY_STRING = ""
    const val DOT = "."
    const val HEADING = "heading"
    const val bucketName = "bucketName"

    const val IMAGES = "Images"
    const val VIDEOS = "Videos"
    const val AUDIOS = "Audios"
    const val TODAY = "TODAY"
    const val YESTERDAY = "YESTERDAY"

    /**
     * These use the same numbers as imageType, videoType and audioType below, so a value from
     * either set compares equal to its counterpart.
     */
    const val IMAGES_VIEW_TYPE = 0
    const val VIDEOS_VIEW_TYPE = 1
    const val AUDIOS_VIEW_TYPE = 2

    // Image
    const val imageType: Int = 0

    // Video
    const val videoType: Int = 1

    // Audio
    const val audioType: Int = 2

    const val galleryImage = "galleryImage"
    const val galleryVideo = "galleryVideo"
    const val galleryAudio = "galleryAudio"
    const val galleryType = "gallery_type"

    const val DIALOG_WIDTH: Double = 0.9

    /**
     * These live only in memory, so they reset to false and 1 whenever the process starts.
     */
    var isSubscribed = false

    var counter = 1

    // Function forms of the two properties above, for callers that use them.
    @JvmName("isSubscribedNow")
    fun isSubscribed() = isSubscribed

    /**
     * The JvmName renames are needed because the properties' own accessors already compile to
     * isSubscribed(), setSubscribed(Boolean) and setCounter(Int), which would otherwise clash with
     * these functions.
     */
    @JvmName("setSubscribedNow")
    fun setSubscribed(subscribed: Boolean) {
        isSubscribed = subscribed
    }

    @JvmName("setCounterNow")
    fun setCounter(value: Int) {
        counter = value
    }

    const val CHANNEL_ID = "screen_mirroring_channel_id_01"
    const val CHANNEL_NAME = "screen-mirroring-app-notification"
    const val playStoreWebUrl = "https://play.google.com/store/apps/details?id="
    const val playStoreMarketUrl = "market://details?id="
    const val PLAY_STORE_BASE = "https://play.google.com/store/apps/details?id="
    const val PLAY_STORE_SUB = "http://play.google.com/store/account/subscriptions"
    /**
     * PACKAGE and SKU are appended to PLAY_STORE_SUB in this order, e.g. PLAY_STORE_SUB + PACKAGE
     * + package name + SKU + product id, to build the query string.
     */
    const val PACKAGE = "?package="
    const val SKU = "&sku="
    const val SCHEME = "package"
    /**
     * Shared current media path and name, empty until a caller sets them.
     */
    var mediaPath: String = EMPTY_STRING
    var mediaName: String = EMPTY_STRING
    /**
     * 5000 ms, so each forward or backward step covers five seconds.
     */
    const val forwardStepMillis = 5000
    const val backwardStepMillis = 5000

/**
 * Cuts at the last dot: "clip.final.mp4" gives "clip.final", "readme" is returned unchanged, and
 * ".hidden" gives an empty string because the dot sits at index 0.
 */
fun getBaseName(fileName: String): String {
    val i = fileName.lastIndexOf('.')
    return if (i != -1) {
        fileName.substring(0, i)
    } else fileName
}

    object PRODUCTS {
        const val MONTHLY = "com.screenmirror.monthly"
        const val QUARTERLY = "com.screenmirror.quarterly"
        const val YEARLY = "com.screenmirror.yearly"
    }

    object EVENTS {
        const val PREMIUM = "premium"
        const val PREMIUM_QUARTERLY = "premium_quarterly"
        const val PREMIUM_MONTHLY = "premium_monthly"
        const val PREMIUM_YEARLY = "premium_yearly"
        const val CONTINUE_TO_PURCHASE = "premium_continue_purchase"

        const val MIRROR_SCREEN = "mirror_screen_home_fragment"
        const val IMAGES_HOME = "images_home_fragment"
        const val VIDEOS_HOME = "videos_home_fragment"
        const val AUDIOS_HOME = "audios_home_fragment"
        const val SIDE_DRAWER_HOME = "side_drawer_home"
        const val SIDE_DRAWER_ABOUT_US = "side_drawer_about_us"
        const val SIDE_DRAWER_RATE_US = "side_drawer_rate_us"
        const val FLOATING_TOOLS = "floating_tools"
        const val GALLERY_VIEW_IMAGE_CLICKED = "gallery_view_image_clicked"
        const val GALLERY_VIEW_VIDEO_CLICKED = "gallery_view_video_clicked"
        const val GALLERY_VIEW_AUDIO_CLICKED = "gallery_view_audio_clicked"
        const val MIRROR_SCREEN_INNER = "mirror_screen_inner"
        const val KEY_EVENT = "key_event"
        const val KEY_EVENT_BROADCAST = "key_event_broadcast"
        const val KEY_CODE = "key_code"
        const val INITIATE_SPLASH = "initiate_splash"
        const val GET_STARTED_SUCCESS_FROM_BUTTON = "splash_success_from_button"
        const val GET_STARTED_SUCCESS_APP_OPEN = "splash_success_from_app_open"
        const val GET_STARTED_SUCCESS_APP_OPEN_MAX = "splash_success_from_app_open_max"

    }

    object NOTIFICATION {
        const val TITLE = "title"
        const val TYPE = "type"
        const val DESCRIPTION = "description"
        const val PACKAGE = "package"
        const val FEATURE = "feature"
        const val PROMOTION = "promotion"

    }

    var port = 4000
}
