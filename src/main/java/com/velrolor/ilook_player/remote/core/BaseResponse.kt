/*
 * Common response base; a non-null error marks the call as failed.
 */
package com.velrolor.ilook_player.remote.core

open class BaseResponse(val error: Error?)
