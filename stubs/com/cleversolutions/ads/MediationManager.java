/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** An initialised ad manager, made by CAS.buildManager()...build(context). It never has an ad. */
public class MediationManager {
    @NonNull
    private final AdLoadEvent onAdLoadEvent;

    MediationManager(@NonNull List<AdType> adTypes) {
        List<AdType> fullScreen = new ArrayList<>(adTypes);
        fullScreen.remove(AdType.Banner);
        this.onAdLoadEvent = new AdLoadEvent(fullScreen);
    }

    @NonNull
    public AdLoadEvent getOnAdLoadEvent() {
        return onAdLoadEvent;
    }

    public boolean isInterstitialReady() {
        return false;
    }

    /** No interstitial is ever ready, so the callback hears that the show failed. */
    public void showInterstitial(@NonNull Activity activity, @NonNull AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onShowFailed(AdLoadEvent.NO_FILL));
    }
}
