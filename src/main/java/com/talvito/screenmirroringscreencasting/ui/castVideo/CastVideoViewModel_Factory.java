package com.talvito.screenmirroringscreencasting.ui.castVideo;

import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CastVideoViewModel on every get() call, not a shared one.
 */
public final class CastVideoViewModel_Factory implements Factory<CastVideoViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public CastVideoViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CastVideoViewModel get() {
    // The repository is taken from the provider at each call, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static CastVideoViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new CastVideoViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static CastVideoViewModel newInstance(AppRepository repository) {
    return new CastVideoViewModel(repository);
  }
}
