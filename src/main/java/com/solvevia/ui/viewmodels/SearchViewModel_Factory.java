package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new SearchViewModel on each get(), needing only the API client.
 */
public final class SearchViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public SearchViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
