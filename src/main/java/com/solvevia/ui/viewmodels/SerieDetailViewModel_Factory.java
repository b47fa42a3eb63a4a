/*
 * Builds a SerieDetailViewModel on demand from the ApiClient provider and the PlayerSettings
 * provider it is given at construction.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

import settings.PlayerSettings;

public final class SerieDetailViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<PlayerSettings> cacheProvider;

  public SerieDetailViewModel_Factory(Provider<ApiClient> repositoryProvider,
      Provider<PlayerSettings> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked on every call, so each get() returns a fresh ViewModel.
    return new SerieDetailViewModel(repositoryProvider.get(), cacheProvider.get());
  }
}
