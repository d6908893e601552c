/*
 * Hosts a screen-mirroring button whose tap asks the view model to enable Wi-Fi display and logs
 * an analytics event. onCreateView must build the binding before onViewCreated attaches the click
 * listener to it. The view model comes from viewModels(), so it is scoped to this fragment rather
 * than shared with the activity.
 */
package com.talvito.screenmirroringscreencasting.ui.screen_mirroring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.databinding.FragmentScreenMirroringBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivityViewModel
import com.talvito.screenmirroringscreencasting.utils.extensions.postAnalytics
import com.talvito.screenmirroringscreencasting.utils.setOnSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ScreenMirroringFragment : Hilt_ScreenMirroringFragment() {
    private lateinit var binding: FragmentScreenMirroringBinding
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Hilt fills this field when the fragment is attached, so it is ready before any click handler
     * runs.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentScreenMirroringBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMirroring.setOnSafeOnClickListener {
            // When the fragment is detached, activity is null and the tap does nothing, so it
            // neither enables the display nor logs an event.
            activity?.let {
                viewModel.enablingWiFiDisplay(it)
                postAnalytics(it,"mirror_screen_inner",firebaseAnalytics)
            }
        }
    }

}
