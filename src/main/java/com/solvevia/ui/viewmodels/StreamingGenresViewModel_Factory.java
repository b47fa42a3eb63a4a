/*
 * Builds a StreamingGenresViewModel from one ApiClient provider, asking it anew on every get()
 * call so each call returns a new instance.
 */
package com.solvevia.ui.viewmodels;

import factory.Factory;

import repository.ApiClient;

import provider.Provider;

public final class StreamingGenresViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
