/*
 * Response whose payload is the JSON "result" field itself.
 */
package com.velrolor.ilook_player.remote.core

import com.google.gson.annotations.SerializedName

class ResultResponse<T>(error: Error?, @SerializedName("result") val data: T) : BaseResponse(error)
