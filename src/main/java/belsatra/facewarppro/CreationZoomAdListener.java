package belsatra.facewarppro;

import android.view.View;

/**
 * Banner listener for Creation_Zoom. When onAdLoaded() fires it makes that activity's adView
 * visible.
 */
class CreationZoomAdListener extends com.google.android.gms.ads.AdListener {
    final Creation_Zoom zoomActivity;

    CreationZoomAdListener(Creation_Zoom zoom) {
        zoomActivity = zoom;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        zoomActivity.adView.setVisibility(View.VISIBLE);
    }

}
