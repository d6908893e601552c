/*
 * Plays one audio file whose path comes from the galleryAudio argument and shows the file's base
 * name in the host activity's app bar. playAudio loads and starts the single MediaPlayer on the
 * first successful call, and after that it only toggles pause and play through checkPlayPause. A
 * self-reposting handler task keeps the seekbar in step with the player, and the seek buttons and
 * seekbar drags move the player. onDestroy stops that task before it releases the player.
 */
package com.talvito.screenmirroringscreencasting.ui.playAudio

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.FragmentPlayAudioBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class PlayAudioFragment : Hilt_PlayAudioFragment() {


    private lateinit var binding: FragmentPlayAudioBinding
    val mediaPlayer: MediaPlayer = MediaPlayer()
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private lateinit var runnable: Runnable
    /**
     * True until a data source has been set and prepared; it decides whether playAudio loads the
     * file or only toggles playback.
     */
    private var firsttime = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPlayAudioBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument nothing plays and no button listeners are set.
        arguments?.getString(
            "galleryAudio",
        )?.let {
            val file = File(it)

            // Show the audio file's base name in the app bar title
            activity?.let { mainActivity ->
                (mainActivity as MainActivity).binding?.appBarHome?.homeScreenHeadText?.text =
                    AppConstant.getBaseName(file.name)
            }
            playAudio(file.path)



            binding.audioForwardSeek.setOnClickListener {

                val current: Int = mediaPlayer.currentPosition
                // The target is the current position plus the step, with no bound applied here; at
                // 3000 ms with a 10000 ms step it is 13000, and the seekbar gets the same value.
                mediaPlayer.seekTo(current.plus(AppConstant.forwardStepMillis))
                binding.seekbar.progress = current.plus(AppConstant.forwardStepMillis)
            }

            binding.audioBackSeek.setOnClickListener {

                val current: Int = mediaPlayer.currentPosition
                // Same as forward but subtracting, so near the start the value can fall below
                // zero.
                mediaPlayer.seekTo(current.minus(AppConstant.backwardStepMillis))
                binding.seekbar.progress = current.minus(AppConstant.backwardStepMillis)
            }

            binding.audioPlayButton.setOnClickListener {
                playAudio(file.path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done before release so that the repost loop never reads currentPosition from a released
        // player.
        handler.removeCallbacksAndMessages(null)
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            if (!PermissionUtils.areMediaPermissionsGranted(it)) {
                // Covers media permissions revoked in system settings while this screen was in the
                // background.
                findNavController().popBackStack()
            }
        }
    }

    private fun playAudio(url: String?) {

        if (firsttime) {
            try {
                mediaPlayer.setDataSource(url)
                // prepare is synchronous, so the file is loaded on the calling thread before start
                // runs.
                mediaPlayer.prepare()
                mediaPlayer.start()
                mediaPlayer.setOnPreparedListener {
                    setSeekProgress()
                    binding.audioPlayButton.setImageResource(R.drawable.ic_pause_icon)
                }
                // Cleared only once the file is loaded; after a failure a later tap tries to load
                // it again instead of starting a player in its error state.
                firsttime = false
            } catch (e: Exception) {
                Log.e("TAG", "onCreate: ${e.message}")
            }
        } else {
            checkPlayPause()
        }
    }

    private fun setSeekProgress() {

        binding.seekbar.max = mediaPlayer.duration
        runnable = Runnable {
            binding.seekbar.progress = mediaPlayer.currentPosition
            // Reposts itself every second, so updates continue until onDestroy clears the
            // handler's queue.
            handler.postDelayed(runnable, 1000)
        }
        handler.postDelayed(runnable, 1000)

        // After completion the next play tap goes to checkPlayPause, and calling start on a
        // completed player replays from the beginning.
        mediaPlayer.setOnCompletionListener {
            binding.seekbar.progress = 0
            binding.audioPlayButton.setImageResource(R.drawable.ic_video_play_icon)
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the thumb is released, so dragging does not seek on each
                // progress change.
                mediaPlayer.seekTo(binding.seekbar.progress)
            }
        })

    }

    private fun checkPlayPause() {
        if (mediaPlayer.isPlaying) {
            binding.audioPlayButton.setImageResource(R.drawable.ic_video_play_icon)
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
            binding.audioPlayButton.setImageResource(R.drawable.ic_pause_icon)
        }
    }
}
