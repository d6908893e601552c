package com.talvito.screenmirroringscreencasting.ui.castVideo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CastVideoViewModel_HiltModules {
  private CastVideoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in a map keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.talvito.screenmirroringscreencasting.ui.castVideo.CastVideoViewModel")
    public abstract ViewModel binds(CastVideoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the StringKey on BindsModule character for character, or the two registrations
      // no longer name the same view model.
      return "com.talvito.screenmirroringscreencasting.ui.castVideo.CastVideoViewModel";
    }
  }
}
