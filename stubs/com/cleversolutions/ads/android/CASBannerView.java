/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.MediationManager;

/** A banner slot that stays empty: each load reports a failure to its listener. */
public class CASBannerView extends FrameLayout {
    @Nullable
    private AdSize size;
    @Nullable
    private AdViewListener adListener;

    /**
     * The manager is ignored and the size is never read, where the CAS SDK loads banners of that
     * size through the manager.
     */
    public CASBannerView(@NonNull Context context, @NonNull MediationManager manager) {
        super(context);
    }

    public void setSize(@NonNull AdSize size) {
        this.size = size;
    }

    public void setAdListener(@Nullable AdViewListener listener) {
        this.adListener = listener;
    }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdViewListener listener = adListener;
            if (listener != null) listener.onAdViewFailed(this, new AdError("No Fill"));
        });
    }
}
