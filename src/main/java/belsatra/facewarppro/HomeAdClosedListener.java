package belsatra.facewarppro;

class HomeAdClosedListener extends com.google.android.gms.ads.b_2 {
    final HomeActivity homeActivity;

    HomeAdClosedListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void a() {
        // Continues to the next screen once a() fires.
        homeActivity.openNextActivity();
    }

}
