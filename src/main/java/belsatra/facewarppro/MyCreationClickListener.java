/*
 * Home-screen click handler that opens the saved-images list, MyCreation_Activity, then finishes
 * HomeActivity. If the launch throws, the error is printed and the home screen stays.
 */
package belsatra.facewarppro;

import android.content.Intent;
import android.view.View;

class MyCreationClickListener implements android.view.View.OnClickListener {
    final HomeActivity homeActivity;

    MyCreationClickListener(HomeActivity homeActivity1) {
        homeActivity = homeActivity1;
    }

    @Override
    public void onClick(View v)
    {

        try {
            Intent int_showImages = new Intent(homeActivity.getApplicationContext(), MyCreation_Activity.class);
            int_showImages.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeActivity.startActivity(int_showImages);
            homeActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
