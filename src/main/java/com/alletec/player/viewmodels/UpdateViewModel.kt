/*
 * Keeps one replaceable Apk: setApk overwrites it and getApk returns it, starting from version
 * code 0.
 */
package com.alletec.player.viewmodels

import com.alletec.player.models.Apk

/** Holds the update that the app's update check hands in; none is known at first. */
class UpdateViewModel {

    private var apk = Apk(0, "")

    fun getApk() = apk

    fun setApk(apk: Apk) {
        this.apk = apk
    }
}
