/*
 * Hilt view model that hands Wi-Fi display enabling and TV discovery straight to AppRepository and
 * turns the repository's image, video and audio lists into counts; it keeps no state of its own.
 */
package com.talvito.screenmirroringscreencasting.ui.mainscreen

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.fourthline.cling.model.meta.Device

@HiltViewModel
class MainActivityViewModel@Inject constructor(
    private var repository: AppRepository
) : ViewModel() {


    fun enablingWiFiDisplay(context: Context) {
        return repository.enablingWiFiDisplay(context)
    }

    fun getTVDevices(
        context: Context,
        activity: Activity,
        owner: LifecycleOwner?
    ): ArrayList<Device<*, *, *>> {
        return repository.getTVDevices(context,activity,owner)
    }

    /**
     * Returns 0 when loadImages gives null or an empty list; otherwise it returns the size from a
     * second loadImages call, which is null if that call returns null.
     */
    fun imagesSize(context: Context) : Int? {
        val images = repository.loadImages(context) ?: return 0
        return if (images.isNotEmpty()) repository.loadImages(context)?.size else 0

    }
    /**
     * Same rule as imagesSize, applied to loadVideos.
     */
    fun videosSize(context: Context) : Int? {
        val video = repository.loadVideos(context) ?: return 0
        return if (video.isNotEmpty()) repository.loadVideos(context)?.size else 0
    }
    /**
     * Same rule as imagesSize, applied to loadAudio.
     */
    fun audiosSize(context: Context) : Int? {
        val audio = repository.loadAudio(context) ?: return 0
        return if (audio.isNotEmpty()) repository.loadAudio(context)?.size else 0
    }

}
