package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new NetworksViewModel on each get(), needing only the API client.
 */
public final class NetworksViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public NetworksViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
