/*
 * Proceed button handler; it keeps no state of its own and only calls the edit activity's
 * showInterstitialOrContinue.
 */
package belsatra.facewarppro;

import android.view.View;

class ProceedClickListener implements android.view.View.OnClickListener {
    final Edit_Face_Activity editActivity;

    ProceedClickListener(Edit_Face_Activity editActivity1) {
        editActivity = editActivity1;
    }

    @Override
    public void onClick(View view)
    {
        editActivity.showInterstitialOrContinue();
    }
}
