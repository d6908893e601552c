/*
 * Plays one local video file, whose path arrives as the "galleryVideo" argument, in a VideoView
 * with play/pause, step-seek and rotation controls. onViewCreated loads the file and wires the
 * buttons. playVideo starts playback on its first call and only toggles pause on later calls, as
 * decided by firsttime. Once the player is prepared, setSeekProgress sizes the seek bar in
 * milliseconds and posts a Handler runnable that follows the playback position every second until
 * onDestroyView clears it. onPause records the position, onSaveInstanceState stores it, and
 * onViewStateRestored reloads the file and seeks back to it when the view is rebuilt.
 */
package com.talvito.screenmirroringscreencasting.ui.playVideo

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.FragmentPlayVideoBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import com.talvito.screenmirroringscreencasting.utils.extensions.createSnackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint(Fragment::class)
class PlayVideoFragment : Hilt_PlayVideoFragment() {
    private lateinit var binding: FragmentPlayVideoBinding
    lateinit var runnable: Runnable
    /**
     * Bound to the looper of the thread that constructs the fragment, and the !! throws if that
     * thread has none; every seek bar refresh runs on that looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    var videoIsplaying = false
    lateinit var videofile: File
    /**
     * Written only in onPause, which runs before onSaveInstanceState, so the saved value is the
     * position in milliseconds at the last pause.
     */
    var currentPosition: Int = 0

    /**
     * Decides whether playVideo loads the file or only toggles play/pause; once set to false it
     * stays false for this fragment instance.
     */
    private var firsttime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayVideoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument the let block is skipped, so no title is set and no button gets a
        // listener.
        val videolink = arguments?.getString("galleryVideo")
        videolink?.let {
            videofile = File(it)
            // set the name of video in title
            activity?.let { activity ->
                (activity as MainActivity).binding?.appBarHome?.homeScreenHeadText?.text =
                    AppConstant.getBaseName(videofile.name)
            }
            playVideo(videofile.path)
            binding.apply {
                videoForwardSeek.setOnClickListener {
                    // Positions are in milliseconds: with a step of 5000, a position of 12000
                    // seeks to 17000, and the bar is moved at once instead of waiting for the next
                    // one-second refresh.
                    var forward = videoView.currentPosition
                    forward += AppConstant.forwardStepMillis
                    videoView.seekTo(forward)
                    seekbar.progress = forward
                }
                videoBackSeek.setOnClickListener {
                    var back = videoView.currentPosition
                    back -= AppConstant.backwardStepMillis
                    videoView.seekTo(back)
                    seekbar.progress = back
                }
                videoPlayButton.setOnClickListener {
                    playVideo(videofile.path)
                }
                landscapeIcon.setOnClickListener {
                    // The orientation request is made only while playing, and it flips between
                    // portrait and landscape based on the orientation in the current
                    // configuration.
                    if (videoView.isPlaying) {
                        val currentOrientation = activity?.resources?.configuration?.orientation
                        activity?.requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    } else
                        (activity as MainActivity?)?.binding?.appBarHome?.coordinatorLayout?.let { coordinatorLayout ->
                            coordinatorLayout.createSnackbar(
                                getString(R.string.please_play_video)
                            )
                        }
                }
            }
        }
    }


    private fun playVideo(path: String) {
        if (firsttime) {
            binding.apply {
                // start() is called before preparation finishes; the prepared listener then sizes
                // the seek bar, because the duration is only known at that point.
                videoView.setVideoPath(path)
                videoView.start()
                videoView.setOnPreparedListener {
                    setSeekProgress()
                    videoPlayButton.setImageResource(R.drawable.ic_pause_icon)
                    videoIsplaying = true
                }
            }
            firsttime = false
        } else {
            checkPlayPause()
        }
    }

    private fun setSeekProgress() {
        // Max, progress and currentPosition all share the millisecond scale, so a bar position can
        // be passed straight to seekTo.
        binding.seekbar.max = binding.videoView.duration
        // The runnable reposts itself, so the bar refreshes every 1000 ms until the view is
        // destroyed. A new prepare replaces the refresh already running.
        handler.removeCallbacksAndMessages(null)
        // refresh the seekbar position every second
        runnable = Runnable {
            binding.seekbar.progress = binding.videoView.currentPosition
            handler.postDelayed(runnable, 1000)
        }
        handler.postDelayed(runnable, 1000)
        // On completion the bar and the icon return to their start state; the next press of play
        // goes through checkPlayPause, which calls start() again.
        binding.videoView.setOnCompletionListener {
            binding.seekbar.progress = 0
            binding.videoPlayButton.setImageResource(R.drawable.ic_video_play_icon)
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // onProgressChanged is empty, so dragging moves only the thumb, and the video jumps
            // once, when the finger lifts.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoView.seekTo(binding.seekbar.progress)
            }

        })
    }

    private fun checkPlayPause() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.videoPlayButton.setImageResource(R.drawable.ic_video_play_icon)
        } else {
            binding.videoView.start()
            binding.videoPlayButton.setImageResource(R.drawable.ic_pause_icon)

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys come from string resources, so onViewStateRestored must read them back through
        // the same getString calls.
        outState.putInt(getString(R.string.progress), currentPosition)
        outState.putBoolean(getString(R.string.isplaying), videoIsplaying)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.apply {
            // This runs after onViewCreated on every view creation, so the file is set and started
            // again here. With no saved state the seek falls back to 0, and firsttime is forced to
            // false so the play button only toggles.
            videoView.setVideoPath(videofile.path)
            videoView.start()
            videoView.seekTo(savedInstanceState?.getInt(getString(R.string.progress)) ?: 0)
            videoView.setOnPreparedListener {
                setSeekProgress()
                videoPlayButton.setImageResource(R.drawable.ic_pause_icon)
                videoIsplaying = true
            }
        }
        firsttime = false
    }

    override fun onPause() {
        super.onPause()
        currentPosition = binding.videoView.currentPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending refresh so the runnable stops touching the binding of a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Checked on every resume, so if the permission is withdrawn while the app is in the
            // background, this screen closes when the user returns.
            if (!PermissionUtils.areMediaPermissionsGranted(it)) {
                // If not, navigate back
                findNavController().popBackStack()
            }
        }
    }

}
