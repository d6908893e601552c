/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/** Facts about an ad on screen. The stand-in never shows one, so nothing implements it here. */
public interface AdStatusHandler {
    @NonNull
    String getNetwork();
}
