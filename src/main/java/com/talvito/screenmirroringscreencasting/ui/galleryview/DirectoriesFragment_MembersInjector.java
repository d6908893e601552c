package com.talvito.screenmirroringscreencasting.ui.galleryview;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs;
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectoriesFragment_MembersInjector implements MembersInjector<DirectoriesFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPrefs> prefsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public DirectoriesFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPrefs> prefsProvider, Provider<AppRepository> appRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<DirectoriesFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AppPrefs> prefsProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new DirectoriesFragment_MembersInjector(firebaseAnalyticsProvider, prefsProvider, appRepositoryProvider);
  }

  /**
   * Sets analytics, prefs and repository in that order. Each provider's get() runs on every
   * injection, so whether instances are shared depends on how each is bound. No value is checked
   * for null.
   */
  @Override
  public void injectMembers(DirectoriesFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields can't be private.
   * Other code can set one field without building the injector.
   */
  public static void injectFirebaseAnalytics(DirectoriesFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPrefs(DirectoriesFragment instance, AppPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAppRepository(DirectoriesFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
