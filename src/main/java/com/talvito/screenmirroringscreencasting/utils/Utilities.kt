package com.talvito.screenmirroringscreencasting.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant
import com.talvito.screenmirroringscreencasting.databinding.AlertDialogBinding
import com.talvito.screenmirroringscreencasting.databinding.ExitScreenDialogBinding

object Utilities {

    /**
     * Called on the main thread: DlnaObserver hands the casting results to their callbacks there.
     */
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * True when the active network runs over Wi-Fi, mobile data or Ethernet.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * A two-button dialog: the positive button runs onPositive, the negative button and a cancel
     * (back or outside tap) run onNegative. Either way the dialog is closed first.
     */
    fun showDialog(
        title: String,
        description: String,
        positive: String,
        negative: String,
        context: Context,
        onNegative: () -> Unit = {},
        onPositive: () -> Unit
    ) {
        val binding = ExitScreenDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)
        binding.title.text = title
        binding.description.text = description
        binding.btnYes.text = positive
        binding.btnNo.text = negative
        binding.progressBar.gone()
        binding.btnAllow.setOnClickListener {
            dialog.dismiss()
            onPositive()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onNegative()
        }
        dialog.setOnCancelListener { onNegative() }
        dialog.show()
    }

    /**
     * An information dialog with a single OK button that closes it.
     */
    fun alertDialouge(activity: Activity, title: String, message: String) {
        val binding = AlertDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = createDialog(activity, binding.root)
        binding.title.text = title
        binding.description.text = message
        binding.btnYes.text = activity.getString(R.string.ok)
        binding.btnCancel.gone()
        binding.btnAllow.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Only this app's own services are reported by the system, which is all the callers ask about.
     */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }
    }

    /**
     * A dialog without title bar or frame showing root, AppConstant.DIALOG_WIDTH of the screen
     * wide.
     */
    internal fun createDialog(context: Context, root: View): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            (context.resources.displayMetrics.widthPixels * AppConstant.DIALOG_WIDTH).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }
}
