package belsatra.facewarppro;

import android.view.View;

/**
 * Banner listener for Creation_Zoom. When d() fires it makes that activity's adView visible.
 */
class CreationZoomAdListener extends com.google.android.gms.ads.b_2 {
    final Creation_Zoom zoomActivity;

    CreationZoomAdListener(Creation_Zoom zoom) {
        zoomActivity = zoom;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    @Override
    public void d() {
        super.d();
        zoomActivity.adView.setVisibility(View.VISIBLE);
    }

}
