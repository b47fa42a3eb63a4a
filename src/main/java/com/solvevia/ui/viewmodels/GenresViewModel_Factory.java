package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new GenresViewModel on each get(), needing only the API client.
 */
public final class GenresViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public GenresViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new GenresViewModel(repositoryProvider.get());
  }
}
