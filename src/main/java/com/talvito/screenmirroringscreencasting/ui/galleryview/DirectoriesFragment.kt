package com.talvito.screenmirroringscreencasting.ui.galleryview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import com.talvito.screenmirroringscreencasting.databinding.FragmentDirectoriesBinding
import com.talvito.screenmirroringscreencasting.ui.galleryview.adapter.DirectoriesAdapter
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.extensions.createSnackbar
import com.talvito.screenmirroringscreencasting.utils.extensions.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Lists the folders that hold media of the "gallery_type" it was opened with; a tap opens that
 * folder in the gallery.
 */
@AndroidEntryPoint(Fragment::class)
class DirectoriesFragment : Hilt_DirectoriesFragment() {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var appRepository: AppRepository

    private lateinit var binding: FragmentDirectoriesBinding
    private val galleryViewModel: GalleryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDirectoriesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val galleryType = arguments?.getString(AppConstant.galleryType) ?: return
        val (title, notFound) = when (galleryType) {
            AppConstant.galleryImage -> R.string.images to R.string.images_not_found
            AppConstant.galleryVideo -> R.string.videos to R.string.videos_not_found
            else -> R.string.audios to R.string.audio_not_found
        }
        activity?.let {
            (it as MainActivity).binding?.appBarHome?.homeScreenHeadText?.text = getString(title)
        }

        val directoriesAdapter = DirectoriesAdapter { folder -> openFolder(galleryType, folder) }
        binding.rvImageDirectories.adapter = directoriesAdapter

        galleryViewModel.listOfDirectories.observe(viewLifecycleOwner) { folders ->
            binding.galleryprogressbar.visibility = View.GONE
            directoriesAdapter.submitList(folders)
            if (folders.isEmpty()) binding.root.createSnackbar(getString(notFound))
        }
        activity?.let { activity ->
            binding.galleryprogressbar.visibility = View.VISIBLE
            when (galleryType) {
                AppConstant.galleryImage -> galleryViewModel.loadImagesDirectories(activity)
                AppConstant.galleryVideo -> galleryViewModel.loadVideosDirectories(activity)
                AppConstant.galleryAudio -> galleryViewModel.loadAudiosDirectories(activity)
            }
        }
    }

    /**
     * The repository matches bucketName against BUCKET_DISPLAY_NAME, which is the folder's name.
     */
    private fun openFolder(galleryType: String, folder: File) {
        val bundle = Bundle().apply {
            putString(AppConstant.galleryType, galleryType)
            putString(AppConstant.bucketName, folder.name)
        }
        findNavController().navigateSafely(R.id.action_nav_directories_fragment_to_nav_gallery, bundle)
    }
}
