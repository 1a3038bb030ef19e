package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.domain.type.Failure

import org.json.JSONObject

import retrofit2.Response

fun <T : BaseResponse> Response<T>.isSucceed(): Boolean {

    // An HTTP success is not enough: the body must exist and carry no error.
    return isSuccessful && body() != null && body()!!.error == null
}

fun <T : BaseResponse> Response<T>.parseErrorBody(): Failure? {
    return try {
        // Returns null if there is no error body or it lacks error.code, so the caller falls back
        // to the status checks.
        val jo = JSONObject(errorBody()!!.string())
        val errorCode = jo.getJSONObject("error").getString("code")
       getFailure(errorCode)
    } catch (exception: Exception) {
        null
    }
}

/**
 * Null or unlisted codes become UnknownError, which carries the raw code.
 */
fun getFailure(code: String?): Failure {
    return when (code) {
        "not_auth" -> Failure.AuthError
        "token_expired" -> Failure.TokenError
        "token_error" -> Failure.TokenError
        "error_update_object" -> Failure.UpdateError
        "dublicate_email" -> Failure.EmailAlreadyExistError
        else -> Failure.UnknownError(code)

    }
}

fun <T : BaseResponse> Response<T>.parseError(): Failure {
    // A null body throws here, and execute maps that to ServerError.
    return getFailure(body()!!.error?.code)
}
