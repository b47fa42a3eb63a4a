/*
 * Builds a StreamingDetailViewModel from an ApiClient provider and a PlayerSettings provider.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

import settings.PlayerSettings;

public final class StreamingDetailViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<PlayerSettings> cacheProvider;

  public StreamingDetailViewModel_Factory(Provider<ApiClient> repositoryProvider,
      Provider<PlayerSettings> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Providers are read on each call, so each get() yields a new ViewModel built from whatever
    // instances they return.
    return new StreamingDetailViewModel(repositoryProvider.get(), cacheProvider.get());
  }
}
