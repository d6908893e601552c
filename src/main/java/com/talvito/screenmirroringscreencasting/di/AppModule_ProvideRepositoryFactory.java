package com.talvito.screenmirroringscreencasting.di;

import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory has no state, so create() hands out one shared instance; get() still calls the
 * module every time.
 */
public final class AppModule_ProvideRepositoryFactory implements Factory<AppRepository> {
  @Override
  public AppRepository get() {
    return provideRepository();
  }

  public static AppModule_ProvideRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRepository provideRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository());
  }

  /**
   * The holder defers creating the instance until create() first runs, and class initialisation
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideRepositoryFactory INSTANCE = new AppModule_ProvideRepositoryFactory();
  }
}
