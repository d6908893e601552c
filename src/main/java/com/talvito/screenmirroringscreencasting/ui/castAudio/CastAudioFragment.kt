/*
 * Plays a chosen audio file on a network device. The file path arrives in the "galleryAudio"
 * argument, is stored in AppConstant.mediaPath, and its base name becomes the host activity's app
 * bar title. Casting, volume, pause and resume are delegated to CastAudioViewModel. Device choice
 * goes through MyCustomDialog, which calls back onClickCastVideo or onClickRefresh. The host must
 * be MainActivity, since the activity is cast to it.
 */
package com.talvito.screenmirroringscreencasting.ui.castAudio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.FragmentCastAudioBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.dialouge.MyCustomDialog
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.fourthline.cling.model.meta.Device

/**
 * Hilt injection lets viewModels() below build CastAudioViewModel with its AppRepository, and the
 * class serves as the picker dialog's callback for both choosing and refreshing devices.
 */
@AndroidEntryPoint(Fragment::class)
class CastAudioFragment : Hilt_CastAudioFragment(), MyCustomDialog.GetCastConnect, MyCustomDialog.ConnectionRefresh {

    lateinit var binding: FragmentCastAudioBinding
    private val viewModel: CastAudioViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCastAudioBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument still overwrites the shared path, clearing any earlier one, and the
        // path is stored before any cast below starts.
        AppConstant.mediaPath = arguments?.getString("galleryAudio").orEmpty()
        arguments?.getString("galleryAudio")?.let {
            // The File is used only to take the name for the app bar title, and nothing here
            // checks that it exists.
            val audioFile = File(it)

            activity?.let { act ->
                (act as MainActivity).binding?.appBarHome?.homeScreenHeadText?.text =
                    AppConstant.getBaseName(audioFile.name)
            }

            // With a device already running, casting starts on it at once as audio. Otherwise
            // the device picker opens.
            if (viewModel.getRunningDevices() != null) {
                // The running device is fetched again inside, so a device that stops between the
                // check and the call is simply skipped.
                activity?.let { act ->
                    viewModel.getRunningDevices()?.let {
                        viewModel.startCastVideo(it, act, AppConstant.audioType)
                    }
                }
            } else cast()
        }

        // The app bar cast icon is shown here and hidden, its listener cleared, in onDestroyView,
        // so it appears only while this screen has a view.
        activity?.let { act ->
            binding.apply {

                // Both volume buttons step the volume through the repository and vibrate on every
                // press.
                imgMinus.setOnClickListener {
                    viewModel.setVolumeDown()
                    viewModel.vibrate(act)
                }

                imgPlus.setOnClickListener {
                    viewModel.setVolumeUp()
                    viewModel.vibrate(act)
                }

                imgPause.setOnClickListener {
                    viewModel.pauseCasting(act)
                    viewModel.vibrate(act)
                }

                // Play resumes on the running device. With none, it falls back to the same
                // picker-or-alert choice as cast(), and it vibrates either way.
                imgPlay.setOnClickListener {
                    if (viewModel.getRunningDevices() != null) {
                        viewModel.resumeCasting(act)
                    } else {
                        if (Utilities.isInternetConnected(act))
                            MyCustomDialog(act, this@CastAudioFragment, this@CastAudioFragment, MainActivity.devices).show()
                        else
                            Utilities.alertDialouge(
                                act, getString(
                                    R.string.ConnectivityIssue, ),
                                getString(R.string.lostConnection, )
                            )

                    }
                    viewModel.vibrate(act)
                }

                (act as MainActivity).binding?.appBarHome?.castingIcon?.visible()
                act.binding?.appBarHome?.castingIcon?.setOnClickListener {
                    cast()
                }

            }
        }
    }

    /**
     * Opens the device picker over MainActivity.devices with this fragment as both callbacks, or a
     * connectivity alert when there is no internet. The choice comes back through onClickCastVideo
     * or onClickRefresh.
     */
    private fun cast() {
        activity?.let { act ->
            if (Utilities.isInternetConnected(act))
                MyCustomDialog(act, this, this, MainActivity.devices).show()
            else
                Utilities.alertDialouge(
                    act, getString(
                        R.string.ConnectivityIssue, ),
                    getString(R.string.lostConnection, )
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping here ends playback whenever the view goes, including the pop in onResume.
        viewModel.stopCasting()

        activity?.let { act ->
            (act as MainActivity).binding?.appBarHome?.castingIcon?.gone()
            act.binding?.appBarHome?.castingIcon?.setOnClickListener(null)
        }
    }

    /**
     * Called from the picker. It uses the same audio type as the automatic start in onViewCreated.
     */
    override fun onClickCastVideo(data: Device<*, *, *>) {
        activity?.let { act ->
            viewModel.startCastVideo(data, act, AppConstant.audioType)
        }
    }

    /**
     * Refresh shows a new picker built from the current MainActivity.devices list, under the same
     * internet check as cast().
     */
    override fun onClickRefresh() {
        activity?.let { act ->
            if (Utilities.isInternetConnected(act))
                MyCustomDialog(act, this, this, MainActivity.devices).show()
            else
                Utilities.alertDialouge(
                    act, getString(
                        R.string.ConnectivityIssue, ),
                    getString(R.string.lostConnection, )
                )
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so revoking media permission while away closes this
        // screen when the user returns.
        activity?.let { act ->
            if (!PermissionUtils.areMediaPermissionsGranted(act))
                findNavController().popBackStack()
        }
    }
}
