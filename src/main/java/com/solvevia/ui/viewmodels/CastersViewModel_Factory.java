package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new CastersViewModel on each get(), needing only the API client.
 */
public final class CastersViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public CastersViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new CastersViewModel(repositoryProvider.get());
  }
}
