/*
 * Native ad listener for HomeActivity: when the activity's current nativeAd finishes loading, it
 * hides the placeholder and passes the ad to showNativeAd; errors, clicks, impressions and media
 * downloads are ignored.
 */
package belsatra.facewarppro;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HomeNativeAdListener implements NativeAdListener {

    final HomeActivity homeActivity;

    HomeNativeAdListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The identity check ignores callbacks for any ad object that is not the activity's
        // current nativeAd.
        if (homeActivity.nativeAd != null && homeActivity.nativeAd == ad) {
            homeActivity.nativeAdPlaceholder.setVisibility(View.GONE);
            homeActivity.showNativeAd(homeActivity.nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
