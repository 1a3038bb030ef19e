/*
 * Fills in RouteActivity after the platform has constructed it: create() wraps a Navigator
 * provider, and injectMembers resolves it and writes the result into the activity's field.
 */
package com.velrolor.ilook_player.ui.core.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RouteActivity, whose only injected field is the navigator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteActivity_MembersInjector implements MembersInjector<RouteActivity> {
  private final Provider<Navigator> navigatorProvider;

  public RouteActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteActivity> create(Provider<Navigator> navigatorProvider) {
    return new RouteActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RouteActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  // Public and static, so the field can be set with a ready Navigator and no provider; the value
  // is written exactly as given.
  public static void injectNavigator(RouteActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
