/*
 * Generic holder for the value under a response's result field.
 */
package com.velrolor.ilook_player.remote.core

data class Object<T>(val result: T)
