package com.velrolor.ilook_player.ui

import android.app.Application
import android.content.Context
import com.velrolor.ilook_player.db.AppDatabase
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.events.EventManager
import com.velrolor.ilook_player.presentation.injection.AppModule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class App : Application() {
    companion object {
        lateinit var appComponent: AppComponent
        var eventer: EventManager = EventManager.getInstance()
        private lateinit var instance: App

        fun getApplicationContext(): Context = instance.applicationContext

        val database by lazy { AppDatabase.getInstance(getApplicationContext()) }
    }

    // Emits a tick event every second
    var disposable: Disposable = Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .repeat()
            .subscribe {
                // This runs on a background thread, not the main thread. The first tick fires one
                // second after construction and reads eventer, which holds the shared instance
                // from the start.
                eventer.appEventProcessor.onNext(AppEvent.Tick)
            }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, because getApplicationContext() and database throw until it is set.
        instance = this
        initAppComponent()
        eventer = EventManager.getInstance()
    }

    private fun initAppComponent() {
        appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .build()
    }
}
