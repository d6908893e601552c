package com.talvito.screenmirroringscreencasting.utils.dlna

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin
import java.util.Locale
import java.util.concurrent.Executor
import org.fourthline.cling.UpnpServiceImpl
import org.fourthline.cling.controlpoint.ActionCallback
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.Service
import org.fourthline.cling.registry.DefaultRegistryListener
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.Seek
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
import org.fourthline.cling.support.model.SeekMode
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume

/**
 * Searches for renderers (devices with an AVTransport service) as soon as it is made, reports them to
 * registryListener (on the UPnP threads), and controls the selected one. Action results reach their
 * callbacks on the main thread. Discovery ends when lifecycleOwner is destroyed.
 */
class DlnaObserver(context: Context, registryListener: DefaultRegistryListener, lifecycleOwner: LifecycleOwner?) {

    private val mainHandler = Handler(context.mainLooper)
    private val upnpService = UpnpServiceImpl(Executor { mainHandler.post(it) }, object : DefaultRegistryListener() {
        override fun deviceAdded(registry: Registry, device: Device<*, *, *>) {
            if (device.findService(AV_TRANSPORT) != null) registryListener.deviceAdded(registry, device)
        }

        override fun deviceRemoved(registry: Registry, device: Device<*, *, *>?) {
            if (device?.findService(AV_TRANSPORT) != null) registryListener.deviceRemoved(registry, device)
        }

        override fun afterShutdown() {
            registryListener.afterShutdown()
        }
    })
    private var selected: Device<*, *, *>? = null

    init {
        upnpService.controlPoint.search(MEDIA_RENDERER)
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) upnpService.shutdown()
        })
    }

    fun getSelectionDevice(): Device<*, *, *>? = selected

    fun setSelectionDevice(device: Device<*, *, *>) {
        selected = device
    }

    fun getTransportService(): Service? = selected?.findService(AV_TRANSPORT)

    fun execute(actionCallback: ActionCallback) {
        upnpService.controlPoint.execute(actionCallback)
    }

    /** Hands the renderer url (type 0 image, 1 video, 2 audio) and plays it; callback(true) once Play succeeded. */
    fun autoPlay(url: String, type: Int, callback: SimpleExecuteCallback) {
        val service = getTransportService() ?: return callback.callback(false)
        execute(object : SetAVTransportURI(service, url, metadata(url, type)) {
            override fun success(invocation: ActionInvocation<*>?) {
                execute(object : Play(service) {
                    override fun success(invocation: ActionInvocation<*>?) = callback.callback(true)
                    override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) =
                        callback.callback(false)
                })
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) =
                callback.callback(false)
        })
    }

    /** Moves the renderer's master volume by step (kept within 0..100). */
    fun setVolume(step: Int, callback: SimpleExecuteCallback) {
        val service = selected?.findService(RENDERING_CONTROL) ?: return callback.callback(false)
        execute(object : GetVolume(service) {
            override fun received(invocation: ActionInvocation<*>?, currentVolume: Int) {
                execute(object : SetVolume(service, (currentVolume + step).coerceIn(0, 100).toLong()) {
                    override fun success(invocation: ActionInvocation<*>?) = callback.callback(true)
                    override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) =
                        callback.callback(false)
                })
            }

            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) =
                callback.callback(false)
        })
    }

    /** Seeks to the seek bar's position, read as seconds into the track. */
    fun seek(seekBar: SeekBar, callback: SimpleExecuteCallback) {
        val service = getTransportService() ?: return callback.callback(false)
        val seconds = seekBar.progress
        val target = String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        execute(object : Seek(service, SeekMode.REL_TIME, target) {
            override fun success(invocation: ActionInvocation<*>?) = callback.callback(true)
            override fun failure(invocation: ActionInvocation<*>?, operation: UpnpResponse, defaultMsg: String) =
                callback.callback(false)
        })
    }

    private fun metadata(url: String, type: Int): String {
        val itemClass = when (type) {
            AppConstant.imageType -> "object.item.imageItem"
            AppConstant.videoType -> "object.item.videoItem"
            else -> "object.item.audioItem"
        }
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"" +
            " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">" +
            "<dc:title>${TextUtils.htmlEncode(AppConstant.mediaName)}</dc:title><upnp:class>$itemClass</upnp:class>" +
            "<res protocolInfo=\"http-get:*:${MyServerKotlin.contentType(AppConstant.mediaPath)}:*\">" +
            "${TextUtils.htmlEncode(url)}</res></item></DIDL-Lite>"
    }

    abstract class SimpleExecuteCallback {
        abstract fun callback(success: Boolean)
    }

    private companion object {
        const val AV_TRANSPORT = "AVTransport"
        const val RENDERING_CONTROL = "RenderingControl"
        const val MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1"
    }
}
