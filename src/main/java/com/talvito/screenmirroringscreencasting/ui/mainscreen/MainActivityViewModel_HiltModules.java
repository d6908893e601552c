package com.talvito.screenmirroringscreencasting.ui.mainscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MainActivityViewModel into the ViewModel map under its class-name key. This key string
     * must stay identical to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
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
      return "com.talvito.screenmirroringscreencasting.ui.mainscreen.MainActivityViewModel";
    }
  }
}
