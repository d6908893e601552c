package com.talvito.screenmirroringscreencasting.ui.galleryview

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import com.talvito.screenmirroringscreencasting.ui.galleryview.model.FileModel
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GalleryViewModel @Inject constructor(private val repository: AppRepository) : ViewModel()  {

    /**
     * Images, videos, audios and single-bucket loads all write this one list, so the load that
     * finishes last decides what observers see.
     */
    var listOfMedia = MutableLiveData<List<FileModel>>()
    /**
     * Shared by the image, video and audio directory loads; the last one to finish wins.
     */
    var listOfDirectories= MutableLiveData<List<File>>()
    fun loadImages(context: Activity): LiveData<List<FileModel>> {

        CoroutineScope(Dispatchers.IO).launch {

            val data = repository.loadImages(context)
            context.runOnUiThread {
                // A null result leaves the current list in place; setting value directly is
                // allowed only because this runs on the UI thread.
                data?.let {
                    listOfMedia.value = it

                }
            }
        }
        // The same LiveData is returned at once, before the fetch ends, so callers must observe it
        // rather than read its value.
        return listOfMedia
    }
    fun loadImagesDirectories(context: Context) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the list of directories with images in the background
            val directories = repository.getDirectoriesWithImages(context)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                listOfDirectories.postValue(directories)
            }
        }
    }





    fun loadVideosDirectories(context: Context) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the list of directories with videos in the background
            val directories = repository.getDirectoriesWithVideos(context)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                listOfDirectories.postValue(directories)
            }
        }
    }
    fun loadAudiosDirectories(context: Context) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the list of directories with audios in the background
            val directories = repository.getDirectoriesWithAudios(context)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                listOfDirectories.postValue(directories)
            }
        }
    }

    /**
     * Returns once the coroutine is launched; the bucket's files arrive later through listOfMedia.
     */
    suspend fun loadFilesFromDirectory(context: Context, bucketName: String) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the images of the bucket in the background
            val files = repository.loadImagesFromBucket(context,bucketName)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                // A null result is skipped, so listOfMedia keeps whatever list an earlier load put
                // there.
                files?.let {
                    listOfMedia.postValue(it)
                }


            }
        }
    }

    suspend fun loadVideoFilesFromDirectory(context: Context, bucketName: String) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the videos of the bucket in the background
            val files = repository.loadVideosFromBucket(context,bucketName)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                files?.let {
                    listOfMedia.postValue(it)
                }


            }
        }
    }

    suspend fun loadAudioFilesFromDirectory(context: Context, bucketName: String) {
        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch the audios of the bucket in the background
            val files = repository.loadAudiosFromBucket(context,bucketName)

            // Switch back to the main thread to update LiveData
            withContext(Dispatchers.Main) {
                files?.let {
                    listOfMedia.postValue(it)
                }


            }
        }
    }


    /**
     * Writes the same listOfMedia as loadImages, replacing any image list already shown.
     */
    fun loadVideos(context: Activity): LiveData<List<FileModel>> {
        CoroutineScope(Dispatchers.IO).launch {
            val data = repository.loadVideos(context)
            context.runOnUiThread {
                data?.let {
                    listOfMedia.value = it
                }
            }

        }

        return listOfMedia
    }

    /**
     * Also replaces whatever list listOfMedia currently holds.
     */
    fun loadAudios(context: Activity): LiveData<List<FileModel>> {
        CoroutineScope(Dispatchers.IO).launch {
            val data = repository.loadAudio(context)
            context.runOnUiThread {
                data?.let {
                    listOfMedia.value = it
                }
            }

        }

        return listOfMedia
    }


}
