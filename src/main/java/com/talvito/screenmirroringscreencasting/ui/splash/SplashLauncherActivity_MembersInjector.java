package com.talvito.screenmirroringscreencasting.ui.splash;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashLauncherActivity.firebaseAnalytics from the provider. The provider is queried again
 * on every injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashLauncherActivity_MembersInjector implements MembersInjector<SplashLauncherActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SplashLauncherActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SplashLauncherActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SplashLauncherActivity_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SplashLauncherActivity instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Assigns the field directly, so firebaseAnalytics must not be private in
  // SplashLauncherActivity.
  public static void injectFirebaseAnalytics(SplashLauncherActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
