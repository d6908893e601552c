/*
 * Home screen fragment that sends the user either to screen mirroring or to an image, video or
 * audio gallery, and keeps a floating widget service in step with the overlay permission. The
 * mirror button navigates straight away. The gallery buttons go through performNavigation. It
 * checks a persisted rationale flag and then the media permissions, and either navigates through
 * moveToGalleryFragment or launches the permission request, whose callback updates that flag. When
 * the ad manager is initialized, every navigation runs inside the interstitial's completion
 * callback. onViewCreated sets shouldStartService, and onResume reads it together with the overlay
 * permission to start or stop FloatingWidgetService.
 */
package com.talvito.screenmirroringscreencasting.ui.homefragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import com.talvito.screenmirroringscreencasting.databinding.FragmentHomeBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivityViewModel
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.setOnSafeOnClickListener
import com.talvito.screenmirroringscreencasting.utils.Utilities
import com.talvito.screenmirroringscreencasting.utils.ads.AdsManagerCasAi
import com.talvito.screenmirroringscreencasting.utils.extensions.postAnalytics
import com.talvito.screenmirroringscreencasting.utils.extensions.navigateSafely
import com.talvito.screenmirroringscreencasting.utils.floatingwidget.FloatingWidgetService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity obtain with activityViewModels.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var prefs: AppPrefs

    /**
     * Set to true in onViewCreated and cleared in onResume whenever overlay permission is missing.
     * After it is cleared, only a new view creation turns it back on, even if the permission is
     * granted later.
     */
    private var shouldStartService = false

    @Inject
    lateinit var appRepository: AppRepository
    private lateinit var binding: FragmentHomeBinding

    /**
     * Registration happens at field initialisation because the Activity Result API requires
     * launchers to be registered before the fragment is started. An empty result map passes the
     * all check, so it also clears the flag. A full grant does not navigate by itself, so the user
     * has to tap the gallery button again.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it == true }) {
            prefs.shouldShowRationale = false
        } else {
            // While this stays true, performNavigation shows the settings dialog instead of
            // checking or requesting permissions.
            prefs.shouldShowRationale = true
            showPermissionsDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is recreated for each view. Touching it before onCreateView throws, because
        // the field is lateinit.
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics is posted first. The navigation then runs either as the interstitial's
        // completion callback or immediately when no ad manager exists, and both paths use the
        // same action.
        binding.btnMirror.setOnSafeOnClickListener {
            activity?.let {
                postAnalytics(it, "mirror_screen_home_fragment", firebaseAnalytics)
                if (BaseClass.isAdManagerInitialized()) {
                    AdsManagerCasAi.getInstance().showInterstitial(
                        BaseClass.getAdManager(), requireActivity()
                    ) {
                        findNavController().navigateSafely(R.id.action_nav_home_to_nav_screen_mirroring_fragment)
                    }
                } else
                    findNavController().navigateSafely(R.id.action_nav_home_to_nav_screen_mirroring_fragment)

            }
        }

        binding.homeImage.setOnSafeOnClickListener {
            performNavigation(binding.homeImage)
        }

        binding.homeAudio.setOnSafeOnClickListener {
            performNavigation(binding.homeAudio)
        }

        binding.homeVideo.setOnSafeOnClickListener {
            performNavigation(binding.homeVideo)
        }
        // This event is logged, and the flag set, on every view creation, but only while the
        // fragment is attached to an activity.
        activity?.let {
            postAnalytics(it, "floating_tools", firebaseAnalytics)
            shouldStartService = true
        }
    }

    override fun onStart() {
        super.onStart()
        // The host is cast to MainActivity, so hosting this fragment anywhere else throws. Running
        // this in onStart restores the app-name title every time the screen becomes visible again.
        activity?.let {
            (it as MainActivity).binding?.appBarHome?.homeScreenHeadText?.setText(getString(R.string.app_name))
        }
    }

    /**
     * The view is passed on so that moveToGalleryFragment can pick the gallery type by the view's
     * id. Both SDK branches run the same check and request the same PermissionUtils.PERMISSIONS
     * array.
     */
    private fun performNavigation(view: View) {
        if (prefs.shouldShowRationale) {
            showPermissionsDialog()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                activity?.let { activity ->
                    if (PermissionUtils.areMediaPermissionsGranted(activity)) {
                        moveToGalleryFragment(view)
                    } else {
                        requestPermissionLauncher.launch(PermissionUtils.PERMISSIONS)
                    }
                }

            } else {
                activity?.let { activity ->
                    if (PermissionUtils.areMediaPermissionsGranted(activity)) {
                        moveToGalleryFragment(view)
                    } else {
                        requestPermissionLauncher.launch(PermissionUtils.PERMISSIONS)
                    }
                }
            }
        }
    }

    /**
     * onResume also runs after the user comes back from the system overlay settings, so the widget
     * state is re-evaluated here on each return.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            if (!Settings.canDrawOverlays(activity)) {
                // Without overlay permission the widget preference is turned off and any running
                // instance of the service is stopped.
                prefs.setWidgetEnabled(false)
                shouldStartService = false
                if (Utilities.isServiceRunning(
                        activity,
                        FloatingWidgetService::class.java
                    )
                ) activity.stopService(
                    Intent(
                        activity,
                        FloatingWidgetService::class.java
                    )
                )
            } else {
                // The widget is started only when overlay permission is present and onViewCreated
                // armed the flag.
                if (shouldStartService) {
                    prefs.setWidgetEnabled(true)
                    val serviceIntent = Intent(activity, FloatingWidgetService::class.java)
                    // From API 26 the service is started as a foreground service, which requires
                    // the service to call startForeground shortly after it starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ContextCompat.startForegroundService(activity, serviceIntent)
                    else activity.startService(serviceIntent)
                }
            }
        }

    }

    /**
     * The when matches on view id. For example, homeVideo logs videos_home_fragment and passes
     * gallery_type = galleryVideo to the directories destination. An id that matches none of the
     * three branches does nothing.
     */
    private fun moveToGalleryFragment(view: View) {
        activity?.let { activity ->
            when (view.id) {
                binding.homeImage.id -> {
                    postAnalytics(activity, "images_home_fragment", firebaseAnalytics)
                    // As with the mirror button, the Bundle is built and navigation happens only
                    // after the ad callback fires, or right away when no ad manager is
                    // initialized.
                    if (BaseClass.isAdManagerInitialized()) {
                        AdsManagerCasAi.getInstance().showInterstitial(
                            BaseClass.getAdManager(), requireActivity()
                        ) {
                            val bundle = Bundle().apply {
                                putString("gallery_type", "galleryImage")
                            }
                            findNavController().navigateSafely(
                                R.id.action_nav_home_to_nav_directories_fragment,
                                bundle
                            )
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putString("gallery_type", "galleryImage")
                        }
                        findNavController().navigateSafely(
                            R.id.action_nav_home_to_nav_directories_fragment,
                            bundle
                        )
                    }
                }

                binding.homeVideo.id -> {
                    postAnalytics(activity, "videos_home_fragment", firebaseAnalytics)
                    if (BaseClass.isAdManagerInitialized()) {
                        AdsManagerCasAi.getInstance().showInterstitial(
                            BaseClass.getAdManager(), requireActivity()
                        ) {
                            val bundle = Bundle().apply {
                                putString("gallery_type", "galleryVideo")
                            }
                            findNavController().navigateSafely(
                                R.id.action_nav_home_to_nav_directories_fragment,
                                bundle
                            )
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putString("gallery_type", "galleryVideo")
                        }
                        findNavController().navigateSafely(
                            R.id.action_nav_home_to_nav_directories_fragment,
                            bundle
                        )
                    }
                }

                binding.homeAudio.id -> {
                    postAnalytics(activity, "audios_home_fragment", firebaseAnalytics)
                    if (BaseClass.isAdManagerInitialized()) {
                        AdsManagerCasAi.getInstance().showInterstitial(
                            BaseClass.getAdManager(), requireActivity()
                        ) {
                            val bundle = Bundle().apply {
                                putString("gallery_type", "galleryAudio")
                            }
                            findNavController().navigateSafely(
                                R.id.action_nav_home_to_nav_directories_fragment,
                                bundle
                            )
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putString("gallery_type", "galleryAudio")
                        }
                        findNavController().navigateSafely(
                            R.id.action_nav_home_to_nav_directories_fragment,
                            bundle
                        )
                    }
                }
            }
        }
    }


    /**
     * PermissionUtils.showPermissionsDialog receives two callbacks. The first does nothing here,
     * and the second sends the user to this app's system settings page to change permissions by
     * hand.
     */
    private fun showPermissionsDialog() {
        activity?.let { activity ->
            PermissionUtils.showPermissionsDialog(activity, {
            }, {
                // Open this app's details page in the system settings
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package scheme with this app's package name makes
                        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page
                        // rather than a general settings list.
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                startActivity(intent)
            })
        }
    }

}
