/*
 * Activity holding its own update view model and an install helper bound to it.
 */
package com.alletec.player.activities

import android.app.Activity

import com.alletec.player.viewmodels.UpdateViewModel

class LoginActivity : Activity() {

    val viewModel = UpdateViewModel()

    val installApk = LoginActivityInstallApk(this)
}
