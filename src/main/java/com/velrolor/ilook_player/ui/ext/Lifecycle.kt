/*
 * Lets a lifecycle owner observe LiveData. onSuccess passes each value to body, and onFailure
 * calls body only when the HandleOnce yields non-null content.
 */
package com.velrolor.ilook_player.ui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.HandleOnce

fun <T, L : LiveData<T>> LifecycleOwner.onSuccess(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

fun <L : LiveData<HandleOnce<out Failure>>> LifecycleOwner.onFailure(liveData: L, body: (Failure) -> Unit) =
    liveData.observe(this,{ it.contentIfNotHandled?.let(body) })
