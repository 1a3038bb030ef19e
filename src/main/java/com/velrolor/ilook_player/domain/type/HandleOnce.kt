package com.velrolor.ilook_player.domain.type

/**
 * Content that is handed out once: contentIfNotHandled returns it the first time, then null.
 */
open class HandleOnce<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
}
