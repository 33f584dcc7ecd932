package belsatra.facewarppro;

class EditAdClosedListener extends com.google.android.gms.ads.b_2
{
    final Edit_Face_Activity editActivity;
    EditAdClosedListener(Edit_Face_Activity editActivity1)
    {
        editActivity = editActivity1;
    }
    @Override
    public void a()
    {
        // Resumes the edit flow after a() fires on the interstitial.
        editActivity.continueAfterInterstitial();
    }
}
