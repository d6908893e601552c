/*
 * Passes each call straight to AppRepository with its arguments unchanged and keeps no state of
 * its own, so the casting session, volume and running device are tracked by the repository.
 */
package com.talvito.screenmirroringscreencasting.ui.castAudio

import android.app.Activity
import android.content.Context
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.fourthline.cling.model.meta.Device

@HiltViewModel
class CastAudioViewModel @Inject constructor(var repository : AppRepository):ViewModel() {

    /**
     * type picks the kind of media, and CastAudioFragment passes AppConstant.audioType at both of
     * its call sites.
     */
    fun startCastVideo(devices: Device<*, *, *>, activity: Activity,type:Int){
        repository.startCastVideo(devices,activity,type)
    }

    fun stopCasting(){
        repository.stopCasting()
    }

    fun getTVDevices(context: Context, activity: Activity, owner: LifecycleOwner?): ArrayList<Device<*, *, *>> {
        return repository.getTVDevices(context,activity,owner)
    }

    fun setVolumeUp() {
        repository.setVolumeUp()
    }

    fun setVolumeDown() {
        repository.setVolumeDown()
    }

    fun adjustSeekbar(seekBar: SeekBar) {
        repository.adjustSeekbar(seekBar)
    }

    fun seekAudio(context: Context){
        repository.seekAudio(context)
    }

    fun resumeCasting(context: Context){
        repository.resumeCasting(context)
    }

    fun pauseCasting(context: Context){
        repository.pauseCasting(context)
    }

    fun vibrate(context: Context){
        repository.vibrate(context)
    }

    /**
     * A null result means no device is running, which the fragment takes as the cue to open the
     * picker instead of casting or resuming.
     */
    fun getRunningDevices():Device<*,*,*>?{
        return repository.getRunningDevices()
    }
}
