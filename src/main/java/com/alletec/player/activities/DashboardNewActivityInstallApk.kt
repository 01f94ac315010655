/*
 * Launches the package installer for a downloaded APK from the given activity, with failures
 * logged and toasted instead of thrown. invoke just forwards, so the object works as a file
 * callback.
 */
package com.alletec.player.activities

import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.alletec.player.utils.AppUtils

import java.io.File

class DashboardNewActivityInstallApk(private val activity: DashboardNewActivity) : (File) -> Unit {

    fun installApk(fileLocation: File) {
        if (activity.viewModel.getApk().version_code > 5 && activity.viewModel.getApk().version_name != "1.5") {
            try {
                // Throws IllegalArgumentException, caught below, if the file lies outside the
                // paths configured for this provider authority.
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    "com.easyplayer.iptv.vgezp.provider",
                    fileLocation
                )
                val install = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                    data = contentUri
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // The installer's outcome returns to the activity's onActivityResult under this
                // request code.
                activity.startActivityForResult(install, AppUtils.getInstance().applicationRequest)

            } catch (e: Exception) {
                Log.e("InstallApk", "installApk: error${e.message}", e)
                Toast.makeText(activity, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun invoke(f: File) {
        installApk(f)
    }
}
