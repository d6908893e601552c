/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/** A banner size in dp. */
public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full screen width of the context's display, 50 dp high. */
    @NonNull
    public static AdSize getAdaptiveBannerInScreen(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The height is fixed at 50 dp, unlike the real adaptive size.
        return new AdSize(Math.round(metrics.widthPixels / metrics.density), 50);
    }
}
