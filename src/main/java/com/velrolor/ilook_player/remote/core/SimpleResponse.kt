/*
 * Response whose JSON "object" field holds only a boolean.
 */
package com.velrolor.ilook_player.remote.core

import com.google.gson.annotations.SerializedName

class SimpleResponse(error: Error?, @SerializedName("object") val data: Boolean) : BaseResponse(error)
