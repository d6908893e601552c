package com.talvito.screenmirroringscreencasting.ui.viewimage;

import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ViewImageViewModel from a provider of AppRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ViewImageViewModel_Factory implements Factory<ViewImageViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public ViewImageViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewImageViewModel get() {
    // Asks for a repository on every call, and every call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ViewImageViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
    return new ViewImageViewModel_Factory(repositoryProvider);
  }

  // Builds the view model from a repository the caller already holds.
  public static ViewImageViewModel newInstance(AppRepository repository) {
    return new ViewImageViewModel(repository);
  }
}
