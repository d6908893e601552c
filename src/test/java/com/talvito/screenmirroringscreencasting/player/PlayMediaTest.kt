/*
 * Opens the play video and play audio destinations inside MainActivity with openScreen, passing a
 * file path under a key for each screen, then drives their controls by click and checks the player
 * state, the seekbar and the play button's icon. Video is checked through ShadowVideoView, where
 * the test sets the duration and fires the prepared listener itself. Audio uses a MediaPlayer
 * whose shadow takes its duration from media info registered before the screen opens. Each click
 * drains the main looper. leave() pops the destination and advances the clock three seconds, so
 * that periodic refreshes or release can be observed, and tearDown closes the scenario.
 */
package com.talvito.screenmirroringscreencasting.player

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.cast.activity
import com.talvito.screenmirroringscreencasting.cast.openScreen
import com.talvito.screenmirroringscreencasting.cast.shows
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.playAudio.PlayAudioFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource

/** The play video and play audio screens, opened through MainActivity's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class PlayMediaTest {
    /**
     * Only its path reaches the screens; nothing here creates the file, because the shadows take
     * their duration from the test and not from file content.
     */
    private val file = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "clip.mp4")
    /**
     * lateinit: every test must call open() before tearDown calls close().
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = scenario.close()

    /**
     * destination is a navigation graph id, and key is the argument name under which that screen
     * reads the file path.
     */
    private fun open(destination: Int, key: String) {
        scenario = openScreen(destination, key, file.path)
        activity = scenario.activity()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks, then drains the looper so the click handler's posted work has finished before any
     * assert.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Leaves the screen, then lets three seconds pass. */
    private fun leave() {
        // Popping the back stack tears down the destination; the three seconds of looper time let
        // any delayed callbacks still posted run, so a stopped refresh can be told apart from a
        // live one.
        activity.findNavController(R.id.nav_host_fragment_content_home).popBackStack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * The drawable resource the button's image was created from, used to tell the pause icon from
     * the play icon.
     */
    private fun icon(id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId


    /**
     * Video: once prepared, the seekbar max equals the duration and the pause icon shows. Two
     * forwards and one back from 0 land at 5 000 ms. The end of a seekbar drag seeks. Landscape is
     * granted while playing and refused with a message while paused.
     */
    @Test
    fun playVideoPlaysSeeksTogglesAndTurnsToLandscapeOnlyWhilePlaying() {
        open(R.id.nav_play_video_fragment, "galleryVideo")
        val videoView = activity.findViewById<VideoView>(R.id.video_view)
        val video = shadowOf(videoView)
        val seekbar = activity.findViewById<SeekBar>(R.id.seekbar)
        assertEquals(file.path, video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        video.setDuration(60_000)
        // The shadow never prepares by itself, so the test fires the callback, with a null player,
        // after setting a 60 000 ms duration for the screen to read.
        video.onPreparedListener.onPrepared(null)
        assertEquals(60_000, seekbar.max)
        assertEquals(R.drawable.ic_pause_icon, icon(R.id.video_play_button))

        click(R.id.video_forward_seek)
        click(R.id.video_forward_seek)
        click(R.id.video_back_seek)
        assertEquals(5_000, videoView.currentPosition)
        assertEquals(5_000, seekbar.progress)
        seekbar.progress = 30_000
        // Setting progress from code is not a user drag, so the end of a drag is replayed through
        // the listener to trigger the seek.
        shadowOf(seekbar).onSeekBarChangeListener.onStopTrackingTouch(seekbar)
        assertEquals(30_000, videoView.currentPosition)

        click(R.id.landscapeIcon)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        click(R.id.video_play_button)
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        assertEquals(R.drawable.ic_video_play_icon, icon(R.id.video_play_button))
        // The video is paused now, so this tap shows the please_play_video message instead of
        // rotating.
        click(R.id.landscapeIcon)
        assertTrue(shows(activity.window.decorView, activity.getString(R.string.please_play_video)))
        click(R.id.video_play_button)
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        // The screen's own refresh would overwrite this value from the video position; if it still
        // reads 1 three seconds after leaving, the refresh has stopped.
        seekbar.progress = 1
        leave()
        assertEquals(1, seekbar.progress) // its refresh stopped with the screen
    }

    /**
     * Audio: the media info must be registered before the screen opens, so that its player gets a
     * 60 000 ms duration; the player is already playing once open returns.
     */
    @Test
    fun playAudioPlaysSeeksAndToggles() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        open(R.id.nav_play_audio_fragment, "galleryAudio")
        // The player is read from the fragment that the nav host shows now.
        val player = currentFragment<PlayAudioFragment>().mediaPlayer
        val seekbar = activity.findViewById<SeekBar>(R.id.seekbar)
        assertTrue(player.isPlaying)
        assertEquals(60_000, seekbar.max) // set once the player reports it is prepared
        assertEquals(R.drawable.ic_pause_icon, icon(R.id.audio_play_button))

        val start = player.currentPosition // the looper clock is still while the test clicks
        click(R.id.audio_forward_seek)
        click(R.id.audio_forward_seek)
        click(R.id.audio_back_seek)
        // Positions are relative to start because the player has been running since it opened; two
        // forwards and one back give start + 5 000.
        assertEquals(start + 5_000, player.currentPosition)
        assertEquals(start + 5_000, seekbar.progress)
        seekbar.progress = 30_000
        shadowOf(seekbar).onSeekBarChangeListener.onStopTrackingTouch(seekbar)
        // Drained so that any seek work posted by the listener has run before the position is
        // read.
        idle()
        assertEquals(30_000, player.currentPosition)

        click(R.id.audio_play_button)
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_video_play_icon, icon(R.id.audio_play_button))
        click(R.id.audio_play_button)
        assertTrue(player.isPlaying)

        // Leaving must release the player, which the shadow reports as the END state.
        leave()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state) // released with the screen
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen; the cast throws if
     * a different type is shown.
     */
    private inline fun <reified F : Fragment> currentFragment(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)!!
            .childFragmentManager.primaryNavigationFragment as F
}
