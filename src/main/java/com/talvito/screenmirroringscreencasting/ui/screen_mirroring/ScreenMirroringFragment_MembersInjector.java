package com.talvito.screenmirroringscreencasting.ui.screen_mirroring;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's firebaseAnalytics field from the provider. The provider is queried again on
 * every injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ScreenMirroringFragment_MembersInjector implements MembersInjector<ScreenMirroringFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ScreenMirroringFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ScreenMirroringFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ScreenMirroringFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ScreenMirroringFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  // Assigns the field directly, so firebaseAnalytics must not be private in
  // ScreenMirroringFragment.
  public static void injectFirebaseAnalytics(ScreenMirroringFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
