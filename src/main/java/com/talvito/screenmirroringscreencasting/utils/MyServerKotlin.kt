package com.talvito.screenmirroringscreencasting.utils

import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * The HTTP server a renderer fetches the cast file from: every GET on AppConstant.port answers with the
 * file at AppConstant.mediaPath, read at request time, and its content type. The port is read on start().
 */
class MyServerKotlin {
    private var server: NanoHTTPD? = null

    fun start() {
        stop()
        server = object : NanoHTTPD(AppConstant.port) {
            override fun serve(session: IHTTPSession): Response {
                val file = File(AppConstant.mediaPath)
                if (!file.isFile) {
                    return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not found")
                }
                return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, contentType(file.name), FileInputStream(file), file.length())
            }
        }.also { it.start() }
    }

    fun stop() {
        server?.stop()
        server = null
    }

    companion object {
        fun contentType(fileName: String): String =
            URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    }
}
