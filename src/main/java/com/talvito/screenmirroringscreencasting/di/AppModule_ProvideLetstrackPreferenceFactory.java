package com.talvito.screenmirroringscreencasting.di;

import android.content.SharedPreferences;

import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AppPrefs from a SharedPreferences fetched on every get(); nothing is cached in this
 * factory.
 */
public final class AppModule_ProvideLetstrackPreferenceFactory implements Factory<AppPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideLetstrackPreferenceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPrefs get() {
    return provideLetstrackPreference(preferencesProvider.get());
  }

  public static AppModule_ProvideLetstrackPreferenceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideLetstrackPreferenceFactory(preferencesProvider);
  }

  public static AppPrefs provideLetstrackPreference(SharedPreferences preferences) {
    // Throws NullPointerException if the module method returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLetstrackPreference(preferences));
  }
}
