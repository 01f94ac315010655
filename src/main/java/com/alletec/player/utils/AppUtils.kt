/*
 * Singleton holding the request code the tests expect on the installer start.
 */
package com.alletec.player.utils

class AppUtils private constructor() {

    val applicationRequest = 100

    companion object {
        private val instance = AppUtils()

        fun getInstance() = instance
    }
}
