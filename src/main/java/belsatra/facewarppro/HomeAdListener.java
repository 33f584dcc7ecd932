/*
 * Banner listener for HomeActivity: reveals the activity's adView once an ad loads; a failed load
 * only defers to the base class, so the banner keeps whatever visibility it had.
 */
package belsatra.facewarppro;

import android.view.View;

class HomeAdListener extends com.google.android.gms.ads.AdListener {
    final HomeActivity homeActivity;

    HomeAdListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    /**
     * When onAdLoaded() fires, the home banner becomes visible.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        homeActivity.adView.setVisibility(View.VISIBLE);
    }

}
