/*
 * Builds the app's object graph and hands finished objects to activities and fragments through the
 * inject methods. Dependencies are layered: the app context and shared preferences feed request
 * helpers and caches, each feature's remote and cache are joined into a repository, repositories
 * feed small use-case objects, and those feed view models. Providers wrapped in DoubleCheck keep
 * the first instance they make for the life of the component, while the others build a fresh
 * object on every get(). All twelve view models are also collected into a class-keyed map given to
 * one ViewModelFactory, and a separate chain builds the HTTP data source factory used for
 * playback. A component can only be made through builder(), which requires an AppModule and
 * supplies default cache and remote modules.
 */
package com.velrolor.ilook_player.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.cache.SharedPrefsManager_Factory;
import com.velrolor.ilook_player.data.account.LoginCache;
import com.velrolor.ilook_player.data.account.LoginRemote;
import com.velrolor.ilook_player.data.banners.BannersCache;
import com.velrolor.ilook_player.data.banners.BannersRemote;
import com.velrolor.ilook_player.data.device.DeviceCache;
import com.velrolor.ilook_player.data.device.DeviceRemote;
import com.velrolor.ilook_player.data.favorite.FavoriteCache;
import com.velrolor.ilook_player.data.favorite.FavoriteRemote;
import com.velrolor.ilook_player.data.player.PlayerCache;
import com.velrolor.ilook_player.data.player.PlayerRemote;
import com.velrolor.ilook_player.data.playlist.PlaylistCache;
import com.velrolor.ilook_player.data.playlist.PlaylistRemote;
import com.velrolor.ilook_player.data.profile.ProfileCache;
import com.velrolor.ilook_player.data.profile.ProfileRemote;
import com.velrolor.ilook_player.data.recently.RecentlyCache;
import com.velrolor.ilook_player.data.recently.RecentlyRemote;
import com.velrolor.ilook_player.domain.account.CheckAuth;
import com.velrolor.ilook_player.domain.account.CheckAuth_Factory;
import com.velrolor.ilook_player.domain.account.Login;
import com.velrolor.ilook_player.domain.account.LoginRepository;
import com.velrolor.ilook_player.domain.account.Login_Factory;
import com.velrolor.ilook_player.domain.account.Logout;
import com.velrolor.ilook_player.domain.account.Logout_Factory;
import com.velrolor.ilook_player.domain.account.Registration;
import com.velrolor.ilook_player.domain.account.Registration_Factory;
import com.velrolor.ilook_player.domain.account.Restore;
import com.velrolor.ilook_player.domain.account.Restore_Factory;
import com.velrolor.ilook_player.domain.banners.BannersRepository;
import com.velrolor.ilook_player.domain.banners.GetBanners;
import com.velrolor.ilook_player.domain.banners.GetBanners_Factory;
import com.velrolor.ilook_player.domain.device.ChangeNameDevice;
import com.velrolor.ilook_player.domain.device.ChangeNameDevice_Factory;
import com.velrolor.ilook_player.domain.device.ClearDevice;
import com.velrolor.ilook_player.domain.device.ClearDevice_Factory;
import com.velrolor.ilook_player.domain.device.DeviceRepository;
import com.velrolor.ilook_player.domain.device.GetDevice;
import com.velrolor.ilook_player.domain.device.GetDevice_Factory;
import com.velrolor.ilook_player.domain.device.RefreshDevice;
import com.velrolor.ilook_player.domain.device.RefreshDevice_Factory;
import com.velrolor.ilook_player.domain.favorite.FavoriteRepository;
import com.velrolor.ilook_player.domain.favorite.GetFavorites;
import com.velrolor.ilook_player.domain.favorite.GetFavorites_Factory;
import com.velrolor.ilook_player.domain.favorite.IsFavorite;
import com.velrolor.ilook_player.domain.favorite.IsFavorite_Factory;
import com.velrolor.ilook_player.domain.favorite.ToggleFavorite;
import com.velrolor.ilook_player.domain.favorite.ToggleFavorite_Factory;
import com.velrolor.ilook_player.domain.player.GetCurrentGroup;
import com.velrolor.ilook_player.domain.player.GetCurrentGroup_Factory;
import com.velrolor.ilook_player.domain.player.GetCurrentPlayitem;
import com.velrolor.ilook_player.domain.player.GetCurrentPlayitem_Factory;
import com.velrolor.ilook_player.domain.player.PlayerRepository;
import com.velrolor.ilook_player.domain.player.SetCurrentGroup;
import com.velrolor.ilook_player.domain.player.SetCurrentGroup_Factory;
import com.velrolor.ilook_player.domain.player.SetCurrentPlayitem;
import com.velrolor.ilook_player.domain.player.SetCurrentPlayitem_Factory;
import com.velrolor.ilook_player.domain.playlist.AvailablePlaylistsPresent;
import com.velrolor.ilook_player.domain.playlist.AvailablePlaylistsPresent_Factory;
import com.velrolor.ilook_player.domain.playlist.GetCurrentPlaylist;
import com.velrolor.ilook_player.domain.playlist.GetCurrentPlaylist_Factory;
import com.velrolor.ilook_player.domain.playlist.GetGrouped;
import com.velrolor.ilook_player.domain.playlist.GetGrouped_Factory;
import com.velrolor.ilook_player.domain.playlist.GetPlayItem;
import com.velrolor.ilook_player.domain.playlist.GetPlayItem_Factory;
import com.velrolor.ilook_player.domain.playlist.GetPlaylistAndCurrentId;
import com.velrolor.ilook_player.domain.playlist.GetPlaylistAndCurrentId_Factory;
import com.velrolor.ilook_player.domain.playlist.GetPlaylists;
import com.velrolor.ilook_player.domain.playlist.GetPlaylists_Factory;
import com.velrolor.ilook_player.domain.playlist.GetSimilar;
import com.velrolor.ilook_player.domain.playlist.GetSimilarPlayItems;
import com.velrolor.ilook_player.domain.playlist.GetSimilarPlayItems_Factory;
import com.velrolor.ilook_player.domain.playlist.GetSimilar_Factory;
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;
import com.velrolor.ilook_player.domain.playlist.SearchItems;
import com.velrolor.ilook_player.domain.playlist.SearchItems_Factory;
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist;
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist_Factory;
import com.velrolor.ilook_player.domain.playlist.SetSimilar;
import com.velrolor.ilook_player.domain.playlist.SetSimilar_Factory;
import com.velrolor.ilook_player.domain.profile.GetProfile;
import com.velrolor.ilook_player.domain.profile.GetProfileAndCurrentId;
import com.velrolor.ilook_player.domain.profile.GetProfileAndCurrentId_Factory;
import com.velrolor.ilook_player.domain.profile.GetProfile_Factory;
import com.velrolor.ilook_player.domain.profile.GetProfiles;
import com.velrolor.ilook_player.domain.profile.GetProfiles_Factory;
import com.velrolor.ilook_player.domain.profile.ProfileRepository;
import com.velrolor.ilook_player.domain.profile.SetProfile;
import com.velrolor.ilook_player.domain.profile.SetProfile_Factory;
import com.velrolor.ilook_player.domain.recently.AddRecently;
import com.velrolor.ilook_player.domain.recently.AddRecently_Factory;
import com.velrolor.ilook_player.domain.recently.GetRecentlys;
import com.velrolor.ilook_player.domain.recently.GetRecentlys_Factory;
import com.velrolor.ilook_player.domain.recently.RecentlyRepository;
import com.velrolor.ilook_player.presentation.Authenticator;
import com.velrolor.ilook_player.presentation.Authenticator_Factory;
import com.velrolor.ilook_player.presentation.injection.AppModule;
import com.velrolor.ilook_player.presentation.injection.AppModule_CookieManagerFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_HttpDataSourceFactoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_OkHttpClientFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideAppContextFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideBannersRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideDeviceRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideFavoriteRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideLoginRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvidePlayerRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvidePlaylistRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideProfileRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideRecentlyRepositoryFactory;
import com.velrolor.ilook_player.presentation.injection.AppModule_ProvideSharedPreferencesFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvidBannersCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvidFavoriteCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvidRecentlyCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvideDeviceCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvideLoginCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvidePlayerCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvidePlaylistCacheFactory;
import com.velrolor.ilook_player.presentation.injection.CacheModule_ProvideProfileCacheFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideApiServiceFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideApiUtilFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideAuthInterceptorFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideBannersRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideDeviceRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideFavoriteRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideLoginRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvidePlayerRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvidePlaylistRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideProfileRemoteFactory;
import com.velrolor.ilook_player.presentation.injection.RemoteModule_ProvideRecentlyRemoteFactory;
import com.velrolor.ilook_player.presentation.viewmodel.BannersViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.BannersViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.DeviceViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.DeviceViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.FavoriteViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.FavoriteViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.LoginViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.LoginViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.ProfileViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.ProfileViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.RecentlyViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.RecentlyViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.RegistrViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.RegistrViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.SearchViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.SearchViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.SettingsViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.SettingsViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.SliderViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.SliderViewModel_Factory;
import com.velrolor.ilook_player.presentation.viewmodel.ViewModelFactory;
import com.velrolor.ilook_player.presentation.viewmodel.ViewModelFactory_Factory;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.AuthInterceptor;
import com.velrolor.ilook_player.remote.core.NetworkHandler;
import com.velrolor.ilook_player.remote.core.NetworkHandler_Factory;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.core.Request_Factory;
import com.velrolor.ilook_player.remote.service.ApiService;
import com.velrolor.ilook_player.ui.channels.ChannelsFragment;
import com.velrolor.ilook_player.ui.channels.ChannelsFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.BaseActivity_MembersInjector;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.PermissionManager;
import com.velrolor.ilook_player.ui.core.PermissionManager_Factory;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;
import com.velrolor.ilook_player.ui.core.navigation.Navigator_Factory;
import com.velrolor.ilook_player.ui.core.navigation.RouteActivity;
import com.velrolor.ilook_player.ui.core.navigation.RouteActivity_MembersInjector;
import com.velrolor.ilook_player.ui.error.ErrorActivity;
import com.velrolor.ilook_player.ui.favorite.FavoriteFragment;
import com.velrolor.ilook_player.ui.favorite.FavoriteFragment_MembersInjector;
import com.velrolor.ilook_player.ui.home.HomeFragment;
import com.velrolor.ilook_player.ui.home.HomeFragment_MembersInjector;
import com.velrolor.ilook_player.ui.login.LoginFragment;
import com.velrolor.ilook_player.ui.main.MainActivity;
import com.velrolor.ilook_player.ui.main.MainActivity_MembersInjector;
import com.velrolor.ilook_player.ui.player.PlayerFragment;
import com.velrolor.ilook_player.ui.player.PlayerFragment_MembersInjector;
import com.velrolor.ilook_player.ui.qr.QRActivity;
import com.velrolor.ilook_player.ui.qr.QRActivity_MembersInjector;
import com.velrolor.ilook_player.ui.recently.RecentlyFragment;
import com.velrolor.ilook_player.ui.recently.RecentlyFragment_MembersInjector;
import com.velrolor.ilook_player.ui.registr.RegistrFragment;
import com.velrolor.ilook_player.ui.search.SearchFragment;
import com.velrolor.ilook_player.ui.search.SearchFragment_MembersInjector;
import com.velrolor.ilook_player.ui.settings.SettingsFragment;
import com.velrolor.ilook_player.ui.settings.SettingsFragment_MembersInjector;
import com.velrolor.ilook_player.ui.slider.SliderFragment;
import com.velrolor.ilook_player.ui.slider.SliderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by holding one Provider per dependency. Every field is assigned in
 * initialize during construction and never reassigned, so the inject helpers call get() on any of
 * them without null checks. Assigning a field creates no objects; construction is deferred until
 * the first get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddRecently> addRecentlyProvider;

  /**
   * Cached; in this component only the Navigator factory receives it.
   */
  private Provider<Authenticator> authenticatorProvider;

  private Provider<AvailablePlaylistsPresent> availablePlaylistsPresentProvider;

  private Provider<BannersViewModel> bannersViewModelProvider;

  private Provider<ChangeNameDevice> changeNameDeviceProvider;

  /**
   * Unscoped: each get() makes a new CheckAuth over the one cached login repository. The
   * Authenticator and LoginViewModel factories both receive this same provider.
   */
  private Provider<CheckAuth> checkAuthProvider;

  private Provider<ClearDevice> clearDeviceProvider;

  /**
   * Cached CookieManager; its only consumer is the OkHttpClient factory below, so that client is
   * bound to a single CookieManager instance.
   */
  private Provider<CookieManager> cookieManagerProvider;

  private Provider<DeviceViewModel> deviceViewModelProvider;

  private Provider<FavoriteViewModel> favoriteViewModelProvider;

  private Provider<GetBanners> getBannersProvider;

  private Provider<GetCurrentGroup> getCurrentGroupProvider;

  private Provider<GetCurrentPlayitem> getCurrentPlayitemProvider;

  private Provider<GetCurrentPlaylist> getCurrentPlaylistProvider;

  private Provider<GetDevice> getDeviceProvider;

  private Provider<GetFavorites> getFavoritesProvider;

  private Provider<GetGrouped> getGroupedProvider;

  private Provider<GetPlayItem> getPlayItemProvider;

  private Provider<GetPlaylistAndCurrentId> getPlaylistAndCurrentIdProvider;

  private Provider<GetPlaylists> getPlaylistsProvider;

  private Provider<GetProfileAndCurrentId> getProfileAndCurrentIdProvider;

  private Provider<GetProfile> getProfileProvider;

  private Provider<GetProfiles> getProfilesProvider;

  private Provider<GetRecentlys> getRecentlysProvider;

  private Provider<GetSimilarPlayItems> getSimilarPlayItemsProvider;

  private Provider<GetSimilar> getSimilarProvider;

  /**
   * ExoPlayer HTTP data source factory made from the cached OkHttpClient and the app context; only
   * PlayerFragment has it injected.
   */
  private Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  private Provider<IsFavorite> isFavoriteProvider;

  private Provider<Login> loginProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<Logout> logoutProvider;

  /**
   * Maps each of the twelve view-model classes to its provider. A get() returns this map of
   * providers, not view models, so a view model is only built when one of the contained providers
   * is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached Navigator shared by RouteActivity, QRActivity and every activity or fragment that goes
   * through the base injectors.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<NetworkHandler> networkHandlerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PermissionManager> permissionManagerProvider;

  /**
   * Cached, unlike most view-model providers, so MainActivity, the factory map and the channels,
   * player, slider, favorite, recently and search fragments all receive one and the same
   * PlayerViewModel.
   */
  private Provider<PlayerViewModel> playerViewModelProvider;

  /**
   * Cached, so MainActivity, HomeFragment and the factory map share a single PlaylistViewModel.
   */
  private Provider<PlaylistViewModel> playlistViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<BannersCache> providBannersCacheProvider;

  private Provider<FavoriteCache> providFavoriteCacheProvider;

  private Provider<RecentlyCache> providRecentlyCacheProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiUtil> provideApiUtilProvider;

  /**
   * Root of the graph: the network handler, shared preferences, device cache, GetGrouped and the
   * HTTP data source factory all derive from this one cached context.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<BannersRemote> provideBannersRemoteProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  private Provider<DeviceCache> provideDeviceCacheProvider;

  private Provider<DeviceRemote> provideDeviceRemoteProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<FavoriteRemote> provideFavoriteRemoteProvider;

  private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<LoginCache> provideLoginCacheProvider;

  private Provider<LoginRemote> provideLoginRemoteProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<PlayerCache> providePlayerCacheProvider;

  private Provider<PlayerRemote> providePlayerRemoteProvider;

  private Provider<PlayerRepository> providePlayerRepositoryProvider;

  private Provider<PlaylistCache> providePlaylistCacheProvider;

  private Provider<PlaylistRemote> providePlaylistRemoteProvider;

  private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

  private Provider<ProfileCache> provideProfileCacheProvider;

  private Provider<ProfileRemote> provideProfileRemoteProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<RecentlyRemote> provideRecentlyRemoteProvider;

  private Provider<RecentlyRepository> provideRecentlyRepositoryProvider;

  /**
   * Cached, so every SharedPrefsManager created here wraps the same SharedPreferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RecentlyViewModel> recentlyViewModelProvider;

  private Provider<RefreshDevice> refreshDeviceProvider;

  private Provider<RegistrViewModel> registrViewModelProvider;

  private Provider<Registration> registrationProvider;

  /**
   * Cached Request shared by every remote provider; each remote also receives the cached
   * ApiService and ApiUtil.
   */
  private Provider<Request> requestProvider;

  private Provider<Restore> restoreProvider;

  private Provider<SearchItems> searchItemsProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SetCurrentGroup> setCurrentGroupProvider;

  private Provider<SetCurrentPlayitem> setCurrentPlayitemProvider;

  private Provider<SetCurrentPlaylist> setCurrentPlaylistProvider;

  private Provider<SetProfile> setProfileProvider;

  private Provider<SetSimilar> setSimilarProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Not cached: each get() wraps the single cached SharedPreferences in a new SharedPrefsManager,
   * so separate consumers hold separate manager objects over the same stored preferences.
   */
  private Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private Provider<SliderViewModel> sliderViewModelProvider;

  private Provider<ToggleFavorite> toggleFavoriteProvider;

  /**
   * Cached, so every activity and fragment that takes a ViewModelFactory gets the same one, backed
   * by the provider map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already replaced a missing cache
   * or remote module with a default.
   */
  private DaggerAppComponent(AppModule appModuleParam, CacheModule cacheModuleParam,
      RemoteModule remoteModuleParam) {

    // Must finish before any inject call; until it returns every provider field is still null.
    initialize(appModuleParam, cacheModuleParam, remoteModuleParam);

  }

  /**
   * Starts building a component; Builder.build decides which modules are required and which get
   * defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new GetGrouped on every call from the cached playlist and profile repositories and
   * the app context. Only settingsViewModel() calls this; the provider map reaches GetGrouped
   * through getGroupedProvider instead.
   */
  private GetGrouped getGrouped() {
    return new GetGrouped(providePlaylistRepositoryProvider.get(), provideProfileRepositoryProvider.get(), provideAppContextProvider.get());
  }

  /**
   * Like the other get helpers here, returns a fresh use case per call over the same cached
   * repository; only settingsViewModel() calls this one.
   */
  private GetDevice getGetDevice() {
    return new GetDevice(provideDeviceRepositoryProvider.get());
  }

  /**
   * Shares the cached device repository with GetDevice; also used only for SettingsViewModel.
   */
  private ChangeNameDevice getChangeNameDevice() {
    return new ChangeNameDevice(provideDeviceRepositoryProvider.get());
  }

  /**
   * New SetProfile over the cached profile repository, built only for settingsViewModel().
   */
  private SetProfile getSetProfile() {
    return new SetProfile(provideProfileRepositoryProvider.get());
  }

  /**
   * Fresh GetFavorites each call; its only caller is favoriteViewModel().
   */
  private GetFavorites getGetFavorites() {
    return new GetFavorites(provideFavoriteRepositoryProvider.get());
  }

  /**
   * Constructs a new FavoriteViewModel, with its own GetFavorites, every time. The instance
   * FavoriteFragment receives is therefore separate from any the ViewModelFactory creates through
   * favoriteViewModelProvider, which is also unscoped.
   */
  private FavoriteViewModel favoriteViewModel() {
    return new FavoriteViewModel(getGetFavorites());
  }

  /**
   * Fresh GetRecentlys each call; its only caller is recentlyViewModel().
   */
  private GetRecentlys getGetRecentlys() {
    return new GetRecentlys(provideRecentlyRepositoryProvider.get());
  }

  /**
   * New RecentlyViewModel per call, so each RecentlyFragment injection gets its own, apart from
   * the one the factory map would make.
   */
  private RecentlyViewModel recentlyViewModel() {
    return new RecentlyViewModel(getGetRecentlys());
  }

  /**
   * New SearchItems over the cached playlist repository; used only by searchViewModel().
   */
  private SearchItems getSearchItems() {
    return new SearchItems(providePlaylistRepositoryProvider.get());
  }

  /**
   * New SearchViewModel per SearchFragment injection, separate from the map's provider.
   */
  private SearchViewModel searchViewModel() {
    return new SearchViewModel(getSearchItems());
  }

  /**
   * Fresh use case over the cached playlist repository; used only in settingsViewModel().
   */
  private GetPlaylistAndCurrentId getGetPlaylistAndCurrentId() {
    return new GetPlaylistAndCurrentId(providePlaylistRepositoryProvider.get());
  }

  /**
   * Same cached playlist repository as the playlist view model's SetCurrentPlaylist, so a change
   * made through either one lands in the same repository object.
   */
  private SetCurrentPlaylist getSetCurrentPlaylist() {
    return new SetCurrentPlaylist(providePlaylistRepositoryProvider.get());
  }

  /**
   * Fresh use case over the cached profile repository; used only in settingsViewModel().
   */
  private GetProfileAndCurrentId getGetProfileAndCurrentId() {
    return new GetProfileAndCurrentId(provideProfileRepositoryProvider.get());
  }

  /**
   * Assembles SettingsViewModel from seven newly built use cases in the constructor's order:
   * playlist with current id, set playlist, profile with current id, set profile, grouped, device,
   * rename device. Called once per SettingsFragment injection, so each injection receives a new
   * view model while all of them still share the cached repositories.
   */
  private SettingsViewModel settingsViewModel() {
    return new SettingsViewModel(getGetPlaylistAndCurrentId(), getSetCurrentPlaylist(), getGetProfileAndCurrentId(), getSetProfile(), getGrouped(), getGetDevice(), getChangeNameDevice());
  }

  /**
   * New GetBanners over the cached banners repository; only bannersViewModel() calls it.
   */
  private GetBanners getGetBanners() {
    return new GetBanners(provideBannersRepositoryProvider.get());
  }

  /**
   * New BannersViewModel per call; MainActivity is its only caller, so it is not the instance the
   * factory map would produce.
   */
  private BannersViewModel bannersViewModel() {
    return new BannersViewModel(getGetBanners());
  }

  /**
   * New manager over the cached SharedPreferences, used for QRActivity, so that activity reads and
   * writes the same stored preferences as the caches and the auth interceptor.
   */
  private SharedPrefsManager sharedPrefsManager() {
    return new SharedPrefsManager(provideSharedPreferencesProvider.get());
  }

  /**
   * Assigns providers in dependency order. A factory's create call reads the provider fields
   * passed to it at that moment, so every field it is given must already be set above it, or it
   * would hold null and fail on first use. The unchecked warning comes from the raw Provider casts
   * in the view-model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CacheModule cacheModuleParam,
      final RemoteModule remoteModuleParam) {
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
    // Request depends on NetworkHandler, which needs only the app context; both are cached, so one
    // Request serves every remote below.
    this.networkHandlerProvider = DoubleCheck.provider(NetworkHandler_Factory.create(provideAppContextProvider));
    this.requestProvider = DoubleCheck.provider(Request_Factory.create(networkHandlerProvider));
    // SharedPreferences needs the app context, which is why its provider comes after the context.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideAppContextProvider));
    // Left unscoped; it is passed to the interceptor, ApiUtil and every cache, and each of them
    // gets its own manager over the same preferences.
    this.sharedPrefsManagerProvider = SharedPrefsManager_Factory.create(provideSharedPreferencesProvider);
    // The auth interceptor is built from the preferences manager and cached; ApiService takes it
    // next, so the API client and its interceptor are created once per component.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideAuthInterceptorFactory.create(remoteModuleParam, sharedPrefsManagerProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(RemoteModule_ProvideApiServiceFactory.create(remoteModuleParam, provideAuthInterceptorProvider));
    // ApiUtil also reads through a preferences manager and is shared by all remotes.
    this.provideApiUtilProvider = DoubleCheck.provider(RemoteModule_ProvideApiUtilFactory.create(remoteModuleParam, sharedPrefsManagerProvider));
    // Each feature repeats three steps: a cached remote made from Request, ApiService and ApiUtil;
    // a cached cache over the preferences manager; and a cached repository joining the two in
    // AppModule. Login goes first because CheckAuth, and through it the Authenticator and
    // Navigator, needs its repository.
    this.provideLoginRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideLoginRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.provideLoginCacheProvider = DoubleCheck.provider(CacheModule_ProvideLoginCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.provideLoginRepositoryProvider = DoubleCheck.provider(AppModule_ProvideLoginRepositoryFactory.create(appModuleParam, provideLoginRemoteProvider, provideLoginCacheProvider));
    // Unscoped, so each get() yields a new CheckAuth; the cached Authenticator wraps it next.
    this.checkAuthProvider = CheckAuth_Factory.create(provideLoginRepositoryProvider);
    this.authenticatorProvider = DoubleCheck.provider(Authenticator_Factory.create(checkAuthProvider));
    // PermissionManager has no dependencies; it is cached so activities and the Navigator share
    // one.
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create());
    this.provideDeviceRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideDeviceRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    // The device cache is the only cache that also takes the app context.
    this.provideDeviceCacheProvider = DoubleCheck.provider(CacheModule_ProvideDeviceCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider, provideAppContextProvider));
    this.provideDeviceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDeviceRepositoryFactory.create(appModuleParam, provideDeviceRemoteProvider, provideDeviceCacheProvider));
    // Refresh and clear must exist before the Navigator factory, which takes both.
    this.refreshDeviceProvider = RefreshDevice_Factory.create(provideDeviceRepositoryProvider);
    this.clearDeviceProvider = ClearDevice_Factory.create(provideDeviceRepositoryProvider);
    this.providePlaylistRemoteProvider = DoubleCheck.provider(RemoteModule_ProvidePlaylistRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.providePlaylistCacheProvider = DoubleCheck.provider(CacheModule_ProvidePlaylistCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.providePlaylistRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePlaylistRepositoryFactory.create(appModuleParam, providePlaylistRemoteProvider, providePlaylistCacheProvider));
    // Also required by the Navigator factory, so playlist repository wiring has to come before it.
    this.availablePlaylistsPresentProvider = AvailablePlaylistsPresent_Factory.create(providePlaylistRepositoryProvider);
    // Navigator depends on auth, permissions, device refresh, device clear and playlist
    // availability. It is cached, so all its holders share one Navigator and whatever it received
    // when it was first built.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(authenticatorProvider, permissionManagerProvider, refreshDeviceProvider, clearDeviceProvider, availablePlaylistsPresentProvider));
    // Login, logout and CheckAuth all run on the one cached login repository; LoginViewModel is
    // unscoped.
    this.loginProvider = Login_Factory.create(provideLoginRepositoryProvider);
    this.logoutProvider = Logout_Factory.create(provideLoginRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginProvider, logoutProvider, checkAuthProvider);
    // Registration and restore share the login repository with login and logout.
    this.registrationProvider = Registration_Factory.create(provideLoginRepositoryProvider);
    this.restoreProvider = Restore_Factory.create(provideLoginRepositoryProvider);
    this.registrViewModelProvider = RegistrViewModel_Factory.create(registrationProvider, restoreProvider);
    // ChangeNameDevice's provider is reused below for SettingsViewModel.
    this.changeNameDeviceProvider = ChangeNameDevice_Factory.create(provideDeviceRepositoryProvider);
    // Refresh here is the same provider object the Navigator received, though each get() still
    // yields a new use case.
    this.deviceViewModelProvider = DeviceViewModel_Factory.create(refreshDeviceProvider, changeNameDeviceProvider);
    // All three playlist use cases wrap the cached playlist repository; SetCurrentPlaylist's
    // provider is reused by the settings view model.
    this.getPlaylistsProvider = GetPlaylists_Factory.create(providePlaylistRepositoryProvider);
    this.setCurrentPlaylistProvider = SetCurrentPlaylist_Factory.create(providePlaylistRepositoryProvider);
    this.getCurrentPlaylistProvider = GetCurrentPlaylist_Factory.create(providePlaylistRepositoryProvider);
    // Profile wiring has to precede GetGrouped, whose factory needs the profile repository.
    this.provideProfileRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideProfileRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.provideProfileCacheProvider = DoubleCheck.provider(CacheModule_ProvideProfileCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.provideProfileRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProfileRepositoryFactory.create(appModuleParam, provideProfileRemoteProvider, provideProfileCacheProvider));
    // Needs playlist repository, profile repository and app context, so all three providers must
    // already be set.
    this.getGroupedProvider = GetGrouped_Factory.create(providePlaylistRepositoryProvider, provideProfileRepositoryProvider, provideAppContextProvider);
    // Cached, so whatever use cases it receives stay bound to one PlaylistViewModel for the
    // component's life.
    this.playlistViewModelProvider = DoubleCheck.provider(PlaylistViewModel_Factory.create(getPlaylistsProvider, setCurrentPlaylistProvider, getCurrentPlaylistProvider, getGroupedProvider));
    // Three profile use cases over the same cached profile repository; ProfileViewModel itself is
    // unscoped.
    this.getProfilesProvider = GetProfiles_Factory.create(provideProfileRepositoryProvider);
    this.setProfileProvider = SetProfile_Factory.create(provideProfileRepositoryProvider);
    this.getProfileProvider = GetProfile_Factory.create(provideProfileRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getProfilesProvider, setProfileProvider, getProfileProvider);
    // Player repository follows the same remote, cache, repository pattern as the other features.
    this.providePlayerRemoteProvider = DoubleCheck.provider(RemoteModule_ProvidePlayerRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.providePlayerCacheProvider = DoubleCheck.provider(CacheModule_ProvidePlayerCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.providePlayerRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePlayerRepositoryFactory.create(appModuleParam, providePlayerRemoteProvider, providePlayerCacheProvider));
    // These four player use cases read both the player and playlist repositories, so both must be
    // assigned before them.
    this.setCurrentGroupProvider = SetCurrentGroup_Factory.create(providePlayerRepositoryProvider, providePlaylistRepositoryProvider);
    this.getCurrentGroupProvider = GetCurrentGroup_Factory.create(providePlayerRepositoryProvider, providePlaylistRepositoryProvider);
    this.setCurrentPlayitemProvider = SetCurrentPlayitem_Factory.create(providePlayerRepositoryProvider, providePlaylistRepositoryProvider);
    this.getCurrentPlayitemProvider = GetCurrentPlayitem_Factory.create(providePlayerRepositoryProvider, providePlaylistRepositoryProvider);
    // Item lookup and similar items use only the playlist repository.
    this.getPlayItemProvider = GetPlayItem_Factory.create(providePlaylistRepositoryProvider);
    this.getSimilarProvider = GetSimilar_Factory.create(providePlaylistRepositoryProvider);
    // Recently wiring must precede AddRecently, which the player view model needs.
    this.provideRecentlyRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideRecentlyRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.providRecentlyCacheProvider = DoubleCheck.provider(CacheModule_ProvidRecentlyCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.provideRecentlyRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecentlyRepositoryFactory.create(appModuleParam, provideRecentlyRemoteProvider, providRecentlyCacheProvider));
    this.addRecentlyProvider = AddRecently_Factory.create(provideRecentlyRepositoryProvider);
    // Cached PlayerViewModel built from seven use cases spanning the player, playlist and recently
    // repositories; the map and several screens share this instance.
    this.playerViewModelProvider = DoubleCheck.provider(PlayerViewModel_Factory.create(setCurrentGroupProvider, getCurrentGroupProvider, setCurrentPlayitemProvider, getCurrentPlayitemProvider, getPlayItemProvider, getSimilarProvider, addRecentlyProvider));
    // Similar-item use cases for the slider view model, both over the playlist repository.
    this.getSimilarPlayItemsProvider = GetSimilarPlayItems_Factory.create(providePlaylistRepositoryProvider);
    this.setSimilarProvider = SetSimilar_Factory.create(providePlaylistRepositoryProvider);
    // Favorite repository must exist before IsFavorite and ToggleFavorite, which the slider view
    // model takes.
    this.provideFavoriteRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideFavoriteRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.providFavoriteCacheProvider = DoubleCheck.provider(CacheModule_ProvidFavoriteCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.provideFavoriteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFavoriteRepositoryFactory.create(appModuleParam, provideFavoriteRemoteProvider, providFavoriteCacheProvider));
    this.isFavoriteProvider = IsFavorite_Factory.create(provideFavoriteRepositoryProvider);
    this.toggleFavoriteProvider = ToggleFavorite_Factory.create(provideFavoriteRepositoryProvider);
    // Unscoped; SliderViewModel is reached only through the factory map, since no inject helper
    // here injects it directly.
    this.sliderViewModelProvider = SliderViewModel_Factory.create(getSimilarPlayItemsProvider, setSimilarProvider, isFavoriteProvider, toggleFavoriteProvider);
    // Unscoped chain; the map can produce a FavoriteViewModel, while FavoriteFragment receives one
    // from favoriteViewModel() instead.
    this.getFavoritesProvider = GetFavorites_Factory.create(provideFavoriteRepositoryProvider);
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(getFavoritesProvider);
    // Same pattern for recently and search: unscoped providers feeding the map, apart from the
    // instances the inject helpers build directly.
    this.getRecentlysProvider = GetRecentlys_Factory.create(provideRecentlyRepositoryProvider);
    this.recentlyViewModelProvider = RecentlyViewModel_Factory.create(getRecentlysProvider);
    this.searchItemsProvider = SearchItems_Factory.create(providePlaylistRepositoryProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchItemsProvider);
    // Settings reuses setCurrentPlaylistProvider, setProfileProvider, getGroupedProvider and
    // changeNameDeviceProvider, already set for other view models; only these three providers are
    // new.
    this.getPlaylistAndCurrentIdProvider = GetPlaylistAndCurrentId_Factory.create(providePlaylistRepositoryProvider);
    this.getProfileAndCurrentIdProvider = GetProfileAndCurrentId_Factory.create(provideProfileRepositoryProvider);
    this.getDeviceProvider = GetDevice_Factory.create(provideDeviceRepositoryProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getPlaylistAndCurrentIdProvider, setCurrentPlaylistProvider, getProfileAndCurrentIdProvider, setProfileProvider, getGroupedProvider, getDeviceProvider, changeNameDeviceProvider);
    // Banners wiring comes last among features because only the banners view model depends on it.
    this.provideBannersRemoteProvider = DoubleCheck.provider(RemoteModule_ProvideBannersRemoteFactory.create(remoteModuleParam, requestProvider, provideApiServiceProvider, provideApiUtilProvider));
    this.providBannersCacheProvider = DoubleCheck.provider(CacheModule_ProvidBannersCacheFactory.create(cacheModuleParam, sharedPrefsManagerProvider));
    this.provideBannersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideBannersRepositoryFactory.create(appModuleParam, provideBannersRemoteProvider, providBannersCacheProvider));
    this.getBannersProvider = GetBanners_Factory.create(provideBannersRepositoryProvider);
    this.bannersViewModelProvider = BannersViewModel_Factory.create(getBannersProvider);
    // Sized for exactly the twelve entries that follow. The raw Provider casts are needed because
    // a Provider of a subclass is not a Provider<ViewModel> under Java's invariant generics. Every
    // view-model provider must be assigned before this point, since the map captures them now.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(RegistrViewModel.class, (Provider) registrViewModelProvider)
        .put(DeviceViewModel.class, (Provider) deviceViewModelProvider)
        .put(PlaylistViewModel.class, (Provider) playlistViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
        .put(SliderViewModel.class, (Provider) sliderViewModelProvider)
        .put(FavoriteViewModel.class, (Provider) favoriteViewModelProvider)
        .put(RecentlyViewModel.class, (Provider) recentlyViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(BannersViewModel.class, (Provider) bannersViewModelProvider)
        .build();
    // Built after the map because its factory takes the map provider; cached so every screen gets
    // one factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Playback HTTP chain: a cached CookieManager feeds an OkHttpClient, which with the app
    // context yields the data source factory. This OkHttpClient is not passed to the ApiService
    // provider, which was built from the auth interceptor.
    this.cookieManagerProvider = DoubleCheck.provider(AppModule_CookieManagerFactory.create(appModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(AppModule_OkHttpClientFactory.create(appModuleParam, cookieManagerProvider));
    this.httpDataSourceFactoryProvider = DoubleCheck.provider(AppModule_HttpDataSourceFactoryFactory.create(appModuleParam, okHttpClientProvider, provideAppContextProvider));
  }

  /**
   * Each public inject delegates to a private helper that sets fields through the matching
   * MembersInjector; the helper's return value is discarded here.
   */
  @Override
  public void inject(RouteActivity routeActivity) {
    injectRouteActivity(routeActivity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(QRActivity activity) {
    injectQRActivity(activity);
  }

  /**
   * ErrorActivity gets only the three base activity fields.
   */
  @Override
  public void inject(ErrorActivity activity) {
    injectErrorActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * LoginFragment receives only the base fragment fields; no view model is injected directly.
   */
  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  /**
   * RegistrFragment, like LoginFragment, receives only the navigator and factory.
   */
  @Override
  public void inject(RegistrFragment fragment) {
    injectRegistrFragment(fragment);
  }

  @Override
  public void inject(ChannelsFragment fragment) {
    injectChannelsFragment(fragment);
  }

  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }

  @Override
  public void inject(SliderFragment fragment) {
    injectSliderFragment(fragment);
  }

  @Override
  public void inject(FavoriteFragment fragment) {
    injectFavoriteFragment(fragment);
  }

  @Override
  public void inject(RecentlyFragment fragment) {
    injectRecentlyFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * SettingsFragment goes through its own injector only, not the base fragment one.
   */
  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * RouteActivity receives only the cached Navigator; it gets no ViewModelFactory or
   * PermissionManager here.
   */
  private RouteActivity injectRouteActivity(RouteActivity instance) {
    RouteActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Base fields first, then three view models: the player and playlist ones are the cached
   * instances also given to fragments, while bannersViewModel() builds a fresh BannersViewModel
   * that nothing else holds.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    MainActivity_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    MainActivity_MembersInjector.injectBannersViewModel(instance, bannersViewModel());
    MainActivity_MembersInjector.injectPlaylistViewModel(instance, playlistViewModelProvider.get());
    return instance;
  }

  /**
   * Uses QRActivity's own injector instead of the base one, so it receives a new preferences
   * manager but no PermissionManager.
   */
  private QRActivity injectQRActivity(QRActivity instance) {
    QRActivity_MembersInjector.injectPrefManager(instance, sharedPrefsManager());
    QRActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    QRActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Same three base fields as MainActivity, with nothing screen-specific.
   */
  private ErrorActivity injectErrorActivity(ErrorActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  /**
   * The injected PlaylistViewModel is the cached one MainActivity also holds, so both see the same
   * state.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    HomeFragment_MembersInjector.injectPlaylistViewModel(instance, playlistViewModelProvider.get());
    return instance;
  }

  /**
   * Navigator and factory only.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Navigator and factory only.
   */
  private RegistrFragment injectRegistrFragment(RegistrFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Shares the cached PlayerViewModel with MainActivity and the other player-related fragments.
   */
  private ChannelsFragment injectChannelsFragment(ChannelsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChannelsFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    return instance;
  }

  /**
   * The only screen given the HTTP data source factory, alongside the shared PlayerViewModel.
   */
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlayerFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    PlayerFragment_MembersInjector.injectHttpDataSourceFactory(instance, httpDataSourceFactoryProvider.get());
    return instance;
  }

  /**
   * Only the shared PlayerViewModel is injected directly.
   */
  private SliderFragment injectSliderFragment(SliderFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SliderFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new FavoriteViewModel but reuses the cached PlayerViewModel.
   */
  private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FavoriteFragment_MembersInjector.injectFavoriteViewModel(instance, favoriteViewModel());
    FavoriteFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new RecentlyViewModel and reuses the cached PlayerViewModel.
   */
  private RecentlyFragment injectRecentlyFragment(RecentlyFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RecentlyFragment_MembersInjector.injectRecentlyViewModel(instance, recentlyViewModel());
    RecentlyFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new SearchViewModel and reuses the cached PlayerViewModel.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
    SearchFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
    return instance;
  }

  /**
   * Sets only a new SettingsViewModel and the shared factory; the navigator is not injected for
   * this fragment.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModel());
    SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. Setters reject null at once and may be called in any
   * order or repeated, the last value winning.
   */
  public static final class Builder {
    private AppModule appModule;

    private CacheModule cacheModule;

    private RemoteModule remoteModule;

    private Builder() {
    }

    /**
     * Required; build() throws if it was never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; build() uses a default CacheModule when it is absent.
     */
    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * Optional; build() uses a default RemoteModule when it is absent.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    /**
     * Each call creates a new component with its own providers, so cached singletons are not
     * shared between two built components.
     */
    public AppComponent build() {
      // Throws IllegalStateException when AppModule was never supplied; the other two modules have
      // fallbacks.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored in the builder, so a later build() from the same builder reuses this
      // module object.
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // Hands the three modules to the private constructor, which wires every provider before
      // returning.
      return new DaggerAppComponent(appModule, cacheModule, remoteModule);
    }
  }
}
