/*
 * Gathers the device's media and drives DLNA casting for the UI layer. The load methods query
 * MediaStore for images, videos or audio and turn each row into a FileModel holding the path and a
 * date in milliseconds. They then pass the list through groupList, which reverses it and inserts
 * date markers. The directory methods walk the same tables and collect the distinct parent folders
 * that still exist. The casting methods share one DlnaObserver, which getTVDevices creates and so
 * must run first; every later casting call is skipped while that field is null.
 */
package com.talvito.screenmirroringscreencasting.data.repos

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.MediaStore.Audio.AudioColumns
import android.text.format.Formatter
import android.util.Log
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.ui.galleryview.model.FileModel
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.dlna.DlnaObserver
import com.talvito.screenmirroringscreencasting.utils.dlna.DlnaObserver.SimpleExecuteCallback
import java.io.File
import java.text.DateFormat
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.support.avtransport.callback.Pause
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.Seek
import org.fourthline.cling.support.avtransport.callback.Stop
import org.fourthline.cling.support.model.SeekMode

class AppRepository {
    /**
     * Set only by getTVDevices, and each call replaces it with a new observer. Every casting
     * method reaches the renderer through it.
     */
    var dlnaObserver: DlnaObserver? = null
    /**
     * Opens the system Wi-Fi display settings screen. When no activity handles that action, it
     * falls back to the cast settings screen, and if that also throws, the user sees the
     * not-supported toast instead of a crash. Only ActivityNotFoundException triggers the
     * fallback, so other failures of the first start propagate.
     */
    fun enablingWiFiDisplay(context: Context) {
        try {
            context.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                context.startActivity(Intent("android.settings.CAST_SETTINGS"))
            } catch (e2: Exception) {
                Utilities.showToast(context, context.getString(R.string.deviceNotSupported))
            }
        }
    }

    /**
     * Returns every image on external storage grouped by date. When none are found it returns null
     * rather than an empty list, so callers must handle null. A null cursor, such as when read
     * permission is missing, also yields null.
     */
    fun loadImages(context: Context): List<FileModel>? {
        val localArrayList = ArrayList<FileModel>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf<String>(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns._ID, MediaStore.Images.Media.DATE_MODIFIED)
        // No sort order is passed, so the row order, and therefore the order after groupList
        // reverses it, is the provider's default.
        val cursor = contentResolver.query(uri, projection, null, null, null)
        var dateColumn=0
        if (cursor != null) cursor.use {
            while (cursor.moveToNext()){
                // The index is resolved by column name rather than by position, and
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
                dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                // Column 0 of the projection is DATA (the file path). DATE_MODIFIED is in seconds;
                // the model keeps milliseconds, which groupList's date format reads.
                localArrayList.add(FileModel(cursor.getString(0), "", cursor.getLong(dateColumn) * 1000))
            }
        }
        return if (localArrayList.isNotEmpty()) groupList(localArrayList) else null
    }

    /**
     * Runs the same query as loadImages but limits it to one bucket through a bound parameter, so
     * quotes in the bucket name cannot break the SQL. Returns an empty list, not null, when
     * nothing matches.
     */
    fun loadImagesFromBucket(context: Context, bucketName:String):List<FileModel>{
        val localArrayList = ArrayList<FileModel>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf<String>(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns._ID, MediaStore.Images.Media.DATE_MODIFIED)
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(bucketName)
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
        var dateColumn=0
        if (cursor != null) cursor.use {
            while (cursor.moveToNext()){
                dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                localArrayList.add(FileModel(cursor.getString(0), "", cursor.getLong(dateColumn) * 1000))
            }
        }
        return if (localArrayList.isNotEmpty()) groupList(localArrayList) else emptyList()

    }

    /**
     * Video counterpart of loadImagesFromBucket. The Images column constants hold the same column
     * names as the Video ones, so this projection and selection work against the video table.
     */
    fun loadVideosFromBucket(context: Context, bucketName: String):List<FileModel>{
        val localArrayList = ArrayList<FileModel>()
        var dateColumn = 0
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.Media.DATE_MODIFIED)
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(bucketName)
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null) cursor.use {
            while (cursor.moveToNext()) {
                dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                localArrayList.add(FileModel(
                    cursor.getString(0),
                    "",
                    cursor.getLong(dateColumn) * 1000))
            }
        }
        return if (localArrayList.isNotEmpty()) groupList(localArrayList) else emptyList()

    }

    /**
     * Loads audio for one bucket. On API 29 and later the bucket column is matched exactly, since
     * that audio column exists only from API 29. Earlier releases match the path with LIKE
     * instead, so bucket "Music" becomes "%Music%", which matches any path merely containing that
     * text. An empty bucketName drops the filter and returns all audio.
     */
    fun loadAudiosFromBucket(context: Context, bucketName: String):List<FileModel> {
        val localArrayList = ArrayList<FileModel>()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf(AudioColumns.DATA, MediaStore.Images.ImageColumns._ID, MediaStore.Images.Media.DATE_MODIFIED)
        var selection:String? = null
        var dateColumn = 0
        val selectionArgs:Array<String>
        if (Build.VERSION.SDK_INT>=29){
            selection = "${MediaStore.Audio.Media.BUCKET_DISPLAY_NAME} = ?"
            selectionArgs = arrayOf(bucketName)
        }else{
            selection = AudioColumns.DATA + " LIKE ?"
            selectionArgs = arrayOf("%$bucketName%")
        }
        val cursor = contentResolver.query(uri, projection, if(bucketName.isNotEmpty()) selection else null,
            if(bucketName.isNotEmpty())selectionArgs else null, null)
        // Rows whose path equals "heading", ignoring case, are skipped; groupList uses that same
        // word as the type of its marker entries. The cursor is closed explicitly after the loop
        // rather than through use.
        while(cursor != null && cursor.moveToNext()){
            dateColumn =cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            if (!"heading".equals(cursor.getString(0), true)){
                localArrayList.add(FileModel(cursor.getString(0), "", cursor.getLong(dateColumn) * 1000))
            }
        }
        cursor?.close()
        return if (localArrayList.isNotEmpty()) groupList(localArrayList) else emptyList()
    }

    /**
     * Video counterpart of loadImages, with the same contract of returning null when nothing is
     * found.
     */
    fun loadVideos(context: Context): List<FileModel>? {
        val localArrayList = ArrayList<FileModel>()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf<String>(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns._ID, MediaStore.Images.Media.DATE_MODIFIED)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        var dateColumn=0
        if (cursor != null) cursor.use {
            while (cursor.moveToNext()){
                dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                localArrayList.add(FileModel(cursor.getString(0), "", cursor.getLong(dateColumn) * 1000))
            }
        }
        return if (localArrayList.isNotEmpty()) groupList(localArrayList) else null
    }

    fun loadAudio(context: Context):List<FileModel>? {
        val localArrayList = ArrayList<FileModel>()
        var dateColumn = 0
        // Before API 29 there is no audio bucket column, so DISPLAY_NAME is projected instead.
        // Only column 0 and DATE_MODIFIED are read, so this choice does not change the result.
        val bucketColumn = if (Build.VERSION.SDK_INT >= 29) MediaStore.Audio.Media.BUCKET_DISPLAY_NAME else MediaStore.MediaColumns.DISPLAY_NAME
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val projection = arrayOf(
            AudioColumns.DATA,
            bucketColumn,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        val cursor = contentResolver.query(uri, projection, null, null, null)
        while (cursor!=null && cursor.moveToNext()){
            dateColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            localArrayList.add(FileModel(cursor.getString(0), "", cursor.getLong(dateColumn) * 1000))
        }
        cursor?.close()
         // Returns null when nothing is found, as loadImages does.
         return if (localArrayList.isNotEmpty()) groupList(localArrayList) else null
    }

    // Reverses the list and inserts a "heading" entry wherever the date changes
    private fun groupList(arrayList: ArrayList<FileModel>): List<FileModel> {
        // Requires a non-empty list because it reads reversed[0]; every caller checks isNotEmpty
        // first. Dates are compared as formatted date strings in the default locale and time zone,
        // so two items on the same calendar day match whatever their times.
        val dateFormat = DateFormat.getDateInstance()
        val reversed: List<FileModel> = arrayList.reversed()
        val grouped: MutableList<FileModel> = ArrayList()
        var current = reversed[0]
        val size: Int = reversed.size
        // Example: input [a(day1), b(day1), c(day2)] reverses to [c, b, a]. c matches itself and
        // is added. b differs, so a marker with b's date is added, then b, and b becomes current.
        // a then matches and is added, giving [c, marker, b, a]. The first group therefore has no
        // marker, and a date that reappears after a different date starts a new group.
        for (i in 0 until size) {
            val currentDate = dateFormat.format(current.date)
            val itemDate = dateFormat.format(reversed[i].date)
            if (currentDate == itemDate) {
                grouped.add(reversed[i])
            } else {
                // The marker has an empty path and takes the date of the item that starts the new
                // group.
                grouped.add(FileModel("", "heading", reversed[i].date))
                grouped.add(reversed[i])
                current = reversed[i]
            }
        }
        return grouped
    }

    /**
     * Starts DLNA discovery and returns a list that is empty at first and fills as renderers
     * appear, so the caller must keep this reference to see later additions. Additions and
     * removals are posted to the UI thread, so the list should be read there. Each call builds a
     * new observer and a new list.
     */
    fun getTVDevices(
        context: Context,
        activity: Activity,
        owner: LifecycleOwner?
    ): ArrayList<Device<*, *, *>> {
        val devices=ArrayList<Device<*,*,*>>()
        Log.d("TAG", "getTVDevices: ")
        dlnaObserver = DlnaObserver(context, object: DefaultRegistryListener(){
            override fun deviceAdded(registry: Registry, device: Device<*, *, *>) {
                Log.d("TAG", "deviceAdded: ")
                activity.runOnUiThread {
                    // Each renderer found is kept, so every TV on the network can be chosen.
                    devices.add(device)
                }
            }
            override fun afterShutdown() {
                super.afterShutdown()
            }
            // The device may be null; remove then finds no match and leaves the list unchanged.
            override fun deviceRemoved(registry: Registry, device: Device<*, *, *>?) {
                activity.runOnUiThread {
                    devices.remove(device)
                }
            }

        }, owner)

        return devices
    }

    /**
     * Asks the observer for its selected device. Returns null when no observer exists yet.
     */
    fun getRunningDevices(): Device<*, *, *>? {
        return dlnaObserver?.getSelectionDevice()
    }

    /**
     * Stops any current playback first, ignoring errors, then selects the chosen device on the
     * observer before calling autoPlay. The type value is passed through unchanged.
     */
    fun startCastVideo(devices: Device<*,*,*>, activity: Activity, type:Int) {
        try {
            stopCasting()
        } catch (_: Exception) {
        }
        dlnaObserver?.setSelectionDevice(devices)
        val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The URL points at this phone's Wi-Fi IPv4 address and the app's port. formatIpAddress
        // reads the int as little-endian, so 0x0101A8C0 becomes 192.168.1.1.
        val url = "http://"+ Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)+":"+ AppConstant.port
        Log.d("Data", url)
        // On success the toast includes the device's friendly name; on failure it shows the
        // castingFail string.
        dlnaObserver?.autoPlay(url, type,object: SimpleExecuteCallback(){
            override fun callback(success: Boolean) {
                if (success){
                    Utilities.showToast(activity.applicationContext, "Casting to " + devices.details.friendlyName+ " Please wait")
                }else{
                    Utilities.showToast(activity.applicationContext, activity.applicationContext.getString(R.string.castingFail))
                }
            }
        })
    }

    /**
     * Seeks the renderer to a fixed relative-time target 45 seconds in and reports the outcome in
     * a toast, showing the UPnP error text on failure. Returns early when there is no transport
     * service.
     */
    fun seekAudio(context: Context) {
        val transportService = dlnaObserver?.getTransportService() ?: return

        dlnaObserver?.execute(object :
            Seek(transportService, SeekMode.REL_TIME, "00:00:45") {
            override fun success(invocation: ActionInvocation<*>?) {
                Utilities.showToast(context, "Seek Work")
            }
            override fun failure(
                invocation: ActionInvocation<*>?,
                operation: UpnpResponse,
                defaultMsg: String
            ) {
                Utilities.showToast(context, defaultMsg)
            }
        })
    }

    /**
     * Sends a UPnP Stop to the current transport service. Both outcomes are ignored, so callers
     * get no feedback. startCastVideo calls this before starting a new cast.
     */
    fun stopCasting() {
        val transportService = dlnaObserver?.getTransportService()
        if (transportService == null)return
        dlnaObserver?.execute(object : Stop(transportService){
            override fun success(invocation: ActionInvocation<*>?) {
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) {
            }
        })
    }

    /**
     * Passes 1 to the observer's setVolume, while setVolumeDown passes -1. Neither callback checks
     * whether the call worked.
     */
    fun setVolumeUp() {
        dlnaObserver?.setVolume(1,object :SimpleExecuteCallback(){
            override fun callback(success: Boolean) {
            }
        })
    }

    fun setVolumeDown() {
        dlnaObserver?.setVolume(-1, object :SimpleExecuteCallback(){
            override fun callback(success: Boolean) {
            }
        })
    }

    /**
     * Hands the SeekBar to the observer's seek; the callback ignores the result.
     */
    fun adjustSeekbar(seekBar: SeekBar) {
        dlnaObserver?.seek(seekBar, object :SimpleExecuteCallback(){
            override fun callback(success: Boolean) {
            }
        })
    }

    /**
     * Resume and pause send UPnP Play and Pause to the current transport. Each toasts its success
     * string or the renderer's error text, and both return silently when there is no observer or
     * transport.
     */
    fun resumeCasting(context: Context) {
        val transportService = dlnaObserver?.getTransportService() ?: return
        dlnaObserver?.execute(object : Play(transportService) {
            override fun success(invocation: ActionInvocation<*>?) {
                Utilities.showToast(context, context.getString(R.string.resumeSuccess))
            }

            override fun failure(
                invocation: ActionInvocation<*>?,
                operation: UpnpResponse,
                defaultMsg: String
            ) {
                Utilities.showToast(context, defaultMsg)
            }
        })
    }

    fun pauseCasting(context: Context) {
        val service = dlnaObserver?.getTransportService() ?: return
        dlnaObserver?.execute(object : Pause(service) {
            override fun success(invocation: ActionInvocation<*>?) {
                Utilities.showToast(context, context.getString(R.string.pauseSuccess))
            }

            override fun failure(
                invocation: ActionInvocation<*>?,
                operation: UpnpResponse,
                defaultMsg: String
            ) {
                Utilities.showToast(context, defaultMsg)
            }
        })
    }

    /**
     * Vibrates for 200 ms, using VibrationEffect from API 26 and the older duration call below it.
     * The v!! assertion throws if the vibrator service comes back null.
     */
    fun vibrate(context: Context) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= 26) {
            v!!.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v!!.vibrate(200)
        }
    }

    /**
     * Collects each distinct parent folder of an indexed image. Any exception is printed, and the
     * folders found so far are returned.
     */
    fun getDirectoriesWithImages(context: Context): List<File> {
        val imageDirectories = mutableListOf<File>()
        try {
            val contentResolver = context.contentResolver
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
            )

            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )

            if (cursor != null) cursor.use {
                val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                val columnIndexBucketName = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)

                while (cursor.moveToNext()) {
                    val imagePath = cursor.getString(columnIndexData)
                    val bucketName = cursor.getString(columnIndexBucketName)

                    val directory = File(imagePath).parentFile

                    // exists() drops folders that are no longer on disk. File equality compares
                    // paths, so contains filters duplicates by a linear scan; the cost grows with
                    // folders times rows.
                    if (directory != null && directory.exists() && !imageDirectories.contains(directory)) {
                        imageDirectories.add(directory)
                    }
                }
            } else {
                Log.e("ImageDirectories", "Cursor is null. Permission issue?")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imageDirectories
    }
    /**
     * Unlike the image and video versions, this has no try-catch, so query or cursor errors reach
     * the caller. The second projected column is never read.
     */
    fun getDirectoriesWithAudios(context: Context): List<File> {
        val audioDirectories = mutableListOf<File>()

        val contentResolver = context.contentResolver
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
            } else {
                MediaStore.MediaColumns.DISPLAY_NAME
            }
        )

        val cursor = contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )

        if (cursor != null) cursor.use {
            val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

            while (cursor.moveToNext()) {
                val audioPath = cursor.getString(columnIndexData)

                val directory = File(audioPath).parentFile

                if (directory != null && directory.exists() && !audioDirectories.contains(directory)) {
                    audioDirectories.add(directory)
                }
            }
        } else {
            Log.e("AudiosDirectories", "Cursor is null. Permission issue?")
        }

        return audioDirectories
    }
    /**
     * Video version of getDirectoriesWithImages, with the same duplicate filtering and exception
     * handling.
     */
    fun getDirectoriesWithVideos(context: Context): List<File> {
        val videoDirectories = mutableListOf<File>()
        try {
            val contentResolver = context.contentResolver
            val projection = arrayOf(
                MediaStore.Video.Media.DATA, // Full path to the video
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME // Name of the directory
            )
            val cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )
            if (cursor != null) cursor.use {
                val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val columnIndexBucketName = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)

                while (cursor.moveToNext()) {
                    val videoPath = cursor.getString(columnIndexData)
                    val bucketName = cursor.getString(columnIndexBucketName)
                    val directory = File(videoPath).parentFile
                    if (directory != null && directory.exists() && !videoDirectories.contains(directory)) {
                        videoDirectories.add(directory)
                    }
                }
            } else {
                Log.e("VideosDirectories", "Cursor is null. Permission issue?")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoDirectories

    }


}
