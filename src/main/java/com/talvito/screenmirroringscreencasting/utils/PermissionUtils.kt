package com.talvito.screenmirroringscreencasting.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.PermissionDialogBinding

object PermissionUtils {

    /**
     * The media permissions this release asks for: READ_MEDIA_* from API 33, the storage pair
     * before.
     */
    val PERMISSIONS: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppConstant.PERMISSIONS_FOR_HIGHER
        } else {
            AppConstant.PERMISSIONS_FOR_LOWER
        }

    /**
     * True only when every permission in PERMISSIONS is granted.
     */
    fun areMediaPermissionsGranted(context: Context): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Tells the user that media access was refused. Allow runs onAllow (the callers open this
     * app's settings page), cancel runs onCancel; both close the dialog first.
     */
    fun showPermissionsDialog(activity: Activity, onCancel: () -> Unit, onAllow: () -> Unit) {
        val binding = PermissionDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = Utilities.createDialog(activity, binding.root)
        binding.btnAllow.setOnClickListener {
            dialog.dismiss()
            onAllow()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.show()
    }
}
