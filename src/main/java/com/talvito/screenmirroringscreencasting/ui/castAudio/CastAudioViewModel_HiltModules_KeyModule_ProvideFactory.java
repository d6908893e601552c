package com.talvito.screenmirroringscreencasting.ui.castAudio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastAudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastAudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(CastAudioViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single stateless instance, which is created when create() first runs; class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final CastAudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastAudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
