/*
 * Forwards each casting, volume and vibration call from the fragment to the injected AppRepository
 * and adds no logic of its own. runningDevices has no backing field, so each read asks the
 * repository again.
 */
package com.talvito.screenmirroringscreencasting.ui.castVideo

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.fourthline.cling.model.meta.Device

@HiltViewModel
class CastVideoViewModel @Inject constructor(var repository: AppRepository) :
    ViewModel() {
    fun startCastVideo(devices : Device<*, *, *>,activity : Activity,type: Int) {
        return repository.startCastVideo(devices,activity, type)
    }
    fun stopCasting() {
        return repository.stopCasting()
    }
    fun setVolumeUp() {
        return repository.setVolumeUp()
    }
    fun setVolumeDown() {
        return repository.setVolumeDown()
    }
    /**
     * This is null when the repository reports no device, and the fragment then opens the picker.
     */
    val runningDevices: Device<*, *, *>?
        get() = repository.getRunningDevices()
    fun vibrate(context: Context){
        repository.vibrate(context)
    }
}
