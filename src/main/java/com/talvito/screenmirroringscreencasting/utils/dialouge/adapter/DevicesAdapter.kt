/*
 * Shows one row per Device in list order, each with the device's friendly name as its text. A tap
 * on that name is reported to the VideoCast given at construction, which MyCustomDialog
 * implements.
 */
package com.talvito.screenmirroringscreencasting.utils.dialouge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.databinding.DevicesDesignBinding
import org.fourthline.cling.model.meta.Device

class DevicesAdapter(
    private var modelList: List<Device<*, *, *>>,
    private var context: Context,
    private val devices: VideoCast
) : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DevicesDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Device<*, *, *> = modelList[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    interface VideoCast {
        fun onClickCastVideo(data: Device<*, *, *>)
    }

    /**
     * Declared inner so each holder can reach the adapter's VideoCast.
     */
    inner class ViewHolder(val binding: DevicesDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: Device<*, *, *>) {
            binding.textDeviceName.text = data.details.friendlyName
            // Each bind replaces the previous listener, so a recycled row reports the device it
            // currently shows rather than the one it held before.
            binding.textDeviceName.setOnClickListener { devices.onClickCastVideo(data) }
        }
    }
}
