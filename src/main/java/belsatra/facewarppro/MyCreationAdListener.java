package belsatra.facewarppro;

import android.view.View;

class MyCreationAdListener extends com.google.android.gms.ads.b_2 {
    final MyCreation_Activity myCreationActivity;

    MyCreationAdListener(MyCreation_Activity myCreationActivity1) {
        myCreationActivity = myCreationActivity1;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    /**
     * When d() fires, this list's banner becomes visible.
     */
    @Override
    public void d() {
        super.d();
        myCreationActivity.adView.setVisibility(View.VISIBLE);
    }

}
