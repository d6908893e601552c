package com.talvito.screenmirroringscreencasting.ui.viewimage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewImageViewModel_HiltModules {
  private ViewImageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ViewImageViewModel into the ViewModel map under its class-name key. This key must match
     * the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvito.screenmirroringscreencasting.ui.viewimage.ViewImageViewModel")
    public abstract ViewModel binds(ViewImageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Adds the same class-name key to the key set. Change it only together with the StringKey
      // above.
      return "com.talvito.screenmirroringscreencasting.ui.viewimage.ViewImageViewModel";
    }
  }
}
