/*
 * Turns a view's touches into an Observable by forwarding each MotionEvent from a touch listener
 * into a PublishSubject.
 */
package com.velrolor.ilook_player.extensions

import android.view.MotionEvent
import android.view.View

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

fun View.touchObservable(): Observable<MotionEvent> {
    val subject = PublishSubject.create<MotionEvent>()

    this.setOnTouchListener { _, event ->
        subject.onNext(event)
        // Returning true consumes every touch.
        true
    }

    return subject
}
