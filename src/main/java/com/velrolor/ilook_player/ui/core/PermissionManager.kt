package com.velrolor.ilook_player.ui.core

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
