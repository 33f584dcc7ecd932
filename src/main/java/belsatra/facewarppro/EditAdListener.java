package belsatra.facewarppro;

import android.view.View;

/**
 * Banner listener for Edit_Face_Activity. d() shows adView; a(int) only defers to the base class.
 */
class EditAdListener extends com.google.android.gms.ads.b_2
{
    final Edit_Face_Activity editActivity;
    EditAdListener(Edit_Face_Activity editActivity1)
    {
        editActivity = editActivity1;
    }
    @Override
    public void a(int i)
    {
        super.a(i);
    }
    @Override
    public void d()
    {
        super.d();
        editActivity.adView.setVisibility(View.VISIBLE);
    }
}
