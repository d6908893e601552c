/*
 * Entry screen that lists the image, video and audio permissions with their rationales and opens
 * MainActivity once PermissionUtils reports media access granted. The Allow button either launches
 * the system request for PermissionUtils.PERMISSIONS or, when the stored shouldShowRationale flag
 * is set, shows a dialog that can open this app's settings page. The request result writes that
 * flag, and onResume checks the grant again, so granting access in settings also moves on.
 */
package com.talvito.screenmirroringscreencasting.ui.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.talvito.screenmirroringscreencasting.R
import com.talvito.screenmirroringscreencasting.data.local.entities.Permission
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.databinding.ActivityPermissionsBinding
import com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivity
import com.talvito.screenmirroringscreencasting.ui.permissions.adapter.PermissionsAdapter
import com.talvito.screenmirroringscreencasting.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PermissionsActivity : Hilt_PermissionsActivity() {

    private lateinit var binding: ActivityPermissionsBinding

    @Inject
    lateinit var prefs: AppPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode applies to the whole app, not only this screen, so light mode stays
        // forced after leaving.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPermissions()

        binding.btnAllow.setOnClickListener {
            // After a denial, later taps show the dialog instead of asking the system again.
            if (prefs.shouldShowRationale) {
                showPermissionsDialog()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Access may already be granted, so the app moves on without showing a prompt.
                    if(PermissionUtils.areMediaPermissionsGranted(this)) {
                        startActivity(Intent(this, MainActivity::class.java))
                        // Finishing here keeps Back in MainActivity from returning to this screen.
                        finish()
                    } else {
                        requestPermissionLauncher.launch(PermissionUtils.PERMISSIONS)
                    }
                } else {
                    if(PermissionUtils.areMediaPermissionsGranted(this)) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else {
                        requestPermissionLauncher.launch(PermissionUtils.PERMISSIONS)
                    }
                }
            }
        }
    }

    /**
     * These three entries only describe the permissions for display; the set actually requested
     * comes from PermissionUtils.PERMISSIONS.
     */
    private fun setupPermissions() {
        val permission = listOf(
            Permission(getString(R.string.images), getString(R.string.images_rationale)),
            Permission(getString(R.string.videos), getString(R.string.videos_rationale)),
            Permission(getString(R.string.audios), getString(R.string.audios_rationale))
        )
        PermissionsAdapter(this@PermissionsActivity, permission).also {
            binding.rvPermissions.adapter = it
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, which registerForActivityResult requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                // Every requested permission must be granted. An empty result map (an interrupted
                // request) grants nothing.
                permissions.isNotEmpty() && permissions.all { it.value } -> {
                    // Clearing the flag sends the next Allow tap back to the system request.
                    prefs.shouldShowRationale = false
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                else -> {
                    // Any denial sets the flag, so it persists in prefs across launches.
                    prefs.shouldShowRationale = true
                    showPermissionsDialog()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, including coming back from settings, so a grant
        // made there moves on without another tap.
        if (PermissionUtils.areMediaPermissionsGranted(this)) {
            prefs.shouldShowRationale = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun showPermissionsDialog() {
        // The first callback does nothing; the second opens the system page for this app, where
        // permissions can be granted by hand.
        PermissionUtils.showPermissionsDialog(
            this@PermissionsActivity,
            {},
            {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with this app's package name selects this app's own settings
                    // entry.
                    data = Uri.fromParts("package", packageName, null)
                })
            })
    }
}
