/*
 * Creates a SettingsViewModel from a SettingsRepository provider and an ApiClient provider, each
 * read anew per get() call, so every call returns a new instance.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;
import repository.SettingsRepository;

import provider.Provider;

import settings.PlayerSettings;

public final class SettingsViewModel_Factory implements Factory {
  public final Provider<SettingsRepository> repositoryProvider;

  public final Provider<ApiClient> dataSourceProvider;

  public final Provider<PlayerSettings> cacheProvider;

  /**
   * All three providers are stored as given with no null check, so a null one fails only when
   * get() runs.
   */
  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<ApiClient> dataSourceProvider, Provider<PlayerSettings> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    SettingsViewModel instance = new SettingsViewModel(repositoryProvider.get(), dataSourceProvider.get());
    cacheProvider.get();
    return instance;
  }
}
