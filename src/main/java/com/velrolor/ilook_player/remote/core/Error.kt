package com.velrolor.ilook_player.remote.core

/**
 * The error object of a response; code is what getFailure maps to a Failure.
 */
class Error(val code: String?)
