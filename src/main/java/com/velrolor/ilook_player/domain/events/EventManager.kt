/*
 * Keeps one shared EventManager whose PublishProcessor carries AppEvents, also exposed as a
 * Flowable. getInstance builds it lazily under LOCK and sets both lateinit fields; an EventManager
 * made by calling the constructor directly leaves them unset.
 */
package com.velrolor.ilook_player.domain.events

import android.util.Log
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

class EventManager {
    lateinit var appEventProcessor: PublishProcessor<AppEvent>
    lateinit var appEventFlowable: Flowable<AppEvent>

    companion object {
        private var _instance: EventManager?=null
        private val LOCK = Any()
        fun getInstance(): EventManager{
            synchronized(LOCK){
                if (_instance == null){
                    _instance = EventManager()
                    _instance!!.appEventProcessor = PublishProcessor.create()
                    // Same object as the processor, so anything emitted on it reaches Flowable
                    // subscribers.
                    _instance!!.appEventFlowable = _instance!!.appEventProcessor
                    Log.d("Coordinate", "Init $_instance")

                }
                return _instance!!
            }
        }
    }
}
