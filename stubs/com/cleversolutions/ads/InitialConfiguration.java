/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a manager's completion listener receives: the error, or null when it initialised. */
public class InitialConfiguration {
    @Nullable
    private final String error;

    InitialConfiguration(@Nullable String error) {
        this.error = error;
    }

    @Nullable
    public String getError() {
        return error;
    }

    public interface OnInitializationListener {
        void onCASInitialized(@NonNull InitialConfiguration config);
    }
}
