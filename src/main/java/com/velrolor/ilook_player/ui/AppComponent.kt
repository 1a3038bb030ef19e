/*
 * Dagger component that builds the app's object graph from the four modules and fills @Inject
 * fields in the listed screens. App.initAppComponent builds it in onCreate with an AppModule
 * holding the Application and stores it in a lateinit companion field, so any inject call before
 * onCreate throws. Singleton-scoped bindings live as long as that stored component.
 */
package com.velrolor.ilook_player.ui

import com.velrolor.ilook_player.presentation.injection.AppModule
import com.velrolor.ilook_player.presentation.injection.CacheModule
import com.velrolor.ilook_player.presentation.injection.RemoteModule
import com.velrolor.ilook_player.presentation.injection.ViewModelModule
import com.velrolor.ilook_player.ui.channels.ChannelsFragment
import com.velrolor.ilook_player.ui.core.navigation.RouteActivity
import com.velrolor.ilook_player.ui.error.ErrorActivity
import com.velrolor.ilook_player.ui.favorite.FavoriteFragment
import com.velrolor.ilook_player.ui.home.HomeFragment
import com.velrolor.ilook_player.ui.login.LoginFragment
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.player.PlayerFragment
import com.velrolor.ilook_player.ui.qr.QRActivity
import com.velrolor.ilook_player.ui.recently.RecentlyFragment
import com.velrolor.ilook_player.ui.registr.RegistrFragment
import com.velrolor.ilook_player.ui.search.SearchFragment
import com.velrolor.ilook_player.ui.settings.SettingsFragment
import com.velrolor.ilook_player.ui.slider.SliderFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class,
    CacheModule::class,
    RemoteModule::class,
    ViewModelModule::class])
interface AppComponent {

    /**
     * Dagger chooses the overload by static type, so each screen must be passed as its own class;
     * passing it as a supertype injects only that supertype's fields.
     */
    fun inject(target: MainActivity)
    fun inject(target: LoginFragment)
    fun inject(target: RegistrFragment)
    fun inject(target: HomeFragment)
    fun inject(target: ChannelsFragment)
    fun inject(target: SearchFragment)
    fun inject(target: FavoriteFragment)
    fun inject(target: SettingsFragment)
    fun inject(target: PlayerFragment)
    fun inject(target: RecentlyFragment)

    fun inject(target: QRActivity)
    fun inject(target: RouteActivity)

    fun inject(target: ErrorActivity)

    fun inject(target: SliderFragment)

}
