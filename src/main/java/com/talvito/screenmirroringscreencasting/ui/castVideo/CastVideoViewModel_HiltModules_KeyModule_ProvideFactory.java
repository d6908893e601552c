package com.talvito.screenmirroringscreencasting.ui.castVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(CastVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless instance, which is created when create() first runs; class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CastVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
