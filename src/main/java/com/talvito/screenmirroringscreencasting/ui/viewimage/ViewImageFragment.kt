/*
 * Displays one image file passed in the fragment arguments and lets the user cast it to a device
 * chosen from a dialog. On view creation it stores the path in the shared AppConstant.mediaPath,
 * loads the file with Coil, and shows the host MainActivity's app-bar casting icon and wires it
 * up. onDestroyView hides and unwires that icon and stops casting through the view model. The cast
 * icon and the dialog's refresh callback both reopen the device dialog when online, and a chosen
 * device is handed to the view model as an image-type cast. On resume the screen closes itself if
 * media permissions are missing.
 */
package com.talvito.screenmirroringscreencasting.ui.viewimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.FragmentViewImageBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.dialouge.MyCustomDialog
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import org.fourthline.cling.model.meta.Device
import java.io.File

@AndroidEntryPoint(Fragment::class)
class ViewImageFragment : Hilt_ViewImageFragment(), MyCustomDialog.GetCastConnect, MyCustomDialog.ConnectionRefresh {
    private lateinit var binding: FragmentViewImageBinding
    private val viewModel: ViewImageViewModel by viewModels()
    lateinit var imageFile: File

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The path goes into app-wide AppConstant state as well as imageFile, so it outlives this
        // fragment; a missing "galleryImage" argument leaves an empty path.
        AppConstant.mediaPath = arguments?.getString("galleryImage") ?: ""
        imageFile = File(AppConstant.mediaPath)
        binding.showImage.load(imageFile) {
            crossfade(true)
            placeholder(R.drawable.ic_placeholder)
        }
        // The host must be MainActivity or the cast throws; each nullable binding level is skipped
        // when absent, leaving the icon untouched.
        activity?.let {
            (it as MainActivity).binding?.let { binding ->
                binding.appBarHome?.let { appBarHome ->
                    appBarHome.castingIcon?.let { castingIcon ->
                        castingIcon.visible()
                       castingIcon.setOnClickListener { _ ->
                            cast()
                        }

                        }
                }
            }
        }

    }

    private fun cast() {
        activity?.let {
            if (Utilities.isInternetConnected(it)) {
                // The current MainActivity.devices list feeds the dialog, and this fragment
                // registers as both its cast and refresh callbacks.
                MyCustomDialog(it, this, this, MainActivity.devices).show()
            } else {
                Utilities.alertDialouge(
                    it, getString(R.string.ConnectivityIssue), getString(R.string.lostConnection)
                )
            }
        }

    }



    override fun onClickCastVideo(data: Device<*, *, *>) {
        // The device is cast with AppConstant.imageType; nothing happens if the fragment is
        // detached.
        activity?.let { viewModel.startCastVideo(data, it, AppConstant.imageType) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping here means leaving the screen ends any cast started from it.
        viewModel.stopCasting()
        activity?.let {
            (it as MainActivity).binding?.let { binding ->
                binding.appBarHome?.let { appBarHome ->
                    appBarHome.castingIcon?.let { castingIcon ->
                        castingIcon.gone()
                        // The icon belongs to the activity and outlives this view, so clearing the
                        // listener drops its reference to this fragment.
                        castingIcon.setOnClickListener(null)
                    }
                }
            }
        }
    }

    override fun onClickRefresh() {
        activity?.let {
            if (Utilities.isInternetConnected(it)) {
                // Refresh opens a new dialog built from the same static device list, under the
                // same connectivity check as cast().
                MyCustomDialog(it, this, this, MainActivity.devices).show()
            } else {
                Utilities.alertDialouge(
                    it, getString(R.string.ConnectivityIssue), getString(R.string.lostConnection)
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (!PermissionUtils.areMediaPermissionsGranted(it)) {
                // Permissions can be revoked while the app is in the background, so the check runs
                // on every resume, not just once.
                findNavController().popBackStack()
            }
        }
    }
}
