/*
 * Stand-in for the ad service's interstitial listener: not the real SDK; the callbacks this
 * project implements, written from its callers.
 */
package com.facebook.ads;

/**
 * Told what happens to an interstitial ad.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
