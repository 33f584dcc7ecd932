package belsatra.facewarppro;

class MyCreationAdClosedListener extends com.google.android.gms.ads.AdListener {
    final MyCreation_Activity myCreationActivity;

    MyCreationAdClosedListener(MyCreation_Activity myCreationActivity1) {
        myCreationActivity = myCreationActivity1;
    }

    @Override
    public void onAdClosed() {
        // Creation_Zoom opens here after the ad shown by showInterstitialThenZoom closes.
        myCreationActivity.openCreationZoom();
    }

}
