/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/** Load results of the manager's full-screen ads, for every ad type. */
public interface AdLoadCallback {
    void onAdLoaded(@NonNull AdType adType);

    void onAdFailedToLoad(@NonNull AdType adType, @NonNull String error);
}
