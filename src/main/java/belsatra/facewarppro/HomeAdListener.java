package belsatra.facewarppro;

import android.view.View;

class HomeAdListener extends com.google.android.gms.ads.b_2 {
    final HomeActivity homeActivity;

    HomeAdListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    /**
     * When d() fires, the home banner becomes visible.
     */
    @Override
    public void d() {
        super.d();
        homeActivity.adView.setVisibility(View.VISIBLE);
    }

}
