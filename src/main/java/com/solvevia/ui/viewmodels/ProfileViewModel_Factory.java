package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

/**
 * Creates a new ProfileViewModel on each get(), needing only the API client.
 */
public final class ProfileViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public ProfileViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new ProfileViewModel(repositoryProvider.get());
  }
}
