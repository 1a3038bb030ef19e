// Stands in for the permission_utils library (not served): a request for permissions that calls its
// callback once all of them are granted, now or in the results the activity hands on.
package com.github.kayvannj.permission_utils

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED

abstract class Func {
    abstract fun call()
}

object PermissionUtil {
    class PermissionRequestObject(private val activity: Activity, private vararg val permissions: String) {
        private var allGranted: Func? = null
        private var requestCode = 0

        fun onAllGranted(func: Func) = apply { allGranted = func }

        fun ask(requestCode: Int) = apply {
            this.requestCode = requestCode
            val missing = permissions.filter { activity.checkSelfPermission(it) != PERMISSION_GRANTED }
            if (missing.isEmpty()) allGranted?.call() else activity.requestPermissions(missing.toTypedArray(), requestCode)
        }

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == this.requestCode && grantResults.isNotEmpty() && grantResults.all { it == PERMISSION_GRANTED }) {
                allGranted?.call()
            }
        }
    }
}
