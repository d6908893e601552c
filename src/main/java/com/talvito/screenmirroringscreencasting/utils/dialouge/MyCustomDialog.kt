/*
 * Shows a title-less dialog that lists the given Device objects in a vertical RecyclerView, or a
 * not-found message when the list is null or empty. A tap on a row travels from DevicesAdapter
 * back into this dialog through its VideoCast implementation, which passes the device on to the
 * GetCastConnect callback and then dismisses. Refresh dismisses first and then calls
 * ConnectionRefresh, while Cancel only dismisses.
 */
package com.talvito.screenmirroringscreencasting.utils.dialouge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvito.screenmirroringscreencasting.databinding.ListOfCastingDevicesDialogBinding
import com.talvito.screenmirroringscreencasting.utils.dialouge.adapter.DevicesAdapter
import org.fourthline.cling.model.meta.Device

class MyCustomDialog(
    context: Context,
    private var getCastConnect: GetCastConnect,
    private var connectionRefresh: ConnectionRefresh?,
    private var devices: ArrayList<Device<*, *, *>>?
) :
    Dialog(context),
    DevicesAdapter.VideoCast {
    /**
     * Set in onCreate, so reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListOfCastingDevicesDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ListOfCastingDevicesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textCancel.setOnClickListener { this@MyCustomDialog.dismiss() }
        binding.textRefresh.setOnClickListener {
            // With no ConnectionRefresh given, tapping refresh does nothing and the dialog stays
            // open.
            if (connectionRefresh != null) {
                this@MyCustomDialog.dismiss()
                connectionRefresh!!.onClickRefresh()
            }
        }
        if (devices.isNullOrEmpty()) {
            binding.textDeviceNotFound.visibility = View.VISIBLE
            binding.recyclerViewDevices.visibility = View.GONE
        } else {
            // The let only unwraps the nullable type, since this branch already knows the list
            // holds at least one device.
            devices?.let { setUpRecyclerView(it, context) }
            binding.textDeviceNotFound.visibility = View.GONE
            binding.recyclerViewDevices.visibility = View.VISIBLE
        }
    }

    private fun setUpRecyclerView(modelList: ArrayList<Device<*, *, *>>, context: Context) {
        val adapter = DevicesAdapter(modelList, context, this)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewDevices.setHasFixedSize(true)
        binding.recyclerViewDevices.layoutManager = linearLayoutManager
        binding.recyclerViewDevices.adapter = adapter
    }

    interface GetCastConnect {
        fun onClickCastVideo(data: Device<*, *, *>)
    }

    interface ConnectionRefresh {
        fun onClickRefresh()
    }

    /**
     * Forwards the tapped device to GetCastConnect,
     * then closes the dialog.
     */
    override fun onClickCastVideo(data: Device<*, *, *>) {
        // The device is handed over before dismissing, so the callback runs while the dialog is
        // still showing.
        getCastConnect.onClickCastVideo(data)
        this@MyCustomDialog.dismiss()
    }
}
