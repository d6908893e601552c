/*
 * Shows a Snackbar with the message on this view for 1000 ms.
 */
package com.talvito.screenmirroringscreencasting.utils.extensions

import android.view.View

import com.google.android.material.snackbar.Snackbar

fun View.createSnackbar(message:String){
    Snackbar.make(this,message, 1000).show()
}
