package com.talvito.screenmirroringscreencasting.ui.mainscreen;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs;
import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's three injected fields from providers. Each provider is queried once per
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MyServerKotlin> webServerKotlinProvider;

  private final Provider<AppPrefs> prefsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MainActivity_MembersInjector(Provider<MyServerKotlin> webServerKotlinProvider,
      Provider<AppPrefs> prefsProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.webServerKotlinProvider = webServerKotlinProvider;
    this.prefsProvider = prefsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MyServerKotlin> webServerKotlinProvider, Provider<AppPrefs> prefsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new MainActivity_MembersInjector(webServerKotlinProvider, prefsProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this order: web server, prefs, analytics. Whether each get() returns a
    // shared or a new instance depends on the provider's scope.
    injectWebServerKotlin(instance, webServerKotlinProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // The static setters assign one field without a provider. They write the fields directly, so
  // those fields must not be private in MainActivity.
  public static void injectWebServerKotlin(MainActivity instance, MyServerKotlin webServerKotlin) {
    instance.webServerKotlin = webServerKotlin;
  }

  public static void injectPrefs(MainActivity instance, AppPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
