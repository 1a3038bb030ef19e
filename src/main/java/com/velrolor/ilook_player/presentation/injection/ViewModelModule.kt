/*
 * Registers every ViewModel in a Dagger multibound map keyed by its class, and exposes
 * ViewModelFactory as the ViewModelProvider.Factory type for injection. Each @Binds entry only
 * aliases the ViewModel's own @Inject constructor, so its dependencies come from the component
 * graph and no factory code is written here.
 */
package com.velrolor.ilook_player.presentation.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrolor.ilook_player.presentation.viewmodel.BannersViewModel
import com.velrolor.ilook_player.presentation.viewmodel.DeviceViewModel
import com.velrolor.ilook_player.presentation.viewmodel.FavoriteViewModel
import com.velrolor.ilook_player.presentation.viewmodel.LoginViewModel
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel
import com.velrolor.ilook_player.presentation.viewmodel.ProfileViewModel
import com.velrolor.ilook_player.presentation.viewmodel.RecentlyViewModel
import com.velrolor.ilook_player.presentation.viewmodel.RegistrViewModel
import com.velrolor.ilook_player.presentation.viewmodel.SearchViewModel
import com.velrolor.ilook_player.presentation.viewmodel.SettingsViewModel
import com.velrolor.ilook_player.presentation.viewmodel.SliderViewModel
import com.velrolor.ilook_player.presentation.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    abstract fun bindDeviceViewModel(deviceViewModel: DeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel::class)
    abstract fun bindPlaylistViewModel(playlistViewModel: PlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerViewModel::class)
    abstract fun bindPlayerViewModel(playerViewModel: PlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(favoriteViewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrViewModel::class)
    abstract fun bindRegistrViewModel(registrViewModel: RegistrViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SliderViewModel::class)
    abstract fun bindSliderViewModel(sliderViewModel: SliderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BannersViewModel::class)
    abstract fun bindBannersViewModel(bannersViewModel: BannersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentlyViewModel::class)
    abstract fun bindRecentlyViewModel(recentlyViewModel: RecentlyViewModel): ViewModel

    /**
     * Consumers request the abstract ViewModelProvider.Factory type while Dagger constructs
     * ViewModelFactory. Internal keeps this binding method out of the module's public API.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
