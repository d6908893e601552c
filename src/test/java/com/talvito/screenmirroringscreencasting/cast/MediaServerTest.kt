/*
 * Checks the app's HTTP server on its own, with no renderer or UI. The test points
 * AppConstant.mediaPath at a file, moves the server to a free port and starts it, then sends a GET
 * to the root. The same running server then answers 404 once mediaPath names a missing file.
 * tearDown stops the server and restores the shared constants.
 */
package com.talvito.screenmirroringscreencasting.cast

import androidx.test.core.app.ApplicationProvider
import com.talvito.screenmirroringscreencasting.BaseClass
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's media server answers a GET with the file being cast. */
@RunWith(RobolectricTestRunner::class)
class MediaServerTest {
    private val app = ApplicationProvider.getApplicationContext<BaseClass>()
    /**
     * Read before the test changes the port, so tearDown can restore it.
     */
    private val defaultPort = AppConstant.port

    @After
    fun tearDown() {
        app.webServerKotlin.stop()
        AppConstant.port = defaultPort
        AppConstant.mediaPath = ""
    }

    @Test
    fun getAnswersWithTheMediaFileAndItsTypeOr404WhenTheFileIsGone() {
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        AppConstant.mediaPath = File(app.cacheDir, "photo.png").apply { writeBytes(bytes) }.path
        // Set before start, so the server binds to this port.
        AppConstant.port = freePort()
        app.webServerKotlin.start() // the server BaseClass started, moved to a free port

        val ok = mediaServerGet()
        assertEquals(200, ok.responseCode)
        // The content type follows the .png name of the file.
        assertEquals("image/png", ok.contentType)
        assertArrayEquals(bytes, ok.inputStream.use { it.readBytes() })

        AppConstant.mediaPath = File(app.cacheDir, "gone.mp4").path // read again on each request
        assertEquals(404, mediaServerGet().responseCode)
    }
}
