/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;

/** Events of a full-screen ad while it is shown. */
public interface AdCallback {
    void onShown(@NonNull AdStatusHandler adStatus);

    void onShowFailed(@NonNull String error);

    void onClicked();

    void onClosed();

    default void onComplete() {
    }
}
