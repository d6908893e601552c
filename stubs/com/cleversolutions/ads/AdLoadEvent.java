/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The manager's load listeners. Nothing ever fills, so each listener added is told on the main
 * thread that every full-screen type of its manager failed to load.
 */
public class AdLoadEvent {
    static final String NO_FILL = "No Fill";

    private final List<AdType> fullScreenTypes;

    AdLoadEvent(@NonNull List<AdType> fullScreenTypes) {
        this.fullScreenTypes = fullScreenTypes;
    }

    public void add(@NonNull AdLoadCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AdType type : fullScreenTypes) {
                listener.onAdFailedToLoad(type, NO_FILL);
            }
        });
    }
}
