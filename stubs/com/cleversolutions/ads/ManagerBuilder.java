/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Made by CAS.buildManager(). */
public class ManagerBuilder {
    private List<AdType> adTypes = Collections.emptyList();
    @Nullable
    private ConsentFlow consentFlow;
    @Nullable
    private InitialConfiguration.OnInitializationListener completionListener;

    /** One app, one manager: the id is not kept. */
    @NonNull
    public ManagerBuilder withManagerId(@NonNull String managerId) {
        return this;
    }

    /** Test ads would fill no better than real ones here, so the flag is not kept. */
    @NonNull
    public ManagerBuilder withTestAdMode(boolean testAdMode) {
        return this;
    }

    @NonNull
    public ManagerBuilder withAdTypes(@NonNull AdType... adTypes) {
        this.adTypes = Arrays.asList(adTypes);
        return this;
    }

    @NonNull
    public ManagerBuilder withConsentFlow(@NonNull ConsentFlow consentFlow) {
        this.consentFlow = consentFlow;
        return this;
    }

    @NonNull
    public ManagerBuilder withCompletionListener(
            @NonNull InitialConfiguration.OnInitializationListener listener) {
        this.completionListener = listener;
        return this;
    }

    /**
     * Returns the manager at once. Later, on the main thread, the consent flow is dismissed and
     * then the completion listener hears that initialisation succeeded.
     */
    @NonNull
    public MediationManager build(@NonNull Context context) {
        MediationManager manager = new MediationManager(adTypes);
        ConsentFlow consent = consentFlow;
        InitialConfiguration.OnInitializationListener listener = completionListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consent != null) consent.dismiss();
            if (listener != null) listener.onCASInitialized(new InitialConfiguration(null));
        });
        return manager;
    }
}
