/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

import com.cleversolutions.ads.android.CASBannerView;

public interface AdViewListener {
    void onAdViewLoaded(@NonNull CASBannerView adView);

    void onAdViewFailed(@NonNull CASBannerView adView, @NonNull AdError error);

    void onAdViewPresented(@NonNull CASBannerView adView, @NonNull AdStatusHandler adStatus);

    void onAdViewClicked(@NonNull CASBannerView adView);
}
