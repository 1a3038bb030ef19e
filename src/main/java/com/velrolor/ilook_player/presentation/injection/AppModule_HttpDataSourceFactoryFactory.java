/*
 * Builds an ExoPlayer HttpDataSource.Factory from an OkHttpClient and an Android Context. get()
 * pulls both from their Providers on every call and hands them to AppModule.httpDataSourceFactory.
 * The static method lets callers that already hold the two dependencies skip the Provider lookups
 * and still get the null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import android.content.Context;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls AppModule.httpDataSourceFactory for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_HttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final AppModule module;

  // Kept as a Provider, so the client is fetched only when get() runs, not when this factory is
  // built.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public AppModule_HttpDataSourceFactoryFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    // Java evaluates arguments left to right, so the OkHttpClient is obtained before the Context.
    // Nothing is cached, so each call returns whatever the module produces that time.
    return httpDataSourceFactory(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static AppModule_HttpDataSourceFactoryFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {
    return new AppModule_HttpDataSourceFactoryFactory(module, okHttpClientProvider, contextProvider);
  }

  public static HttpDataSource.Factory httpDataSourceFactory(AppModule instance,
      OkHttpClient okHttpClient, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.httpDataSourceFactory(okHttpClient, context));
  }
}
