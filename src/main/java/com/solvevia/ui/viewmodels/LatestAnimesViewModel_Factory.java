package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new LatestAnimesViewModel on each get(), needing only the API client.
 */
public final class LatestAnimesViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public LatestAnimesViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new LatestAnimesViewModel(repositoryProvider.get());
  }
}
