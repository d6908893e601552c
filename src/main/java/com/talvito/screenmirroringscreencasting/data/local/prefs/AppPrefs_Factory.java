package com.talvito.screenmirroringscreencasting.data.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<SharedPreferences> prefProvider;

  public AppPrefs_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public AppPrefs get() {
    // The provider is asked again on every call, so each get() builds a new AppPrefs around
    // whatever SharedPreferences it returns.
    return newInstance(prefProvider.get());
  }

  public static AppPrefs_Factory create(Provider<SharedPreferences> prefProvider) {
    return new AppPrefs_Factory(prefProvider);
  }

  public static AppPrefs newInstance(SharedPreferences pref) {
    return new AppPrefs(pref);
  }
}
