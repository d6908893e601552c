/*
 * Casts a gallery video, passed as the "galleryVideo" argument, to a chosen device and lets the
 * user play, stop and change the volume. onViewCreated stores the path in AppConstant.mediaPath
 * and puts the file's base name in the host activity's app bar. If the repository already reports
 * a running device, it casts at once; otherwise it opens the device picker dialog, which calls
 * back into onClickCastVideo or onClickRefresh. Volume and back key presses arrive as local
 * broadcasts only between onStart and onStop. Tearing down the view stops casting and hides the
 * app bar cast icon.
 */
package com.talvito.screenmirroringscreencasting.ui.castVideo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.FragmentCastVideoBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.dialouge.MyCustomDialog
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.fourthline.cling.model.meta.Device

@AndroidEntryPoint(Fragment::class)
class CastVideoFragment : Hilt_CastVideoFragment(), MyCustomDialog.GetCastConnect ,MyCustomDialog.ConnectionRefresh {
    /**
     * Assigned in onCreateView; since it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentCastVideoBinding
    private val viewModel: CastVideoViewModel by viewModels()
    /**
     * Assigned only when the "galleryVideo" argument is present, so it stays uninitialized when
     * that argument is missing.
     */
    lateinit var videofile: File

    /**broadcast receiver for volume down, volume up and back key presses */
    private val keyEvents = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val keyCode = intent?.extras?.getInt("key_code")
            // A missing intent or extras gives null, and a missing "key_code" gives 0, so neither
            // matches any branch.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                viewModel.setVolumeDown()
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                viewModel.setVolumeUp()
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Popping this fragment leads to onDestroyView, which stops casting.
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCastVideoBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the null check, so a missing argument stores the "" fallback in the
        // shared AppConstant.mediaPath.
        AppConstant.mediaPath = arguments?.getString("galleryVideo") ?: ""
        val path = arguments?.getString("galleryVideo")
        if (path != null) {
            videofile = File(path)
            if (activity != null) {
                (activity as MainActivity).binding?.appBarHome?.homeScreenHeadText?.text =
                    AppConstant.getBaseName(videofile.name)
            }

            // runningDevices is read from the repository each time, so a device picked on another
            // screen is reused without showing the picker.
            if (viewModel.runningDevices != null) {
                activity?.let { activity ->
                    viewModel.runningDevices?.let { device ->
                        viewModel.startCastVideo(devices = device,activity,type = AppConstant.videoType)
                    }
                }
                    }
            else
            cast()

            // The buttons and the cast icon get listeners only when both the path and the activity
            // are present; otherwise they do nothing.
            activity?.let { activity ->
                binding.imgPlay.setOnClickListener {
                    viewModel.vibrate(activity)
                    // Play follows the same rule as opening the screen: it reuses the running
                    // device, or else shows the picker.
                    if (viewModel.runningDevices != null) {
                        viewModel.runningDevices?.let { device ->
                            viewModel.startCastVideo(devices = device,activity,type = AppConstant.videoType)
                        }
                    } else {
                        cast()
                    }

                }

                binding.imgMinus.setOnClickListener {
                    viewModel.setVolumeDown()
                    viewModel.vibrate(activity)
                }
                binding.imgPlus.setOnClickListener {
                    viewModel.setVolumeUp()
                    viewModel.vibrate(activity)
                }
                binding.imgPause.setOnClickListener {
                    viewModel.stopCasting()
                    viewModel.vibrate(activity)
                }

                (activity as MainActivity).binding?.appBarHome?.castingIcon?.let { it ->
                    visible(it)

                    // Unlike Play, the app bar icon always opens the picker, so the user can
                    // switch devices while one is running.
                    it.setOnClickListener {
                        cast()
                    }}
            }}
    }

    //registering broadcast receiver
    override fun onStart() {
        super.onStart()
        // The action string must match the one the sender broadcasts, or keyEvents never fires.
        activity?.let { LocalBroadcastManager.getInstance(it).registerReceiver(keyEvents, IntentFilter("key_event_broadcast")) }

    }
    //UnRegistering broadcast receiver
    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in onStart, so a stopped fragment ignores
        // key events.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(keyEvents) }
    }
    /**
     * Called from the picker dialog when a device is chosen; the video type matches the other cast
     * calls here.
     */
    override fun onClickCastVideo(data: Device<*, *, *>) {
        activity?.let { activity ->
            viewModel.startCastVideo(data,activity, type = AppConstant.videoType)
        }

    }

    /**
     * Stopping here ends the cast whenever the view is torn down, including on back navigation or
     * the back key broadcast.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopCasting()
        (activity as MainActivity).binding?.appBarHome?.castingIcon?.let { gone(it) }
        (activity as MainActivity).binding?.appBarHome?.castingIcon?.setOnClickListener(null)

    }

    /**
     * The picker opens only when Utilities.isInternetConnected reports a connection; otherwise a
     * connectivity alert is shown instead.
     */
    private fun cast() {
        activity?.let {
            if (Utilities.isInternetConnected(it)) {
                // The dialog is built with MainActivity.devices as it is at this moment, and it
                // calls back through both interfaces this fragment implements.
                MyCustomDialog(it, getCastConnect = this, connectionRefresh = this, devices = MainActivity.devices).show()
            } else {
                val title = getString(R.string.ConnectivityIssue)
                val message = getString(R.string.lostConnection)
                Utilities.alertDialouge(this.requireActivity(), title, message)
            }
        }
    }

    /**
     * A refresh repeats the cast() steps: it opens a new picker with the current
     * MainActivity.devices, or the same connectivity alert.
     */
    override fun onClickRefresh() {
        activity?.let {
            if (Utilities.isInternetConnected(it)) {
                MyCustomDialog(it, getCastConnect = this, connectionRefresh = this, devices = MainActivity.devices).show()
            } else {
                val title = getString(R.string.ConnectivityIssue)
                val message = getString(R.string.lostConnection)
                Utilities.alertDialouge(this.requireActivity(), title, message)
            }
        }
    }

    /**
     * This check runs on every resume, so if media permissions are revoked while the app is in the
     * background, the screen closes on return.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if (!PermissionUtils.areMediaPermissionsGranted(activity)) {
                findNavController().popBackStack()
        }}
    }
}
