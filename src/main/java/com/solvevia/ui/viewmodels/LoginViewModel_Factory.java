/*
 * Supplies LoginViewModel instances through the Factory interface; the stored providers are
 * resolved only inside get(), never in the constructor.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

import settings.PlayerSettings;

/**
 * Creates a new LoginViewModel on each get().
 */
public final class LoginViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public final Provider<PlayerSettings> cacheProvider;

  public LoginViewModel_Factory(Provider<ApiClient> repositoryProvider,
      Provider<PlayerSettings> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // The API client goes first and the settings second, matching the view model's constructor; it
    // keeps the client under two names.
    return new LoginViewModel(repositoryProvider.get(), cacheProvider.get());
  }
}
