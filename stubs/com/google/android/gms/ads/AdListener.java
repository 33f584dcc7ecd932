package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad listener; there is no ad network here. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
