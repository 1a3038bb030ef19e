package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call

@Singleton
class Request @Inject constructor(private val networkHandler: NetworkHandler) {

    /**
     * When offline, returns NetworkConnectionError without executing the call.
     */
    fun <T : BaseResponse, R> make(
        call: Call<T>,
        transform: (T) -> R
    ): Either<Failure, R> {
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
            // Blocking Retrofit call, so the caller must not be on the main thread.
            val response = call.execute()
            // An error code in the error body takes precedence over the status and the body.
            val errorResponse = response.parseErrorBody()
            when {
                errorResponse != null -> Either.Left(errorResponse)
                response.isSucceed() ->
                    Either.Right(transform(response.body()!!))
                else -> Either.Left(response.parseError())
            }

        } catch (exception: Throwable) {
            // Any throwable, including one from transform, becomes ServerError.
            Either.Left(Failure.ServerError)
        }
    }

}
