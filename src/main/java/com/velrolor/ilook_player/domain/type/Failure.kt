/*
 * Closed set of errors carried on the Left of Either. Ten cases are singleton objects, and only
 * UnknownError holds data, an optional code compared by value.
 */
package com.velrolor.ilook_player.domain.type

sealed class Failure {
    object NetworkConnectionError : Failure()
    object ServerError : Failure()
    object AuthError : Failure()
    object TokenError : Failure()
    object UpdateError : Failure()
    object EmailAlreadyExistError : Failure()
    object DeviceUpdateError : Failure()
    object NoAvailablePlaylistsError : Failure()
    object NoSavedAccountsError : Failure()
    object SetProfileError : Failure()
    data class UnknownError(val code: String?) : Failure()
}
