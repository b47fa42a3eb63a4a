/*
 * Supplies PlayerViewModel instances through the Factory interface; the constructor stores two
 * providers and get() resolves both per call.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

import settings.PlayerSettings;

/**
 * Creates a new PlayerViewModel on each get().
 */
public final class PlayerViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<PlayerSettings> cacheProvider;

  public PlayerViewModel_Factory(Provider<ApiClient> repositoryProvider,
      Provider<PlayerSettings> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Order matters: the API client first, then the settings object, as the PlayerViewModel
    // constructor declares them.
    return new PlayerViewModel(repositoryProvider.get(), cacheProvider.get());
  }
}
