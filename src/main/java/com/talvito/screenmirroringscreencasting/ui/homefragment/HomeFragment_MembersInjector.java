package com.talvito.screenmirroringscreencasting.ui.homefragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs;
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppPrefs> prefsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppPrefs> prefsProvider, Provider<AppRepository> appRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.prefsProvider = prefsProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AppPrefs> prefsProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new HomeFragment_MembersInjector(firebaseAnalyticsProvider, prefsProvider, appRepositoryProvider);
  }

  /**
   * Sets analytics, prefs and repository in that order. Each provider's get() runs on every
   * injection, so whether instances are shared depends on how each is bound. No value is checked
   * for null.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields can't be private.
   * Other code can set one field without building the injector.
   */
  public static void injectFirebaseAnalytics(HomeFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectPrefs(HomeFragment instance, AppPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAppRepository(HomeFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
