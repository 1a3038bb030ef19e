/*
 * Response whose payload is read from the JSON "object" field, wrapped in Object.
 */
package com.velrolor.ilook_player.remote.core

import com.google.gson.annotations.SerializedName

class DataResponse<T>(error: Error?, @SerializedName("object") val data: Object<T>) : BaseResponse(error)
