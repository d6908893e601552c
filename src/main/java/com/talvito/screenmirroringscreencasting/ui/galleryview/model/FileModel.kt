/*
 * Serializable holder for one file's path, display name and a nullable date that defaults to zero.
 */
package com.talvito.screenmirroringscreencasting.ui.galleryview.model

import java.io.Serializable

data class FileModel(
    val filepath: String,
    val name: String,
    val date : Long? =0L
) : Serializable
