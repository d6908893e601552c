package com.talvito.screenmirroringscreencasting.ui.galleryview;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryViewFragment_MembersInjector implements MembersInjector<GalleryViewFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GalleryViewFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<GalleryViewFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GalleryViewFragment_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * Only the analytics field is set. get() runs on every injection, so whether the instance is
   * shared depends on the provider's binding.
   */
  @Override
  public void injectMembers(GalleryViewFragment instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so it can't be private in the fragment.
   */
  public static void injectFirebaseAnalytics(GalleryViewFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
