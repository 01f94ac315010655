/*
 * Data class pairing an update's numeric version code with its version name.
 */
package com.alletec.player.models

data class Apk(val version_code: Int, val version_name: String)
