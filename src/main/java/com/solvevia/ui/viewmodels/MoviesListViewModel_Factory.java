package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new MoviesListViewModel on each get(), needing only the API client.
 */
public final class MoviesListViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public MoviesListViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new MoviesListViewModel(repositoryProvider.get());
  }
}
