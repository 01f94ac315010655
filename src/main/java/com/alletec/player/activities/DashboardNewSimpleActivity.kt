/*
 * Activity holding an update view model and an install helper built around itself.
 */
package com.alletec.player.activities

import android.app.Activity

import com.alletec.player.viewmodels.UpdateViewModel

class DashboardNewSimpleActivity : Activity() {

    val viewModel = UpdateViewModel()

    val installApk = DashboardNewSimpleActivityInstallApk(this)
}
