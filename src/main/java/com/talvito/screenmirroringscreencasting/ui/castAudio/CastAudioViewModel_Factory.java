package com.talvito.screenmirroringscreencasting.ui.castAudio;

import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new CastAudioViewModel on every get() call, not a shared one.
 */
public final class CastAudioViewModel_Factory implements Factory<CastAudioViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public CastAudioViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CastAudioViewModel get() {
    // The repository is taken from the provider at each call, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static CastAudioViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new CastAudioViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static CastAudioViewModel newInstance(AppRepository repository) {
    return new CastAudioViewModel(repository);
  }
}
