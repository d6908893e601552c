/*
 * Runs the gallery screens against files written under the app's files dir and served by
 * FakeMediaProvider. FakeMediaProvider is registered under the MediaStore authority, so the app's
 * media queries reach it. setUp() writes the files, fills the provider's rows and registers player
 * info for the videos and audios. It then grants the media permissions and launches MainActivity.
 * Tests move from home to the folder list, then to the gallery, then to the image viewer or the
 * play and cast screens. Every step polls the navigation state with waitFor(), which advances the
 * main looper and lets background work run in between. The provider's companion state is static,
 * so setUp() resets it before each test.
 */
package com.talvito.screenmirroringscreencasting.gallery

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.cast.shows
import com.talvito.screenmirroringscreencasting.databinding.ImagesDirectoryItemBinding
import com.talvito.screenmirroringscreencasting.ui.galleryview.GalleryViewModel
import com.talvito.screenmirroringscreencasting.ui.galleryview.adapter.MediaAdapter
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import java.io.File
import java.text.DateFormat
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** MediaStore rows for the run: one per file, the bucket being the file's folder name. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Static state, shared by every provider instance and every test in the run. setUp() clears
     * the cursors and overwrites the three collection keys.
     */
    companion object {
        /** collection ("images", "video", "audio") to file paths */
        val rows = mutableMapOf<String, List<String>>()
        /** Every cursor handed out, so a test can see that the app closed it. */
        val cursors = CopyOnWriteArrayList<Cursor>()
    }

    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        // A query with no projection gets a single DATA column.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        // The repository filters with "<column> = ?" and passes the value as an argument.
        val filterColumn = selection?.let { Regex("""(\w+) = \?""").find(it)!!.groupValues[1] }
        val cursor = MatrixCursor(columns)
        rows[uri.pathSegments[1]].orEmpty().forEachIndexed { i, path ->
            fun value(column: String): Any = when (column) {
                MediaStore.MediaColumns.DATA -> path
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> File(path).parentFile!!.name
                // The id is the file's 1-based position in its collection's list, so ids repeat
                // across collections.
                MediaStore.MediaColumns._ID -> i + 1L
                // For a file missing on disk, lastModified() is 0, so its date is 0.
                MediaStore.MediaColumns.DATE_MODIFIED -> File(path).lastModified() / 1000 // seconds, as MediaStore keeps it
                else -> File(path).name
            }
            // The column's value is compared with the first argument using ==. A Long value such
            // as the id never equals a String argument, so only string-valued columns, like the
            // bucket name, can match.
            if (filterColumn == null || value(filterColumn) == selectionArgs!![0]) {
                cursor.addRow(columns.map { value(it) })
            }
        }
        // Every cursor is recorded before it is returned, so tests can check later that each one
        // was closed.
        return cursor.also { cursors.add(it) }
    }

    /**
     * The provider is read-only. getType and insert return null, and delete and update report zero
     * rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class GalleryScreensTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * Writes three bytes to files/media/<relative>, creating the folders, and returns the path.
     * Calling it again for the same path rewrites the file and returns the same path, which is how
     * assertions build expected paths.
     */
    private fun media(relative: String): String =
        File(app.filesDir, "media/$relative").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }.path

    @Before
    fun setUp() {
        // d.jpg is listed but never written, so its folder "Gone" does not exist on disk.
        val images = listOf(media("Camera/a.jpg"), media("Camera/b.jpg"), media("Trips/c.jpg"),
            File(app.filesDir, "media/Gone/d.jpg").path)
        val videos = listOf(media("Clips/v1.mp4"), media("Films/v2.mp4"))
        val audios = listOf(media("Music/s1.mp3"), media("Podcasts/p1.mp3"))
        FakeMediaProvider.cursors.clear()
        // Keys match the collection segment that query() reads from the URI.
        FakeMediaProvider.rows.putAll(mapOf("images" to images, "video" to videos, "audio" to audios))
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        (videos + audios).forEach {
            for (source in listOf(it, Uri.fromFile(File(it)).toString())) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(10_000, 0))
            }
        }
        // Grants both the per-type media permissions and the older storage permissions, so the app
        // has read access whichever set it checks.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
        nav = activity.findNavController(R.id.nav_host_fragment_content_home)
        // setUp() returns only once the home screen is the current destination.
        waitFor("home") { nav.currentDestination?.id == R.id.nav_home }
    }

    @After
    fun tearDown() {
        scenario.close()
    }

    /**
     * Up to 100 rounds. Each round moves the main looper's clock forward 50 ms, checks the
     * condition, then sleeps 10 ms of real time so background threads can finish. The test fails
     * after about 5 s of looper time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * The nav host's primary navigation fragment is the fragment of the current destination; the
     * !! fails if there is none.
     */
    private fun currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun currentView(): View = currentFragment().requireView()

    /** Home button -> directories; returns the folder rows once listed. */
    private fun openFolders(homeButton: Int, count: Int): Map<String, View> {
        activity.findViewById<View>(homeButton).performClick()
        waitFor("directories") { nav.currentDestination?.id == R.id.nav_directories_fragment }
        val list = currentView().findViewById<RecyclerView>(R.id.rvImageDirectories)
        // Waits until exactly count rows are laid out, not just until some appear.
        waitFor("$count folders") { list.childCount == count }
        // Rows are keyed by their title text, so two folders with the same name would collapse
        // into one entry.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { ImagesDirectoryItemBinding.bind(it).title.text.toString() }
    }

    /** Taps a folder; returns the gallery's file paths once listed. */
    private fun openGallery(folder: View, count: Int): List<String> {
        folder.performClick()
        waitFor("gallery") { nav.currentDestination?.id == R.id.nav_gallery }
        val list = currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        waitFor("$count files") { list.childCount == count }
        // Returns the adapter's current list rather than the visible rows. Date headings are
        // included, with an empty filepath.
        return (list.adapter as MediaAdapter).differ.currentList.map { it.filepath }
    }

    private fun tapFile(position: Int) {
        val list = currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling runs what the click posted, such as the chooser dialog or the navigation.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the only file, plays it, comes back to the gallery, taps it again and casts it. */
    private fun playThenCast(play: Int, cast: Int, key: String, path: String) {
        // The view model is scoped to the gallery fragment and taken before leaving it. After
        // going back, the same LiveData can be checked for observers.
        val media = ViewModelProvider(currentFragment())[GalleryViewModel::class.java].listOfMedia
        tapFile(0)
        choose(R.id.container_play, play, key, path)
        assertFalse(media.hasObservers()) // the gallery's observer went with its view
        // Going back recreates the gallery's view, so the test waits for its single row again
        // before tapping.
        nav.popBackStack()
        waitFor("gallery again") { nav.currentDestination?.id == R.id.nav_gallery }
        waitFor("file again") { currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView).childCount == 1 }
        tapFile(0)
        choose(R.id.container_cast, cast, key, path)
    }

    private fun choose(option: Int, destination: Int, key: String, path: String) {
        // The option lies in the most recent dialog, the chooser opened by tapFile().
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        waitFor("destination") { nav.currentDestination?.id == destination }
        // The tapped file's path must reach the destination under the given argument key.
        assertEquals(path, nav.currentBackStackEntry!!.arguments!!.getString(key))
    }


    @Test
    fun imagesFoldersThenFilesThenViewImage() {
        // a.jpg is dated two days back while b.jpg was just written. The two fall on different
        // days, so a heading separates them.
        val twoDaysAgo = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        File(app.filesDir, "media/Camera/a.jpg").setLastModified(twoDaysAgo)
        val folders = openFolders(R.id.home_image, 2)
        // Camera's two files give one row; the row whose folder is missing on disk gives none.
        assertEquals(setOf("Camera", "Trips"), folders.keys)
        // Newest first, with a date heading where the day changes.
        val files = openGallery(folders.getValue("Camera"), 3)
        // The empty string is the date heading between the two files.
        assertEquals(listOf(media("Camera/b.jpg"), "", media("Camera/a.jpg")), files)
        val heading = currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView).getChildAt(1) as TextView
        // The heading shows a.jpg's day in the default date format.
        assertEquals(DateFormat.getDateInstance().format(twoDaysAgo), heading.text.toString())
        // Every cursor the provider handed out was closed by the time the list was shown.
        assertTrue(FakeMediaProvider.cursors.all { it.isClosed })
        // Position 0 is the newest file, b.jpg, so the viewer gets files[0].
        tapFile(0)
        waitFor("view image") { nav.currentDestination?.id == R.id.nav_view_image_fragment }
        assertEquals(files[0], nav.currentBackStackEntry!!.arguments!!.getString("galleryImage"))
    }

    @Test
    fun videoPlayAndCast() {
        // The video collection has two folders, Clips and Films. Films holds only v2.mp4.
        val files = openGallery(openFolders(R.id.home_video, 2).getValue("Films"), 1)
        assertEquals(listOf(media("Films/v2.mp4")), files)
        playThenCast(R.id.nav_play_video_fragment, R.id.nav_cast_video_fragment, "galleryVideo", files[0])
    }

    @Test
    fun audioPlayAndCast() {
        val folders = openFolders(R.id.home_audio, 2)
        assertEquals(setOf("Music", "Podcasts"), folders.keys)
        val files = openGallery(folders.getValue("Music"), 1)
        val list = currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        // The audio row shows the file's name, not its full path.
        assertEquals("s1.mp3", list.getChildAt(0).findViewById<TextView>(R.id.audio_file_name).text.toString())
        playThenCast(R.id.nav_play_audio_fragment, R.id.nav_cast_audio_fragment, "galleryAudio", files[0])
    }

    @Test
    fun folderWithoutFilesOfTheTypeShowsNoData() {
        // Opening the folder list first puts the directories screen on the stack, so the action to
        // the gallery exists from the current destination.
        openFolders(R.id.home_image, 2)
        // "Clips" holds only videos, so the image gallery of it is empty.
        nav.navigate(
            R.id.action_nav_directories_fragment_to_nav_gallery,
            android.os.Bundle().apply { putString("gallery_type", "galleryImage"); putString("bucketName", "Clips") }
        )
        // The test waits for this text to be shown somewhere in the activity's decor view.
        val noData = activity.getString(R.string.no_data_found)
        waitFor("no data snackbar") { shows(activity.window.decorView, noData) }
        // The gallery list stays empty.
        assertEquals(0, currentView().findViewById<RecyclerView>(R.id.galleryRecyclerView).childCount)
    }
}
