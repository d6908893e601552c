package com.talvito.screenmirroringscreencasting.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdLoadCallback;
import com.cleversolutions.ads.AdPaidCallback;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.CASAppOpen;
import com.cleversolutions.ads.MediationManager;
import com.cleversolutions.ads.android.CASBannerView;
import com.talvito.screenmirroringscreencasting.data.constant.AppConstant;

/**
 * Ad helper. Every public method first checks AppConstant.INSTANCE.isSubscribed() and shows no ad
 * to subscribers.
 */
public class AdsManagerCasAi {
    public static final String TAG = "CAS_TAG";
    private Boolean shouldNavigateThroughHandler = false;
    private CASAppOpen appOpenAd;
    private Boolean appOpenAdVisible = false;
    private static AdsManagerCasAi mInstance;

    /**
     * The instance is created lazily on first call without locking, so this relies on all calls
     * coming from one thread.
     */
    public static AdsManagerCasAi getInstance(){
        if (mInstance == null){
            mInstance = new AdsManagerCasAi();
        }
        return  mInstance;
    }

    public void showBanner(Context context, LinearLayout viewContainer, MediationManager manager) {

        if (!AppConstant.INSTANCE.isSubscribed()){
            // Each call creates a new banner and adds it to the container. Calling twice on the
            // same container shows two banners.
            CASBannerView bannerView = new CASBannerView(context, manager);

            // The adaptive size is computed from the screen that the given context belongs to.
            bannerView.setSize(AdSize.getAdaptiveBannerInScreen(context));
            bannerView.setAdListener(new AdViewListener() {
                @Override
                public void onAdViewPresented(@NonNull CASBannerView adView, @NonNull AdStatusHandler adStatus) {
                    Log.d(TAG, "Banner Ad presented from " + adStatus.getNetwork());
                }

                @Override
                public void onAdViewLoaded(@NonNull CASBannerView adView) {
                    Log.d(TAG, "Banner Ad loaded and ready to present");
                }

                @Override
                public void onAdViewFailed(@NonNull CASBannerView adView, @NonNull AdError error) {
                    Log.e(TAG, "Banner Ad received error: " + error.getMessage());
                }

                @Override
                public void onAdViewClicked(@NonNull CASBannerView adView) {
                    Log.d(TAG, "Banner Ad received Click action");
                }
            });
            viewContainer.addView(bannerView);
            bannerView.loadNextAd();
        }
    }

    public void loadInterstitial(MediationManager manager) {
        if (!AppConstant.INSTANCE.isSubscribed()) {
            Log.d(TAG, "loadInterstitial: ");
            // Each call registers one more listener on the manager. These listeners only log. The
            // event fires for every ad type, so each callback filters for Interstitial.
            manager.getOnAdLoadEvent().add(new AdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AdType adType) {
                    if (adType == AdType.Interstitial) {
                        Log.d(TAG, "Interstitial Ad loaded and ready to show");
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdType adType, @NonNull String error) {
                    if (adType == AdType.Interstitial) {
                        Log.d(TAG, "Interstitial Ad received error: " + error);
                    }
                }
            });
        }
    }

    /**
     * Subscribers skip the ad, and the listener is called at once. With no ad ready, the listener
     * is also called at once. Otherwise it is called from onClosed, or from onShowFailed when the
     * ad can't be shown.
     */
    public void showInterstitial(MediationManager manager, Activity activity, AdDismissListener adDismissListener) {
        if (!AppConstant.INSTANCE.isSubscribed()) {
            AdPaidCallback adPaidCallback = new AdPaidCallback() {
                @Override
                public void onShown(@NonNull AdStatusHandler adStatus) {
                    Log.d(TAG, "Interstitial Ad shown from " + adStatus.getNetwork());
                }

                @Override
                public void onAdRevenuePaid(@NonNull AdStatusHandler adStatus) {
                    Log.d(TAG, "Rewarded Ad revenue paid from " + adStatus.getNetwork());
                }

                @Override
                public void onShowFailed(@NonNull String error) {
                    Log.e(TAG, "Interstitial Ad show failed: " + error);
                    adDismissListener.onInterstitialAdDismiss();
                }

                @Override
                public void onClicked() {
                    Log.d(TAG, "Interstitial Ad received Click");
                }

                @Override
                public void onClosed() {
                    Log.d(TAG, "Interstitial Ad received Close");
                    adDismissListener.onInterstitialAdDismiss();
                }

                @Override
                public void onComplete() {

                }

            };

            // Shows only an interstitial that is already loaded. It never waits for a load, so the
            // caller continues immediately when none is ready.
            if (manager.isInterstitialReady()) {
                manager.showInterstitial(activity, adPaidCallback);
            }else {
                adDismissListener.onInterstitialAdDismiss();
            }
        }else {
            adDismissListener.onInterstitialAdDismiss();
        }
    }



    /**
     * Lets the caller resume its flow after an interstitial closes or is skipped.
     */
    public interface AdDismissListener {
        void onInterstitialAdDismiss();
    }
}
