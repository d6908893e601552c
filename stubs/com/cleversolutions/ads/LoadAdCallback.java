/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/** Load result of one ad object, such as CASAppOpen. */
public interface LoadAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(@NonNull AdError error);
}
