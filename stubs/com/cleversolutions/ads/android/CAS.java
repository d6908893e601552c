/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads.android;

import androidx.annotation.NonNull;

import com.cleversolutions.ads.ManagerBuilder;

public final class CAS {
    /** Settings shared by all managers; the stand-in only keeps them. */
    @NonNull
    public static final Settings settings = new Settings();

    private CAS() {
    }

    @NonNull
    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static final class Settings {
        public boolean debugMode;
        public int taggedAudience;
    }
}
