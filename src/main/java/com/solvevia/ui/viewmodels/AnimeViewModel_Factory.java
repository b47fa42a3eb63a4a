package com.solvevia.ui.viewmodels;

import factory.Factory;

import app.data.AdHandler;
import app.settings.AdConfigProvider;

import provider.Provider;

/**
 * Creates a new AnimeViewModel on each get(), from the ad-aware data source and the token store.
 */
public final class AnimeViewModel_Factory implements Factory {
  public final Provider<AdHandler> adHandlerProvider;

  public final Provider<AdConfigProvider> tokenManagerProvider;

  public AnimeViewModel_Factory(Provider<AdHandler> adHandlerProvider,
      Provider<AdConfigProvider> tokenManagerProvider) {
    this.adHandlerProvider = adHandlerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public Object get() {
    return new AnimeViewModel(adHandlerProvider.get(), tokenManagerProvider.get());
  }
}
