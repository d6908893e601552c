package com.talvito.screenmirroringscreencasting.ui.viewimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ViewImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null. Here it returns a constant string.
    return Preconditions.checkNotNullFromProvides(ViewImageViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the single factory on the first create() call. Class initialisation
  // makes this thread-safe.
  private static final class InstanceHolder {
    private static final ViewImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
