package com.talvito.screenmirroringscreencasting.ui.permissions;

import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PermissionsActivity.prefs from the provider. The provider's get() runs again on every
 * injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  private final Provider<AppPrefs> prefsProvider;

  public PermissionsActivity_MembersInjector(Provider<AppPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PermissionsActivity> create(Provider<AppPrefs> prefsProvider) {
    return new PermissionsActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  // Assigns the field directly, so prefs must not be private in PermissionsActivity.
  public static void injectPrefs(PermissionsActivity instance, AppPrefs prefs) {
    instance.prefs = prefs;
  }
}
