/*
 * Lists the media files of one gallery bucket (images, videos or audio) and sends a tapped item to
 * a viewer, player or cast screen. onViewCreated reads the gallery type and bucket name from the
 * arguments, shows the bucket name in the host activity's app bar, builds the adapter and starts
 * loading through GalleryViewModel, whose listOfMedia LiveData then fills the adapter's differ.
 * The progress bar is shown when loading starts and hidden half a second after the list's first
 * layout pass. Taps go to the destination directly, or through an interstitial callback when the
 * ad manager is initialized, with the file path in a Bundle. onResume leaves the screen whenever
 * media permissions are not granted.
 */
package com.talvito.screenmirroringscreencasting.ui.galleryview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.app.Dialog
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.databinding.FragmentGalleryViewBinding
import com.talvito.screenmirroringscreencasting.ui.galleryview.adapter.MediaAdapter
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.ads.AdsManagerCasAi
import com.talvito.screenmirroringscreencasting.utils.extensions.createSnackbar
import com.talvito.screenmirroringscreencasting.utils.extensions.navigateSafely
import com.talvito.screenmirroringscreencasting.utils.extensions.postAnalytics
import com.talvito.screenmirroringscreencasting.utils.gone
import com.talvito.screenmirroringscreencasting.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GalleryViewFragment : Hilt_GalleryViewFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGalleryViewBinding
     @Inject
     lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Stays null when the gallery type matches none of the three known strings, and the safe calls
     * on it then do nothing.
     */
    private var mediaAdapter: MediaAdapter? = null
    /**
     * Scoped to this fragment, so the loaded list survives configuration changes while the
     * fragment stays in the back stack.
     */
    private val galleryViewModel: GalleryViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host adds the returned root to the
        // container itself.
        binding = FragmentGalleryViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or unknown type matches no branch below, so no adapter is built and nothing is
        // loaded, leaving an empty list.
        val galleryType = arguments?.getString("gallery_type")
        // The same value is the app bar title and the bucket passed to the loader, so both fall
        // back to the default together.
        val bucketName = arguments?.getString("bucketName") ?: ""
        activity?.let {
            // Requires the host to be MainActivity, since the unchecked cast throws
            // ClassCastException for any other activity.
            val mainActivity = it as MainActivity
            mainActivity.binding?.appBarHome?.homeScreenHeadText?.text = bucketName
        }

        // Each branch passes the same type string to the adapter and the loader, so both agree on
        // which media kind is shown and how taps are routed.
        when (galleryType) {
            "galleryImage" -> activity?.let {
                setUpRecyclerView("galleryImage", it )
                getFilesFromBucket(bucketName, "galleryImage")
            }
            "galleryVideo" -> activity?.let {
                setUpRecyclerView("galleryVideo", it)
                getFilesFromBucket(bucketName, "galleryVideo")
            }
            "galleryAudio" -> activity?.let {
                setUpRecyclerView("galleryAudio", it )
                getFilesFromBucket(bucketName, "galleryAudio")
            }
        }

        // The first layout pass of the list comes after the adapter is attached, which is why the
        // progress bar is hidden from here rather than from the data observer.
        val viewTreeObserver = binding.galleryRecyclerView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to prevent it from being called repeatedly
                binding.galleryRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Delay before hiding the progress bar
                lifecycleScope.launch {
                    // lifecycleScope follows the fragment's lifecycle, so the delayed hide is
                    // cancelled if the fragment is destroyed first.
                    delay(500)
                    gone(binding.galleryprogressbar)
                }
            }
        })

    }

    /**
     * Builds the adapter and its tap handler. The lambda destructures a pair into media and type,
     * and that inner type shadows the parameter, so routing follows the type the adapter reports
     * for the item.
     */
    private fun setUpRecyclerView(type: String, context: Context) {
        activity?.let { activity ->
            mediaAdapter = MediaAdapter(context, type) { (media, type) ->
                if (type == "galleryImage") {
                    activity.postAnalytics("gallery_view_image_clicked", firebaseAnalytics)

                    // With an initialized ad manager, navigation runs in the interstitial's
                    // callback; otherwise it runs at once, and both paths send the same key and
                    // path.
                    if (BaseClass.isAdManagerInitialized()) {
                        AdsManagerCasAi.getInstance().showInterstitial(
                            BaseClass.adManager,
                            requireActivity()
                        ) {
                            // The destination reads the path under the key galleryImage, so the
                            // key must match what that screen expects.
                            val bundle = Bundle()
                            bundle.putString("galleryImage", media.path)
                            findNavController().navigateSafely(
                                R.id.action_nav_gallery_to_nav_view_image_fragment,
                                bundle
                            )
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("galleryImage", media.path)
                        findNavController().navigateSafely(
                            R.id.action_nav_gallery_to_nav_view_image_fragment,
                            bundle
                        )
                    }

                } else if (type == "galleryVideo") {
                    activity.postAnalytics("gallery_view_video_clicked", firebaseAnalytics)

                    // Show a custom dialog with options for video playback/casting
                    val videoDialog = Dialog(activity)
                    // Android requires window features to be requested before setContentView, so
                    // this order cannot be swapped.
                    videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    videoDialog.setContentView(R.layout.custom_dialog_playcast)
                    // Only the cancel button, the two options or the back key close the dialog;
                    // taps outside it do not.
                    videoDialog.setCanceledOnTouchOutside(false)
                    videoDialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )

                    // The ids are looked up in the dialog's own content view set just above, not
                    // in the fragment's layout.
                    val containerPlay = videoDialog.findViewById<CardView>(R.id.container_play)
                    val containerCast = videoDialog.findViewById<CardView>(R.id.container_cast)
                    val cancel = videoDialog.findViewById<ConstraintLayout>(R.id.cancel)
                    val textPlay = videoDialog.findViewById<TextView>(R.id.textPlay)
                    val textCast = videoDialog.findViewById<TextView>(R.id.textCast)
                    // The video and audio dialogs share one layout, so only these two labels tell
                    // them apart.
                    textPlay.text = getString(R.string.playVideo)
                    textCast.text = getString(R.string.castVideo)

                    containerPlay.setOnClickListener {
                        if (BaseClass.isAdManagerInitialized()) {
                            AdsManagerCasAi.getInstance().showInterstitial(
                                BaseClass.adManager,
                                requireActivity()
                            ) {
                                val bundle = Bundle()
                                bundle.putString("galleryVideo", media.path)
                                findNavController().navigateSafely(
                                    R.id.action_nav_gallery_to_playVideoFragment,
                                    bundle
                                )
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("galleryVideo", media.path)
                            findNavController().navigateSafely(
                                R.id.action_nav_gallery_to_playVideoFragment,
                                bundle
                            )
                        }
                        // Dismissal happens right after the ad or navigation is started and does
                        // not wait for the interstitial callback to run.
                        videoDialog.dismiss()
                    }

                    // Same flow as play, but it goes to the cast video screen with the same
                    // galleryVideo key.
                    containerCast.setOnClickListener {
                        if (BaseClass.isAdManagerInitialized()) {
                            AdsManagerCasAi.getInstance().showInterstitial(
                                BaseClass.adManager,
                                requireActivity()
                            ) {
                                val bundle = Bundle()
                                bundle.putString("galleryVideo", media.path)
                                findNavController().navigateSafely(
                                    R.id.action_nav_gallery_to_nav_cast_video_fragment,
                                    bundle
                                )
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("galleryVideo", media.path)
                            findNavController().navigateSafely(
                                R.id.action_nav_gallery_to_nav_cast_video_fragment,
                                bundle
                            )
                        }
                        videoDialog.dismiss()
                    }

                    cancel.setOnClickListener {
                        videoDialog.dismiss()
                    }

                    // Window settings are applied after setContentView so the dialog fills the
                    // width and wraps its height.
                    videoDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    videoDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    videoDialog.show()

                } else {
                    // Any other type is handled as audio
                    activity.postAnalytics("gallery_view_audio_clicked", firebaseAnalytics)

                    // Show a custom dialog with options for audio playback/casting
                    val audioDialog = Dialog(activity)
                    // Same setup as the video dialog, with audio labels and audio destinations.
                    audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    audioDialog.setContentView(R.layout.custom_dialog_playcast)
                    audioDialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    audioDialog.setCanceledOnTouchOutside(false)

                    val containerPlay = audioDialog.findViewById<CardView>(R.id.container_play)
                    val containerCast = audioDialog.findViewById<CardView>(R.id.container_cast)
                    val cancel = audioDialog.findViewById<ConstraintLayout>(R.id.cancel)
                    val textPlay = audioDialog.findViewById<TextView>(R.id.textPlay)
                    val textCast = audioDialog.findViewById<TextView>(R.id.textCast)
                    textPlay.text = getString(R.string.playAudio)
                    textCast.text = getString(R.string.castAudio)

                    // Sends the path under galleryAudio to the audio player, with or without an
                    // interstitial first.
                    containerPlay.setOnClickListener {
                        if (BaseClass.isAdManagerInitialized()) {
                            AdsManagerCasAi.getInstance().showInterstitial(
                                BaseClass.adManager,
                                requireActivity()
                            ) {
                                val bundle = Bundle()
                                bundle.putString("galleryAudio", media.path)
                                findNavController().navigateSafely(
                                    R.id.action_nav_gallery_to_nav_play_audio_fragment,
                                    bundle
                                )
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("galleryAudio", media.path)
                            findNavController().navigateSafely(
                                R.id.action_nav_gallery_to_nav_play_audio_fragment,
                                bundle
                            )
                        }
                        audioDialog.dismiss()
                    }

                    // Same flow as play, but it goes to the cast audio screen.
                    containerCast.setOnClickListener {
                        if (BaseClass.isAdManagerInitialized()) {
                            AdsManagerCasAi.getInstance().showInterstitial(
                                BaseClass.adManager,
                                requireActivity()
                            ) {
                                val bundle = Bundle()
                                bundle.putString("galleryAudio", media.path)
                                findNavController().navigateSafely(
                                    R.id.action_nav_gallery_to_nav_cast_audio_fragment,
                                    bundle
                                )
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("galleryAudio", media.path)
                            findNavController().navigateSafely(
                                R.id.action_nav_gallery_to_nav_cast_audio_fragment,
                                bundle
                            )
                        }
                        audioDialog.dismiss()
                    }

                    cancel.setOnClickListener {
                        audioDialog.dismiss()
                    }

                    audioDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    audioDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    audioDialog.show()
                }
            }.also {
                // Attaches the adapter as soon as it is built, so the list is bound before any
                // data arrives.
                binding.galleryRecyclerView.adapter = it
            }

            // Starts the differ with an empty list, so the list is empty until the observer
            // submits the loaded files.
            mediaAdapter?.differ?.submitList(emptyList())
        }
    }

    /**
     * Loads the files of bucket fileName for the given type. The loader call finishes before the
     * observer is registered inside the same coroutine, and an unknown type loads nothing but
     * still observes.
     */
    private fun getFilesFromBucket(fileName: String, type: String) {
        // Shown here and hidden only by the layout listener in onViewCreated, not when data
        // arrives.
        visible(binding.galleryprogressbar)
        activity?.let { activity ->
            lifecycleScope.launch {
                when (type) {
                    "galleryImage" -> {galleryViewModel.loadFilesFromDirectory(activity, fileName)}
                    "galleryVideo" -> {galleryViewModel.loadVideoFilesFromDirectory(activity, fileName)}
                    "galleryAudio" -> {galleryViewModel.loadAudioFilesFromDirectory(activity, fileName)}
                }

                // A non-empty result replaces the adapter contents. An empty result keeps the
                // current list and shows a snackbar. The observer ends with this view.
                galleryViewModel.listOfMedia.observe(viewLifecycleOwner) {
                    // LiveData hands its current value to a newly active observer, so a list set
                    // by the loader before this registration still reaches the adapter.
                    if (it.isNotEmpty()) {
                        mediaAdapter?.differ?.submitList(it)
                    }else{
                        binding.root.createSnackbar(getString(R.string.no_data_found))
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including a return from system settings, so revoking access while the
     * screen is in the background closes it.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            if (PermissionUtils.areMediaPermissionsGranted(it).not()){
                // Pops this destination so the user goes back to the previous screen instead of
                // seeing a list that cannot be read.
                findNavController().popBackStack()
            }
        }
    }
}
