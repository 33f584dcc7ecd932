package belsatra.facewarppro;

class EditAdClosedListener extends com.google.android.gms.ads.AdListener
{
    final Edit_Face_Activity editActivity;
    EditAdClosedListener(Edit_Face_Activity editActivity1)
    {
        editActivity = editActivity1;
    }
    @Override
    public void onAdClosed()
    {
        // Resumes the edit flow after the interstitial closes.
        editActivity.continueAfterInterstitial();
    }
}
