/*
 * A thin view model that forwards casting start and stop, and the running-device lookup, directly
 * to the injected AppRepository. It keeps no state of its own.
 */
package com.talvito.screenmirroringscreencasting.ui.viewimage

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import org.fourthline.cling.model.meta.Device
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewImageViewModel @Inject constructor(var repository: AppRepository) : ViewModel(){
    /**
     * Read from the repository on every access, not cached.
     */
    val runningDevices: Device<*, *, *>?
            get() = repository.getRunningDevices()

    fun startCastVideo(devices: Device<*, *, *>, activity: Activity, type: Int) {
        repository.startCastVideo(devices, activity, type)
    }

    fun stopCasting() {
        repository.stopCasting()
    }

}
