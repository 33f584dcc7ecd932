package belsatra.facewarppro;

class HomeAdClosedListener extends com.google.android.gms.ads.AdListener {
    final HomeActivity homeActivity;

    HomeAdClosedListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onAdClosed() {
        // Continues to the next screen once the interstitial closes.
        homeActivity.openNextActivity();
    }

}
