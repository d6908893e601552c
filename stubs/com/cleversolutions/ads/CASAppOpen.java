/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An app-open ad. Loading always fails with no fill; showing fails as nothing is loaded. */
public class CASAppOpen {
    @Nullable
    private AdCallback contentCallback;

    private CASAppOpen() {
    }

    @NonNull
    public static CASAppOpen create(@NonNull String managerId) {
        return new CASAppOpen();
    }

    public void setContentCallback(@Nullable AdCallback callback) {
        this.contentCallback = callback;
    }

    public void loadAd(@NonNull Context context, @Nullable LoadAdCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new AdError(AdLoadEvent.NO_FILL)));
    }

    public void show(@NonNull Activity activity) {
        AdCallback callback = contentCallback;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onShowFailed("Ad not ready"));
    }
}
