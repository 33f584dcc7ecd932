package belsatra.facewarppro;

import android.view.View;

/**
 * Banner listener for Edit_Face_Activity. onAdLoaded() shows adView; onAdFailedToLoad(int) only
 * defers to the base class.
 */
class EditAdListener extends com.google.android.gms.ads.AdListener
{
    final Edit_Face_Activity editActivity;
    EditAdListener(Edit_Face_Activity editActivity1)
    {
        editActivity = editActivity1;
    }
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
    }
    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        editActivity.adView.setVisibility(View.VISIBLE);
    }
}
