/*
 * Runs a Retrofit call synchronously and turns it into Either. It returns a Failure when offline,
 * when the error body names an error code, when the body carries an error, or when anything
 * throws; otherwise it returns the transformed body.
 */
package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

@Singleton
class Request @Inject constructor(private val networkHandler: NetworkHandler) {

    fun <T : BaseResponse, R> make(
        call: Call<T>,
        transform: (T) -> R
    ): Either<Failure, R> {
        // isConnected is nullable, so only an explicit true proceeds; both null and false yield
        // NetworkConnectionError.
        return when (networkHandler.isConnected) {
            true -> execute(call, transform)
            else -> Either.Left(Failure.NetworkConnectionError)
        }
    }

    private fun <T : BaseResponse, R> execute(
        call: Call<T>,
        transform: (T) -> R
    ): Either<Failure, R> {
        return try {
            val response = call.execute()
            // Checked first. A successful response normally has no error body, so parsing throws
            // and yields null, and the body checks then decide.
            val errorResponse = response.parseErrorBody()
            when {
                errorResponse != null -> Either.Left(errorResponse)
                response.isSucceed() ->
                    Either.Right(transform(response.body()!!))
                else -> Either.Left(response.parseError())
            }

        } catch (exception: Throwable) {
            // Catches I/O errors, failed non-null assertions and exceptions from transform alike.
            Either.Left(Failure.ServerError)
        }
    }

}

fun <T : BaseResponse> Response<T>.isSucceed(): Boolean {

    return isSuccessful && body() != null && body()!!.error == null
}

fun <T : BaseResponse> Response<T>.parseErrorBody(): Failure? {
    return try {
        val jo = JSONObject(errorBody()!!.string())
        val errorCode = jo.getJSONObject("error").getString("code")
       getFailure(errorCode)
    } catch (exception: Exception) {
        null
    }
}

/**
 * Example: "token_expired" and "token_error" both map to TokenError; an unmatched or null code
 * becomes UnknownError carrying that code.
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
    return getFailure(body()!!.error?.code)
}
