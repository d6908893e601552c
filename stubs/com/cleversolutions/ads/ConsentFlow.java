/*
 * A stand-in for the CAS ads SDK (com.cleversolutions.ads), not the real library.
 * No ad ever fills here; it only lets the app's own ad code run.
 */
package com.cleversolutions.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The user-consent step run when a manager is built. The stand-in has no form: it is dismissed. */
public class ConsentFlow {
    /** Status passed on dismissal: no form was shown. */
    public static final int STATUS_NOT_REQUIRED = 0;

    private final boolean enabled;
    @Nullable
    private OnDismissListener dismissListener;

    public ConsentFlow(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public ConsentFlow withDismissListener(@NonNull OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /** Reports the dismissal when the flow is enabled. */
    void dismiss() {
        if (enabled && dismissListener != null) {
            dismissListener.onConsentFlowDismissed(STATUS_NOT_REQUIRED);
        }
    }

    public interface OnDismissListener {
        void onConsentFlowDismissed(int status);
    }
}
