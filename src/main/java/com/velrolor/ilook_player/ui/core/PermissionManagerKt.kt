@file:JvmName("PermissionManagerKt")

package com.velrolor.ilook_player.ui.core

import com.github.kayvannj.permission_utils.Func
import com.github.kayvannj.permission_utils.PermissionUtil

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
