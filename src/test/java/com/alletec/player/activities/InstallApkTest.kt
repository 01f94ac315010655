/*
 * Robolectric tests checking that each of the four activities' install helpers starts the package
 * installer for an update file under filesDir. They also check that the rejected version pairs
 * start nothing, and that a file elsewhere starts nothing and shows a toast.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent

import androidx.core.content.FileProvider

import com.alletec.player.models.Apk
import com.alletec.player.utils.AppUtils
import com.alletec.player.viewmodels.UpdateViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallApkTest {

    /**
     * Clearing the cache through reflection before each test makes FileProvider rebuild its roots
     * from the current test's directories.
     */
    @Before
    fun forgetFolders() {
        // FileProvider keeps its folders in a static cache, and each test has another filesDir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Drives the activity through the lifecycle steps of setup and returns it; the reified T
     * supplies the class.
     */
    private inline fun <reified T : Activity> open() = Robolectric.buildActivity(T::class.java).setup().get()

    /**
     * Shared check: version code 6 with name 1.6 must lead to one install request, which is taken
     * off the queue and inspected.
     */
    private fun assertInstalls(activity: Activity, viewModel: UpdateViewModel, installApk: (File) -> Unit) {
        viewModel.setApk(Apk(6, "1.6"))
        installApk(File(activity.filesDir, "update.apk"))
        // This is null when nothing was started, so the next line then throws and the test fails.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, started.intent.action)
        assertEquals("content://com.easyplayer.iptv.vgezp.provider/files/update.apk", started.intent.dataString)
        // Comparing the whole flag value means no flag other than the read grant may be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.intent.flags)
        assertEquals(AppUtils.getInstance().applicationRequest, started.requestCode)
    }

    @Test
    fun loginInstallsApk() {
        val activity = open<LoginActivity>()
        assertInstalls(activity, activity.viewModel, activity.installApk)
    }

    @Test
    fun dashboardInstallsApk() {
        val activity = open<DashboardActivity>()
        assertInstalls(activity, activity.viewModel, activity.installApk)
    }

    @Test
    fun dashboardNewInstallsApk() {
        val activity = open<DashboardNewActivity>()
        assertInstalls(activity, activity.viewModel, activity.installApk)
    }

    @Test
    fun dashboardNewSimpleInstallsApk() {
        val activity = open<DashboardNewSimpleActivity>()
        assertInstalls(activity, activity.viewModel, activity.installApk)
    }

    @Test
    fun versionCode5OrName15StartsNothing() {
        val activity = open<LoginActivity>()
        // Each case changes one field of the installing pair, version code 6 and name 1.6.
        for (apk in listOf(Apk(5, "1.6"), Apk(6, "1.5"))) {
            activity.viewModel.setApk(apk)
            activity.installApk(File(activity.filesDir, "update.apk"))
            // The check runs inside the loop, so each case on its own must start nothing.
            assertNull(shadowOf(activity).nextStartedActivityForResult)
        }
    }

    @Test
    fun fileOutsideSharedFolderShowsToast() {
        val activity = open<LoginActivity>()
        activity.viewModel.setApk(Apk(6, "1.6"))
        // A file in cacheDir instead of filesDir must start nothing and show the toast checked
        // below.
        activity.installApk(File(activity.cacheDir, "update.apk"))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("Something went wrong while updating Apk.", ShadowToast.getTextOfLatestToast())
    }
}
