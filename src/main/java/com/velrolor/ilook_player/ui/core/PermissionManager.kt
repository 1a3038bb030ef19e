package com.velrolor.ilook_player.ui.core

import com.github.kayvannj.permission_utils.Func
import com.github.kayvannj.permission_utils.PermissionUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the permission request in progress, to which BaseActivity hands the request results.
 */
@Singleton
class PermissionManager @Inject constructor() {
    var requestObject: PermissionUtil.PermissionRequestObject? = null
}

/**
 * The callback runs only when every requested permission is granted; a denial triggers nothing
 * here.
 */
fun PermissionUtil.PermissionRequestObject.ask(code: Int, granted: () -> Unit): PermissionUtil.PermissionRequestObject {
    return onAllGranted(
        object : Func() {
            override fun call() {
                granted()
            }
        }
    ).ask(code)
}
