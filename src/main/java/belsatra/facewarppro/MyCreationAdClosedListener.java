package belsatra.facewarppro;

class MyCreationAdClosedListener extends com.google.android.gms.ads.b_2 {
    final MyCreation_Activity myCreationActivity;

    MyCreationAdClosedListener(MyCreation_Activity myCreationActivity1) {
        myCreationActivity = myCreationActivity1;
    }

    @Override
    public void a() {
        // Creation_Zoom opens here after the ad shown by showInterstitialThenZoom fires a().
        myCreationActivity.openCreationZoom();
    }

}
