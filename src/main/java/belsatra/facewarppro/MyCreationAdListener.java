/*
 * Banner listener for MyCreation_Activity, attached in onCreate after loadAd; a failed load just
 * defers to the base class, and adView keeps its current visibility.
 */
package belsatra.facewarppro;

import android.view.View;

class MyCreationAdListener extends com.google.android.gms.ads.AdListener {
    final MyCreation_Activity myCreationActivity;

    MyCreationAdListener(MyCreation_Activity myCreationActivity1) {
        myCreationActivity = myCreationActivity1;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    /**
     * When onAdLoaded() fires, this list's banner becomes visible.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        myCreationActivity.adView.setVisibility(View.VISIBLE);
    }

}
